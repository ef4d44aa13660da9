/*
 * Attaches the holder's imageView field to the banner_image view of the item layout, and detaches
 * it on unbind.
 */
package com.tortelor.userapp.adapter.banner;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelor.userapp.R;
import com.tortelor.userapp.view.RoundImageView;

public class HomeBannerAdapter$ImageViewHolder_ViewBinding implements Unbinder {
  private HomeBannerAdapter.ImageViewHolder target;

  public HomeBannerAdapter$ImageViewHolder_ViewBinding(HomeBannerAdapter.ImageViewHolder target,
      View source) {
    this.target = target;

    // Throws if banner_image is missing or is not a RoundImageView.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.banner_image, "field 'imageView'", RoundImageView.class);
  }

  @Override
  public void unbind() {
    HomeBannerAdapter.ImageViewHolder target = this.target;
    // Unbinding twice throws, because the first call clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
  }
}
