/*
 * Looks up the bill-month title, the month total and the container for per-room blocks in a
 * PropertyOrderViewHolder's item view, writes them into its fields, and clears them again on
 * unbind. Utils.findRequiredViewAsType throws when an id is absent or its view has another type,
 * so the layout must keep all three ids.
 */
package com.tortelor.userapp.adapter.recycler;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelor.userapp.R;

public class PropertyOrderAdapter$PropertyOrderViewHolder_ViewBinding implements Unbinder {
  private PropertyOrderAdapter.PropertyOrderViewHolder target;

  @UiThread
  public PropertyOrderAdapter$PropertyOrderViewHolder_ViewBinding(PropertyOrderAdapter.PropertyOrderViewHolder target,
      View source) {
    this.target = target;

    target.billMouthTv = Utils.findRequiredViewAsType(source, R.id.tv_bill_mouth, "field 'billMouthTv'", TextView.class);
    target.billMouthMoneyTv = Utils.findRequiredViewAsType(source, R.id.tv_bill_mouth_money, "field 'billMouthMoneyTv'", TextView.class);
    target.billHistoryGroupLl = Utils.findRequiredViewAsType(source, R.id.ll_bill_history_group, "field 'billHistoryGroupLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PropertyOrderAdapter.PropertyOrderViewHolder target = this.target;
    // A second call finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.billMouthTv = null;
    target.billMouthMoneyTv = null;
    target.billHistoryGroupLl = null;
  }
}
