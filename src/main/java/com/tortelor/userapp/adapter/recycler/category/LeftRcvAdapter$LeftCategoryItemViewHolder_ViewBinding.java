/*
 * Links a left-category row holder's nameTv field to the TextView with the left-name id in the
 * inflated row, and clears that link in unbind. unbind must run at most once: a second call finds
 * target already null and throws IllegalStateException.
 */
package com.tortelor.userapp.adapter.recycler.category;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelor.userapp.R;

public class LeftRcvAdapter$LeftCategoryItemViewHolder_ViewBinding implements Unbinder {
  private LeftRcvAdapter.LeftCategoryItemViewHolder target;

  public LeftRcvAdapter$LeftCategoryItemViewHolder_ViewBinding(
      LeftRcvAdapter.LeftCategoryItemViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at bind time if the row layout lacks this id or the view is not
    // a TextView.
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.tv_category_left_name, "field 'nameTv'", TextView.class);
  }

  @Override
  public void unbind() {
    LeftRcvAdapter.LeftCategoryItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTv = null;
  }
}
