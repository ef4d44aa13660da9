/*
 * Stand-in for the Umeng share SDK (com.umeng.socialize.utils.ContextUtil), which the Maven registry
 * does not serve: the running application's package name, found through the framework's
 * ActivityThread.currentApplication().
 */
package com.umeng.socialize.utils;

import android.content.Context;

public class ContextUtil {

    public static String getPackageName() {
        try {
            Context application = (Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
            return application.getPackageName();
        } catch (ReflectiveOperationException e) {
            e.printStackTrace();
        }
        return "";
    }
}
