/*
 * Connects IntegralMarketsFragment to its layout by finding its goods grid by id and storing it in
 * the fragment field. unbind clears that field again.
 */
package com.tortelor.userapp.fragments.integral;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelor.userapp.R;

public class IntegralMarketsFragment_ViewBinding implements Unbinder {
  private IntegralMarketsFragment target;

  public IntegralMarketsFragment_ViewBinding(IntegralMarketsFragment target, View source) {
    this.target = target;

    // Fails with the quoted field name if the id is missing or the view is not a RecyclerView.
    target.integralMarketGoodsRv = Utils.findRequiredViewAsType(source, R.id.rv_integral_market_goods, "field 'integralMarketGoodsRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    IntegralMarketsFragment target = this.target;
    // A second unbind throws because the target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.integralMarketGoodsRv = null;
  }
}
