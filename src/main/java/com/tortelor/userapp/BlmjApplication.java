/*
 * Process-wide holder: onCreate stores the instance for the static getters, creates the location
 * service and starts push only when consent is already stored. The logged-in user's info lives
 * here in memory; the login paths set it and MainActivity reads it.
 */
package com.tortelor.userapp;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.tortelor.userapp.network.bean.PersonBasicInfoBean;
import com.tortelor.userapp.utils.YzSharedUtil;
import com.tortelor.userapp.utils.baidu.LocationService;
import com.tortelor.userapp.utils.umeng.PushHelper;

/**
 * The application: holds the context, the logged-in user's basic info and the location service.
 */
public class BlmjApplication extends Application {

    private static BlmjApplication instance;
    public LocationService locationService;
    private PersonBasicInfoBean userInfoBean;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        locationService = new LocationService(getApplicationContext());
        // The push SDK starts only once the user has agreed to the privacy rules (WelcomeActivity).
        if (YzSharedUtil.getBoolean("isAgreed", false)) {
            initPushSDK();
        }
    }

    public static BlmjApplication getInstance() {
        return instance;
    }

    public static Context getContext() {
        // Both static getters read instance, which is set in onCreate, so they must not be called
        // before the application is created.
        return instance.getApplicationContext();
    }

    public static boolean isDebug() {
        // True when the manifest's debuggable flag is set, as in a debug build.
        return (instance.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public void initPushSDK() {
        PushHelper.init(this);
    }

    public PersonBasicInfoBean getUserInfoBean() {
        return userInfoBean;
    }

    public void setUserInfoBean(PersonBasicInfoBean userInfoBean) {
        this.userInfoBean = userInfoBean;
    }
}
