/*
 * Connects HomeGridViewAdapter.HomeGridViewHolder to its item view: the constructor finds
 * gv_item_image as an ImageView for gvIv and gv_item_textview as a TextView for gvTv, and unbind
 * nulls both fields and the held target.
 */
package com.tortelor.userapp.adapter.girdview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelor.userapp.R;

public class HomeGridViewAdapter$HomeGridViewHolder_ViewBinding implements Unbinder {
  private HomeGridViewAdapter.HomeGridViewHolder target;

  public HomeGridViewAdapter$HomeGridViewHolder_ViewBinding(
      HomeGridViewAdapter.HomeGridViewHolder target, View source) {
    this.target = target;

    target.gvIv = Utils.findRequiredViewAsType(source, R.id.gv_item_image, "field 'gvIv'", ImageView.class);
    target.gvTv = Utils.findRequiredViewAsType(source, R.id.gv_item_textview, "field 'gvTv'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeGridViewAdapter.HomeGridViewHolder target = this.target;
    // Unbinding twice throws, since the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gvIv = null;
    target.gvTv = null;
  }
}
