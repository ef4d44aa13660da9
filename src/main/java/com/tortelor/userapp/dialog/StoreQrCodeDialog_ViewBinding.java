/*
 * Assigns StoreQrCodeDialog's close button and QR image fields from an inflated layout by id and
 * type. unbind clears both fields along with the target.
 */
package com.tortelor.userapp.dialog;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelor.userapp.R;

public class StoreQrCodeDialog_ViewBinding implements Unbinder {
  private StoreQrCodeDialog target;

  @UiThread
  public StoreQrCodeDialog_ViewBinding(StoreQrCodeDialog target, View source) {
    this.target = target;

    target.closeBtn = Utils.findRequiredViewAsType(source, R.id.btn_close, "field 'closeBtn'", ImageView.class);
    target.qrIv = Utils.findRequiredViewAsType(source, R.id.iv_qr, "field 'qrIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreQrCodeDialog target = this.target;
    // Unbinding twice throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.closeBtn = null;
    target.qrIv = null;
  }
}
