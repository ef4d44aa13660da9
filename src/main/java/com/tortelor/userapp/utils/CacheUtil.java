/*
 * Measures and clears app storage: getDirSize sums file lengths recursively, getFormatSize adds a
 * unit, and cleanApplicationDataNoSP empties four directories through deleteChildren.
 */
package com.tortelor.userapp.utils;

import android.content.Context;

import java.io.File;
import java.text.DecimalFormat;

/**
 * 缓存大小统计与清除
 */
public class CacheUtil {

    /**
     * 目录下所有文件的总字节数（递归）；不存在的目录为0
     */
    public static long getDirSize(File dir) {
        long size = 0;
        // listFiles gives null for a missing dir or a plain file, so either counts as 0.
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                size += file.isDirectory() ? getDirSize(file) : file.length();
            }
        }
        return size;
    }

    /**
     * 格式化文件大小，例如 1536 得到 "1.50KB"
     */
    public static String getFormatSize(double size) {
        String[] units = {"B", "KB", "MB", "GB", "TB"};
        int unit = 0;
        // The unit stops at TB, so larger sizes stay in TB: 5×1024^5 bytes gives "5120.00TB".
        while (size >= 1024 && unit < units.length - 1) {
            size /= 1024;
            unit++;
        }
        return new DecimalFormat("0.00").format(size) + units[unit];
    }

    /**
     * 清除应用的缓存、文件和数据库，保留SharedPreferences（登录状态等存于其中）
     */
    public static void cleanApplicationDataNoSP(Context context) {
        deleteChildren(context.getCacheDir());
        // getExternalCacheDir can return null when external storage is unavailable; deleteChildren
        // skips null.
        deleteChildren(context.getExternalCacheDir());
        deleteChildren(context.getFilesDir());
        deleteChildren(new File(context.getApplicationInfo().dataDir, "databases"));
    }

    /**
     * Deletes everything inside dir but keeps dir itself; a null or missing dir is skipped.
     */
    private static void deleteChildren(File dir) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                deleteChildren(file);
            }
            // Children are emptied first because File.delete fails on a non-empty directory; a
            // failed delete is ignored.
            file.delete();
        }
    }
}
