/*
 * Encodes a Bitmap into an in-memory JPEG byte array; the bitmap itself is not modified or
 * recycled.
 */
package com.tortelor.userapp.utils;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

public class BitmapUtil {

    /**
     * Bitmap转为JPEG字节（质量100），用于图片上传
     */
    public static byte[] getBitmapByte(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        return out.toByteArray();
    }
}
