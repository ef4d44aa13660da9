/*
 * Unwraps each BaseResult from an RxJava flowable. Code 200 passes the data to the subclass's
 * onSuccess, and any other code goes to onError(code, msg). Transport exceptions are turned into a
 * message and sent on with code 0. onError(code, msg) shows the message as a short toast, so an
 * override keeps the toast only by calling super.
 */
package com.tortelor.userapp.network;

import android.util.Log;
import android.widget.Toast;

import com.tortelor.userapp.BlmjApplication;

import io.reactivex.rxjava3.subscribers.DisposableSubscriber;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;

public abstract class BaseSubscriber<T> extends DisposableSubscriber<BaseResult<T>> {

    protected final int SUCCESS_CODE = 200;

    public abstract void onSuccess(T result);

    @Override
    public void onNext(BaseResult<T> result) {
        //处理逻辑错误
        if (result.getCode() == SUCCESS_CODE) {
            onSuccess(result.getData());
        } else {
            onError(result.getCode(), result.getMsg());
        }
        // onComplete runs after every reply, whether it succeeded or carried an error code, so
        // cleanup placed there happens once per item.
        onComplete();
    }

    @Override
    public void onError(Throwable e) {
        String errorMessage;
        // Host-lookup failures and timeouts get fixed user-facing text, while other exceptions
        // show their own message.
        if (e instanceof UnknownServiceException) {
            errorMessage = e.getMessage();
        } else if (e instanceof UnknownHostException) {
            errorMessage = "网络连接失败，请检查网络";
        } else if (e instanceof SocketTimeoutException) {
            errorMessage = "网络连接超时";
        } else {
            errorMessage = e.getMessage();
        }
        Log.e("BaseSubscriber", "onError: " + e.getMessage());
        // A failure without a reply goes the way of a refused one, so the caller can end its work.
        onError(0, errorMessage);
    }

    /**
     * code!=200
     * 这里可以统一做出错处理，子类如果需要覆盖加super
     *
     * @param code 错误码
     * @param msg  错误信息
     */
    public void onError(int code, String msg) {
        Toast.makeText(BlmjApplication.getContext(),msg,Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {

    }
}
