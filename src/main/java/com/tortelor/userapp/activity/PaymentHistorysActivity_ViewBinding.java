/*
 * Looks up the header and the payment history list by id and stores them in
 * PaymentHistorysActivity's fields. It searches the decor view unless another root is given, and
 * it fails at once if either view is missing or of the wrong type. unbind clears both fields and
 * forgets the target, so a second unbind throws IllegalStateException.
 */
package com.tortelor.userapp.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelor.userapp.R;
import com.tortelor.userapp.view.CustomHeadView;

public class PaymentHistorysActivity_ViewBinding implements Unbinder {
  private PaymentHistorysActivity target;

  @UiThread
  public PaymentHistorysActivity_ViewBinding(PaymentHistorysActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaymentHistorysActivity_ViewBinding(PaymentHistorysActivity target, View source) {
    this.target = target;

    target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", CustomHeadView.class);
    target.paymentHistoryRv = Utils.findRequiredViewAsType(source, R.id.rv_payment_history, "field 'paymentHistoryRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PaymentHistorysActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headView = null;
    target.paymentHistoryRv = null;
  }
}
