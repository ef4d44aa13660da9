/*
 * Uploads a bitmap in two steps. It first asks the backend to sign an object path, then PUTs the
 * image bytes to the returned address with OkHttp on a new background thread. The path is built
 * from a fixed prefix, a folder for the current day, the stored userId (default "0") and the
 * current millisecond time. The listener receives the path after a successful response, and
 * onUploadFailed after any other status or an IOException; both callbacks run on that background
 * thread.
 */
package com.tortelor.userapp.utils;

import android.content.Context;
import android.graphics.Bitmap;

import com.tortelor.userapp.network.BaseSubscriber;
import com.tortelor.userapp.network.RetroFactory;
import com.tortelor.userapp.network.RxSchedulers;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 照片上传：先获取签名地址，再用PUT上传图片
 */

public class UploadImageUtil {


    public static void uploadImage(final Context context, final Bitmap bitmap, final OnUploadImageFinishListener onUploadImageFinishListener) {
        // userId and millis are joined with no separator, so userId 42 and millis 123 give a name
        // ending in "42123.jpeg".
        final String fileName = "blmj/img/" + new SimpleDateFormat("yyyyMMdd")
                .format(new Date()) + File.separator + YzSharedUtil.getString("userId", "0") + System.currentTimeMillis() + ".jpeg";

        RetroFactory.getInstance().fileSign(fileName)
                .compose(RxSchedulers.<String>io_main(context))
                .subscribeWith(new BaseSubscriber<String>() {
                    @Override
                    public void onSuccess(final String data) {
                        // The signed address arrives through io_main, so the blocking execute call
                        // is moved onto a plain new thread.
                        Runnable runnable = new Runnable() {
                            @Override
                            public void run() {
                                OkHttpClient okHttpClient = new OkHttpClient();
                                RequestBody requestBody
                                        = RequestBody.create(BitmapUtil.getBitmapByte(bitmap));
                                final Request request = new Request.Builder()
                                        .url(data)
                                        .put(requestBody)
                                        .addHeader("Content-Type", "image/jpeg")
                                        .build();

                                // try-with-resources closes the response on both the success and
                                // the failure branch.
                                try (Response response = okHttpClient.newCall(request).execute()) {
                                    if (!response.isSuccessful()) {
                                        onUploadImageFinishListener.onUploadFailed();
                                    } else {
                                        onUploadImageFinishListener.onUploadImageFinish(fileName);
                                    }

                                } catch (IOException e) {
                                    onUploadImageFinishListener.onUploadFailed();
                                }

                            }
                        };


                        new Thread(runnable).start();
                    }
                });
    }

    /**
     * Once signing succeeds, exactly one of these callbacks runs per upload; if signing fails,
     * neither is called from here.
     */
    public interface OnUploadImageFinishListener {
        void onUploadImageFinish(String fileName);
        void onUploadFailed();
    }
}
