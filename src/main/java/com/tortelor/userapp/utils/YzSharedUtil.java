/*
 * Wraps one private SharedPreferences file, named by SHARED_PATH, behind static typed get and put
 * methods. The preferences object is loaded lazily from a context captured when the class loads,
 * then cached. Every write removes the key, puts the new value and commits synchronously, so the
 * calling thread waits for the write.
 */
package com.tortelor.userapp.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.tortelor.userapp.BlmjApplication;

public class YzSharedUtil {


    /**
     * Public and non-final; a change here takes effect only before the first
     * getDefaultSharedPreferences call, because the cached instance is never reloaded.
     */
    public static String SHARED_PATH = "blmj";
    private static SharedPreferences sharedPreferences;
    // 上下文
    private static Context context= BlmjApplication.getContext();


    /**
     * 取得系统的首选项值.
     *
     * @param context
     * @return SharedPreferences
     */
    public static SharedPreferences getDefaultSharedPreferences(Context context) {
        // The context argument matters only on the first call; later calls return the cached
        // instance whatever context they pass.
        if (null == sharedPreferences) {
            // 存放SharedPreferences配置文件的路径
            sharedPreferences = context.getSharedPreferences(SHARED_PATH, Context.MODE_PRIVATE);
        }
        return sharedPreferences;
    }


    public static void putInt(String key, int value) {
        // 取得xml文件编辑器.
        SharedPreferences.Editor editor = getDefaultSharedPreferences(context)
                .edit();
        // Removing and then putting in the same editor still leaves the new value stored; commit
        // writes before returning.
        editor.remove(key);
        editor.putInt(key, value);
        editor.commit();

    }

    public static int getInt(String key, int def) {
        // Returns def when the key is missing; a key stored with another type makes
        // SharedPreferences throw ClassCastException.
        return getDefaultSharedPreferences(context).getInt(key,
                def);
    }

    public static void putLong(String key, long value) {
        SharedPreferences.Editor editor = getDefaultSharedPreferences(context)
                .edit();
        editor.remove(key);
        editor.putLong(key, value);
        editor.commit();

    }

    public static long getLong(String key, long def) {
        return getDefaultSharedPreferences(context).getLong(key,
                def);
    }

    public static void putString(String key, String value) {
        SharedPreferences.Editor editor = getDefaultSharedPreferences(context)
                .edit();
        editor.remove(key);
        editor.putString(key, value);
        editor.commit();

    }

    public static String getString(String key, String def) {
        return getDefaultSharedPreferences(context).getString(key,
                def);
    }

    public static void putBoolean(String key, boolean value) {
        SharedPreferences.Editor editor = getDefaultSharedPreferences(context)
                .edit();
        editor.remove(key);
        editor.putBoolean(key, value);
        editor.commit();

    }

    public static boolean getBoolean(String key, boolean def) {
        return getDefaultSharedPreferences(context).getBoolean(key,
                def);
    }

    public static void remove(String key) {
        SharedPreferences.Editor editor = getDefaultSharedPreferences(context)
                .edit();
        editor.remove(key);
        editor.commit();
    }

    /**
     * Removes every key in this file, including the userId that UploadImageUtil reads, which then
     * falls back to "0".
     */
    public static void clear() {
        SharedPreferences.Editor editor = getDefaultSharedPreferences(context)
                .edit();
        editor.clear();
        editor.commit();
    }


}
