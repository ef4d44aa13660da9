/*
 * Requests a verification code for a phone number through the RetroFactory service, shows a short
 * toast on success and reports the result to an optional listener.
 */
package com.tortelor.userapp.utils;

import android.content.Context;

import com.tortelor.userapp.network.BaseSubscriber;
import com.tortelor.userapp.network.RetroFactory;
import com.tortelor.userapp.network.RxSchedulers;

/**
 * 发送验证码
 */
public class SendAuthCodeUtil {

    /**
     * The request starts at once; on success the toast is shown before the listener is told.
     */
    public static void sendAuthCode(Context ctx, String phone, String type, OnSendAuthCodeListener onSendAuthCodeListener) {
        RetroFactory.getInstance().getSendCode(phone, type)
                .compose(RxSchedulers.io_main(ctx))
                .subscribeWith(new BaseSubscriber() {
                    // The listener may be null, so each callback checks it before using it.
                    @Override
                    public void onSuccess(Object data) {
                        ToastUtil.makeShort(ctx, "发送成功").show();
                        if(onSendAuthCodeListener!=null){
                            onSendAuthCodeListener.onSendAuthCodeSuccess();
                        }
                    }
                    @Override
                    public void onError(int errCode, String msg) {
                        if(onSendAuthCodeListener!=null){
                            onSendAuthCodeListener.onSendAuthCodeFail();
                        }
                        // The caller's failure callback runs before the base subscriber's own
                        // error handling.
                        super.onError(errCode, msg);
                    }
                });
    }

    /**
     * Exactly one of the two methods is called for each request.
     */
    public interface OnSendAuthCodeListener {
        void onSendAuthCodeSuccess();
        void onSendAuthCodeFail();
    }
}
