package com.tortelor.userapp.network;

import android.app.ProgressDialog;
import android.content.Context;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.FlowableTransformer;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Runs a request on the io scheduler and delivers its result on the main thread. The transformer
 * is returned raw so that it composes onto both Flowable<BaseResult<T>> and the raw
 * Flowable<BaseResult> of the calls whose payload is not parsed.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class RxSchedulers {

    public static <T> FlowableTransformer io_main(Context context) {
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Also shows the dialog when the request is subscribed to; the ProgressSubscriber given the
     * same dialog dismisses it.
     */
    public static <T> FlowableTransformer io_main(Context context, ProgressDialog dialog) {
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(subscription -> dialog.show());
    }
}
