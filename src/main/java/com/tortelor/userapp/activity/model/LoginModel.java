/*
 * Login model with no behavior; it only implements the empty contract interface.
 */
package com.tortelor.userapp.activity.model;

import com.tortelor.userapp.activity.contract.LoginContract;

public class LoginModel implements LoginContract.Model {
}
