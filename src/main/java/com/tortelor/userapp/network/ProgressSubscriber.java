/*
 * Closes an optional progress dialog on every outcome: success, an error reply, a transport
 * failure and completion. Subclasses implement onProgressSuccess instead of onSuccess, and a null
 * dialog is allowed.
 */
package com.tortelor.userapp.network;

import android.app.ProgressDialog;

public abstract class ProgressSubscriber<T> extends BaseSubscriber<T> {

    private ProgressDialog dialog;

    public ProgressSubscriber(ProgressDialog dialog) {
        this.dialog = dialog;
    }

    public abstract void onProgressSuccess(T t);

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void onComplete() {
        super.onComplete();
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void onSuccess(T res) {
        // The dialog is closed before onProgressSuccess runs, so the subclass handles the result
        // after it is gone.
        if (dialog != null) {
            dialog.dismiss();
        }
        onProgressSuccess(res);
    }

    @Override
    public void onError(int code, String msg) {
        super.onError(code, msg);
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
