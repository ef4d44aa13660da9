/*
 * Connects IntegralExchangeHistoryFragment to its layout by finding its single list view by id and
 * storing it in the fragment. unbind clears that field again.
 */
package com.tortelor.userapp.fragments.integral;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelor.userapp.R;

public class IntegralExchangeHistoryFragment_ViewBinding implements Unbinder {
  private IntegralExchangeHistoryFragment target;

  public IntegralExchangeHistoryFragment_ViewBinding(IntegralExchangeHistoryFragment target,
      View source) {
    this.target = target;

    // Fails with the quoted field name if the id is missing from the layout or is not a
    // RecyclerView.
    target.integralExchangeHistoryRv = Utils.findRequiredViewAsType(source, R.id.rv_integral_exchange_history, "field 'integralExchangeHistoryRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    IntegralExchangeHistoryFragment target = this.target;
    // Unbinding twice throws, since the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.integralExchangeHistoryRv = null;
  }
}
