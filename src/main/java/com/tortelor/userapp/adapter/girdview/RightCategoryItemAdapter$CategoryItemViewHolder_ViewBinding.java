/*
 * Connects RightCategoryItemAdapter.CategoryItemViewHolder to its item view. The constructor finds
 * the view with id image as an ImageView and the view with id textView as a TextView, storing them
 * in the holder's two fields. unbind nulls both fields and the held target.
 */
package com.tortelor.userapp.adapter.girdview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelor.userapp.R;

public class RightCategoryItemAdapter$CategoryItemViewHolder_ViewBinding implements Unbinder {
  private RightCategoryItemAdapter.CategoryItemViewHolder target;

  public RightCategoryItemAdapter$CategoryItemViewHolder_ViewBinding(
      RightCategoryItemAdapter.CategoryItemViewHolder target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageView'", ImageView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
  }

  @Override
  public void unbind() {
    RightCategoryItemAdapter.CategoryItemViewHolder target = this.target;
    // Calling unbind again throws IllegalStateException, because target was set to null by the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.textView = null;
  }
}
