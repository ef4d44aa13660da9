/*
 * Binds a BuyLimitViewHolder to its item view. The constructor looks up the image and four text
 * views by id and assigns them to the holder's fields. unbind sets all five fields, and its own
 * target reference, back to null.
 */
package com.tortelor.userapp.adapter.recycler.home;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelor.userapp.R;
import com.tortelor.userapp.view.RoundImageView;

public class BuyLimitAdapter$BuyLimitViewHolder_ViewBinding implements Unbinder {
  private BuyLimitAdapter.BuyLimitViewHolder target;

  @UiThread
  public BuyLimitAdapter$BuyLimitViewHolder_ViewBinding(BuyLimitAdapter.BuyLimitViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when a view with the id is missing or has the wrong type, so
    // the layout must contain all five.
    target.riv = Utils.findRequiredViewAsType(source, R.id.riv, "field 'riv'", RoundImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.oldPrice = Utils.findRequiredViewAsType(source, R.id.oldprice, "field 'oldPrice'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.saleNum = Utils.findRequiredViewAsType(source, R.id.sale_num, "field 'saleNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyLimitAdapter.BuyLimitViewHolder target = this.target;
    // A second unbind throws because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.riv = null;
    target.name = null;
    target.oldPrice = null;
    target.price = null;
    target.saleNum = null;
  }
}
