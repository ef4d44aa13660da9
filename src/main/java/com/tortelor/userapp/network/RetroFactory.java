/*
 * Builds the Retrofit service used for API calls and keeps per-tag groups of RxJava disposables so
 * callers can cancel pending calls together. Every getInstance call builds a fresh OkHttp client.
 * The stored userId, community id and app version sent as headers are therefore read from shared
 * preferences at that moment, and values saved later reach requests only through a later
 * getInstance.
 */
package com.tortelor.userapp.network;

import android.util.ArrayMap;

import com.tortelor.userapp.BlmjApplication;
import com.tortelor.userapp.network.fastjson.FastJsonConverterFactory;
import com.tortelor.userapp.utils.AbAppUtil;
import com.tortelor.userapp.utils.YzSharedUtil;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;

public class RetroFactory {

    public static RetrofitService getInstance() {
        return new Instance().getRetrofit();
    }

    private static class Instance {
        private RetrofitService retrofit;
        private static String baseUrl = NetConfig.baseUrl;

        private Instance() {
            retrofit = getRetrofit();
        }

        private RetrofitService getRetrofit() {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();

            // Debug builds log full request and response bodies.
            if (BlmjApplication.isDebug()) {
                HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
                logging.setLevel(HttpLoggingInterceptor.Level.BODY);
                builder.addInterceptor(logging);
            }
            // Missing values fall back to an empty string and zero, and those are still sent as
            // headers.
            String token = YzSharedUtil.getString("userId","");
            int communityId = YzSharedUtil.getInt("communityId",0);

            String versionName = AbAppUtil.getPackageInfo(BlmjApplication.getContext()).versionName;

            // The common interceptor is added after the logging one, so the logged request shows
            // neither its headers nor its sign.
            builder.addInterceptor(new HttpCommonInterceptor.Builder()
                    .addHeaderParams("Authorization", token)
                    .addHeaderParams("communityId", communityId)
                    .addHeaderParams("from", 1)
                    .addHeaderParams("version", versionName)
                    .build());

            builder.retryOnConnectionFailure(true);
            builder.connectTimeout(30, TimeUnit.SECONDS);
            builder.writeTimeout(30, TimeUnit.SECONDS);
            builder.readTimeout(30, TimeUnit.SECONDS);

            Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
            retrofitBuilder.baseUrl(baseUrl);
            retrofitBuilder.client(builder.build());
            retrofitBuilder.addCallAdapterFactory(RxJava3CallAdapterFactory.create());
            retrofitBuilder.addConverterFactory(FastJsonConverterFactory.create());
            Retrofit retrofit = retrofitBuilder.build();
            return retrofit.create(RetrofitService.class);
        }
    }

    /**
     * Maps a caller-chosen tag to the disposables registered under it.
     */
    private static ArrayMap<String, CompositeDisposable> netManager = new ArrayMap<>();

    /**
     * Repeated adds under one tag collect in the same CompositeDisposable.
     */
    public static void add(String tag, Disposable disposable) {
        if (netManager.containsKey(tag)) {
            netManager.get(tag).add(disposable);
        } else {
            CompositeDisposable compositeDisposable = new CompositeDisposable();
            compositeDisposable.add(disposable);
            netManager.put(tag, compositeDisposable);
        }
    }

    /**
     * clear disposes every tracked call but keeps the group, so later add calls can reuse the tag;
     * an unknown tag is ignored.
     */
    public static void remove(String tag) {
        if (netManager.containsKey(tag)) {
            netManager.get(tag).clear();
        }
    }

}
