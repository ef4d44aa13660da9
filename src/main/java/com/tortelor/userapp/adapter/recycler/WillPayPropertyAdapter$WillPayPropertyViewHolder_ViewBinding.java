/*
 * Attaches the message, house-name and bill-amount text views of an unpaid-property row to the
 * holder's fields. unbind clears them, and it can run only once.
 */
package com.tortelor.userapp.adapter.recycler;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelor.userapp.R;

public class WillPayPropertyAdapter$WillPayPropertyViewHolder_ViewBinding implements Unbinder {
  private WillPayPropertyAdapter.WillPayPropertyViewHolder target;

  public WillPayPropertyAdapter$WillPayPropertyViewHolder_ViewBinding(
      WillPayPropertyAdapter.WillPayPropertyViewHolder target, View source) {
    this.target = target;

    target.willPayPropertyMessageTv = Utils.findRequiredViewAsType(source, R.id.tv_will_pay_property_message, "field 'willPayPropertyMessageTv'", TextView.class);
    target.houseNameTv = Utils.findRequiredViewAsType(source, R.id.tv_house_name, "field 'houseNameTv'", TextView.class);
    target.houseBillAmountTv = Utils.findRequiredViewAsType(source, R.id.tv_house_bill_amount, "field 'houseBillAmountTv'", TextView.class);
  }

  @Override
  public void unbind() {
    WillPayPropertyAdapter.WillPayPropertyViewHolder target = this.target;
    // If target is already null, the bindings were cleared by an earlier call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.willPayPropertyMessageTv = null;
    target.houseNameTv = null;
    target.houseBillAmountTv = null;
  }
}
