package com.tortelor.userapp.utils;

import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Flowable;

/**
 * 倒计时
 */
public class CountdownUtil {

    /**
     * Counts down once a second on the main thread: onCountDownStart at once, then
     * onCountDownNext with seconds, seconds - 1, ... 0, then onCountDownFinish, `seconds` seconds
     * after the start.
     */
    public static void countDown(int seconds, OnCountDownListener listener) {
        Flowable.intervalRange(0, seconds + 1, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(subscription -> listener.onCountDownStart())
                .doOnComplete(listener::onCountDownFinish)
                .subscribe(tick -> listener.onCountDownNext(seconds - tick));
    }

    public interface OnCountDownListener {
        void onCountDownStart();

        /**
         * @param remaining 剩余秒数
         */
        void onCountDownNext(Long remaining);

        void onCountDownFinish();
    }
}
