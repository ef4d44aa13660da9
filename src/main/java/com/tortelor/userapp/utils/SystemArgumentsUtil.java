/*
 * Reads screen width, height and status bar height in pixels from the context's resources.
 */
package com.tortelor.userapp.utils;

import android.content.Context;

/**
 * 屏幕宽高、状态栏高度（像素）
 */
public class SystemArgumentsUtil {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * 状态栏高度，取系统的status_bar_height；没有该资源时为0
     */
    public static int getStatusHeight(Context context) {
        // getIdentifier yields 0 for an unknown name; testing > 0 avoids calling
        // getDimensionPixelSize with that invalid id, which would throw.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }
}
