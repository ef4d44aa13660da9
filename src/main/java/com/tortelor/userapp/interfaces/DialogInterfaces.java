/*
 * Callback types that dialogs use to return a result: a chosen community's address, name and id, a
 * birth date, a sex label with its value, or a camera or gallery choice.
 */
package com.tortelor.userapp.interfaces;

public class DialogInterfaces {
    public interface SelectCommunityListener {
        void onCommunitySelected(String address, String communityName, int id);
    }

    public interface SelectBirthdayListener {
        void onConfirm(int year, int month, int day);
    }

    public interface SelectSexListener {
        void onConfirm(String text, int value);
    }

    public interface SelectImageSourceListener {
        void onFromCamera();

        void onFromGallery();
    }
}
