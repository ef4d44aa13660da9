/*
 * Finds the image and the label of a service category cell in the item view and assigns them to
 * the holder, clearing both again on unbind.
 */
package com.tortelor.userapp.adapter.recycler.community;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelor.userapp.R;

public class ServiceCategoryAdapter$CategoryViewHolder_ViewBinding implements Unbinder {
  private ServiceCategoryAdapter.CategoryViewHolder target;

  public ServiceCategoryAdapter$CategoryViewHolder_ViewBinding(
      ServiceCategoryAdapter.CategoryViewHolder target, View source) {
    this.target = target;

    // Throws if either id is absent from the source view or belongs to a view of another type.
    target.itemImageIv = Utils.findRequiredViewAsType(source, R.id.gv_item_image, "field 'itemImageIv'", ImageView.class);
    target.itemTextViewTv = Utils.findRequiredViewAsType(source, R.id.gv_item_textview, "field 'itemTextViewTv'", TextView.class);
  }

  @Override
  public void unbind() {
    ServiceCategoryAdapter.CategoryViewHolder target = this.target;
    // Guards against a second unbind call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemImageIv = null;
    target.itemTextViewTv = null;
  }
}
