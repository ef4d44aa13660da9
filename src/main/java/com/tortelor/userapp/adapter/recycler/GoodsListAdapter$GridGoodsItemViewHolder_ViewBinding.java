/*
 * Connects a GridGoodsItemViewHolder to the views inside its item layout. The constructor looks up
 * the image and three text views by id and stores them in the holder's fields. unbind clears those
 * fields again and drops the reference to the holder.
 */
package com.tortelor.userapp.adapter.recycler;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelor.userapp.R;
import com.tortelor.userapp.view.RoundImageView;

public class GoodsListAdapter$GridGoodsItemViewHolder_ViewBinding implements Unbinder {
  private GoodsListAdapter.GridGoodsItemViewHolder target;

  public GoodsListAdapter$GridGoodsItemViewHolder_ViewBinding(
      GoodsListAdapter.GridGoodsItemViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from source or the
    // view has another type, so the layout must contain all four ids with matching view types.
    target.riv = Utils.findRequiredViewAsType(source, R.id.roundImageView, "field 'riv'", RoundImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.textView17, "field 'nameTv'", TextView.class);
    target.goodsPriceTv = Utils.findRequiredViewAsType(source, R.id.goods_price, "field 'goodsPriceTv'", TextView.class);
    target.saleNumTv = Utils.findRequiredViewAsType(source, R.id.sale_num, "field 'saleNumTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsListAdapter.GridGoodsItemViewHolder target = this.target;
    // Clearing target on the first call makes any repeated unbind throw instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.riv = null;
    target.nameTv = null;
    target.goodsPriceTv = null;
    target.saleNumTv = null;
  }
}
