/*
 * Connects an IntegralExchangeHistoryViewHolder to its item layout. The constructor looks up the
 * goods image and the name and time text views by id into the holder's fields, and unbind clears
 * them.
 */
package com.tortelor.userapp.adapter.recycler;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelor.userapp.R;

public class IntegralExchangeHistoryAdapter$IntegralExchangeHistoryViewHolder_ViewBinding implements Unbinder {
  private IntegralExchangeHistoryAdapter.IntegralExchangeHistoryViewHolder target;

  public IntegralExchangeHistoryAdapter$IntegralExchangeHistoryViewHolder_ViewBinding(
      IntegralExchangeHistoryAdapter.IntegralExchangeHistoryViewHolder target, View source) {
    this.target = target;

    // A missing id, or a view that is not the required ImageView or TextView, throws here with the
    // field name in the message.
    target.goodsIcon = Utils.findRequiredViewAsType(source, R.id.imageView6, "field 'goodsIcon'", ImageView.class);
    target.goodsName = Utils.findRequiredViewAsType(source, R.id.goods_name, "field 'goodsName'", TextView.class);
    target.exchangeTime = Utils.findRequiredViewAsType(source, R.id.exchange_time, "field 'exchangeTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntegralExchangeHistoryAdapter.IntegralExchangeHistoryViewHolder target = this.target;
    // A second unbind throws, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goodsIcon = null;
    target.goodsName = null;
    target.exchangeTime = null;
  }
}
