/*
 * Connects BillDetailAdapter.BillItemViewHolder to its card view: the constructor finds tv_time as
 * a TextView for timeTv and ll_bill_item_group as a LinearLayout for billItemGroupLl, and unbind
 * nulls both fields and the held target.
 */
package com.tortelor.userapp.adapter.recycler;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelor.userapp.R;

public class BillDetailAdapter$BillItemViewHolder_ViewBinding implements Unbinder {
  private BillDetailAdapter.BillItemViewHolder target;

  public BillDetailAdapter$BillItemViewHolder_ViewBinding(
      BillDetailAdapter.BillItemViewHolder target, View source) {
    this.target = target;

    target.timeTv = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'timeTv'", TextView.class);
    target.billItemGroupLl = Utils.findRequiredViewAsType(source, R.id.ll_bill_item_group, "field 'billItemGroupLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BillDetailAdapter.BillItemViewHolder target = this.target;
    // A repeated unbind throws here, because target was already cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.timeTv = null;
    target.billItemGroupLl = null;
  }
}
