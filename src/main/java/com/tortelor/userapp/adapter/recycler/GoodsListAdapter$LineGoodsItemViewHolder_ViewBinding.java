/*
 * Connects a LineGoodsItemViewHolder to its item layout by looking up its single RoundImageView by
 * id on construction and clearing that field on unbind.
 */
package com.tortelor.userapp.adapter.recycler;

import android.view.View;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelor.userapp.R;
import com.tortelor.userapp.view.RoundImageView;

public class GoodsListAdapter$LineGoodsItemViewHolder_ViewBinding implements Unbinder {
  private GoodsListAdapter.LineGoodsItemViewHolder target;

  public GoodsListAdapter$LineGoodsItemViewHolder_ViewBinding(
      GoodsListAdapter.LineGoodsItemViewHolder target, View source) {
    this.target = target;

    // Throws with the field name in the message if roundImageView is absent from source or is not
    // a RoundImageView.
    target.riv = Utils.findRequiredViewAsType(source, R.id.roundImageView, "field 'riv'", RoundImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsListAdapter.LineGoodsItemViewHolder target = this.target;
    // unbind may run once; the nulled target makes a second call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.riv = null;
  }
}
