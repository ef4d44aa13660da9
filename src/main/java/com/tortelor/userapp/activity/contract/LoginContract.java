/*
 * Login screen contract: the view shows and hides the phone and password edit buttons, and the
 * presenter and model declare nothing.
 */
package com.tortelor.userapp.activity.contract;

public interface LoginContract {

    interface Presenter {
    }

    interface Model {
    }

    interface View {

        void showPwdEditBtn();

        void hidePwdEditBtn();

        void showPhoneEditBtn();

        void hidePhoneEditBtn();
    }

}
