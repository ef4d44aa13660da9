/*
 * Links a goods row holder's two fields, the rounded image riv and the name text, to the views
 * with matching ids in the row, and nulls both in unbind. If either view is missing or of another
 * type, binding fails at once. A second unbind throws.
 */
package com.tortelor.userapp.adapter.recycler.category;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelor.userapp.R;
import com.tortelor.userapp.view.RoundImageView;

public class RightRcvAdapter$RightGoodsViewHolder_ViewBinding implements Unbinder {
  private RightRcvAdapter.RightGoodsViewHolder target;

  public RightRcvAdapter$RightGoodsViewHolder_ViewBinding(RightRcvAdapter.RightGoodsViewHolder target,
      View source) {
    this.target = target;

    target.riv = Utils.findRequiredViewAsType(source, R.id.riv, "field 'riv'", RoundImageView.class);
    // Both lookups must succeed before the holder is usable, since bindData writes to riv and name
    // without null checks.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
  }

  @Override
  public void unbind() {
    RightRcvAdapter.RightGoodsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.riv = null;
    target.name = null;
  }
}
