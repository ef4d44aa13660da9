/*
 * Links a banner row holder's banner field to the Banner view with the category-banner id in its
 * row, and nulls it in unbind. A missing or mistyped view throws at bind time, and calling unbind
 * twice throws IllegalStateException.
 */
package com.tortelor.userapp.adapter.recycler.category;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelor.userapp.R;
import com.youth.banner.Banner;

public class RightRcvAdapter$CategoryBannerViewHolder_ViewBinding implements Unbinder {
  private RightRcvAdapter.CategoryBannerViewHolder target;

  public RightRcvAdapter$CategoryBannerViewHolder_ViewBinding(
      RightRcvAdapter.CategoryBannerViewHolder target, View source) {
    this.target = target;

    target.banner = Utils.findRequiredViewAsType(source, R.id.banner_category, "field 'banner'", Banner.class);
  }

  @Override
  public void unbind() {
    RightRcvAdapter.CategoryBannerViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
  }
}
