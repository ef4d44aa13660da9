/*
 * Connects ServiceStoreAdapter.ImageViewHolder to its item view: the constructor finds
 * banner_image in source as a RoundImageView and stores it in the holder's imageView field, and
 * unbind clears that field and the held target.
 */
package com.tortelor.userapp.adapter.banner.community;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelor.userapp.R;
import com.tortelor.userapp.view.RoundImageView;

public class ServiceStoreAdapter$ImageViewHolder_ViewBinding implements Unbinder {
  private ServiceStoreAdapter.ImageViewHolder target;

  public ServiceStoreAdapter$ImageViewHolder_ViewBinding(ServiceStoreAdapter.ImageViewHolder target,
      View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.banner_image, "field 'imageView'", RoundImageView.class);
  }

  @Override
  public void unbind() {
    ServiceStoreAdapter.ImageViewHolder target = this.target;
    // A second unbind call fails here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
  }
}
