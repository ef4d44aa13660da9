/*
 * Login presenter with no behavior; it only implements the empty contract interface.
 */
package com.tortelor.userapp.activity.presenter;

import com.tortelor.userapp.activity.contract.LoginContract;

public class LoginPresenter implements LoginContract.Presenter {
}
