/*
 * Binds the icon and label views of one payment item row to a
 * PaymentItemsAdapter.PaymentItemViewHolder and clears them again in unbind, which may run only
 * once.
 */
package com.tortelor.userapp.adapter.recycler;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelor.userapp.R;

public class PaymentItemsAdapter$PaymentItemViewHolder_ViewBinding implements Unbinder {
  private PaymentItemsAdapter.PaymentItemViewHolder target;

  @UiThread
  public PaymentItemsAdapter$PaymentItemViewHolder_ViewBinding(
      PaymentItemsAdapter.PaymentItemViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing in source or the view has another type.
    target.itemImageIv = Utils.findRequiredViewAsType(source, R.id.gv_item_image, "field 'itemImageIv'", ImageView.class);
    target.itemNamesTv = Utils.findRequiredViewAsType(source, R.id.gv_item_textview, "field 'itemNamesTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentItemsAdapter.PaymentItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind call throw.
    this.target = null;

    target.itemImageIv = null;
    target.itemNamesTv = null;
  }
}
