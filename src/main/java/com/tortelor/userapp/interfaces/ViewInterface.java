/*
 * Callback types for a custom view's back button and right-side image button.
 */
package com.tortelor.userapp.interfaces;

public class ViewInterface {

    public interface CustomViewListener{
        void onBackClick();
    }

    public interface CustomViewRightImgListener{
        void onRightImgBtnClick();
    }
}
