/*
 * Links a grid-section holder's two fields, the section title text and the nested RecyclerView
 * that holds the grid, to their views in the row, and nulls both in unbind. A view that is missing
 * or of the wrong type throws at bind time, and a repeated unbind throws IllegalStateException.
 */
package com.tortelor.userapp.adapter.recycler.category;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelor.userapp.R;

public class RightRcvAdapter$RightViewHolder_ViewBinding implements Unbinder {
  private RightRcvAdapter.RightViewHolder target;

  public RightRcvAdapter$RightViewHolder_ViewBinding(RightRcvAdapter.RightViewHolder target,
      View source) {
    this.target = target;

    target.categoryNameTv = Utils.findRequiredViewAsType(source, R.id.tv_category_right_name, "field 'categoryNameTv'", TextView.class);
    // categoryGv must be a RecyclerView, because bindData sets a layout manager, item decoration
    // and adapter on it.
    target.categoryGv = Utils.findRequiredViewAsType(source, R.id.gv_category, "field 'categoryGv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RightRcvAdapter.RightViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.categoryNameTv = null;
    target.categoryGv = null;
  }
}
