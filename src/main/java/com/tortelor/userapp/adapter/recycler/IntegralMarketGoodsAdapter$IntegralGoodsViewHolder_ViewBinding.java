/*
 * Wires the goods item holder's four view fields to views found by id in an item layout, and
 * clears them again on unbind.
 */
package com.tortelor.userapp.adapter.recycler;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelor.userapp.R;
import com.tortelor.userapp.view.RoundImageView;

public class IntegralMarketGoodsAdapter$IntegralGoodsViewHolder_ViewBinding implements Unbinder {
  private IntegralMarketGoodsAdapter.IntegralGoodsViewHolder target;

  /**
   * Looks up each required view under source and checks its type; a missing or mismatched view
   * makes the lookup throw, with the quoted field name in the message.
   */
  public IntegralMarketGoodsAdapter$IntegralGoodsViewHolder_ViewBinding(
      IntegralMarketGoodsAdapter.IntegralGoodsViewHolder target, View source) {
    this.target = target;

    target.riv = Utils.findRequiredViewAsType(source, R.id.roundImageView, "field 'riv'", RoundImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.textView17, "field 'nameTv'", TextView.class);
    target.integralTotalTv = Utils.findRequiredViewAsType(source, R.id.integral_total, "field 'integralTotalTv'", TextView.class);
    target.remainingNumTv = Utils.findRequiredViewAsType(source, R.id.remaining_num, "field 'remainingNumTv'", TextView.class);
  }

  @Override
  public void unbind() {
    IntegralMarketGoodsAdapter.IntegralGoodsViewHolder target = this.target;
    // The first unbind clears target, so a second call ends here with an exception instead of
    // nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.riv = null;
    target.nameTv = null;
    target.integralTotalTv = null;
    target.remainingNumTv = null;
  }
}
