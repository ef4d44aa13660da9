/*
 * Connects a HouseAddressViewHolder to its row view. The constructor looks up the community-name
 * TextView and stores it on the holder. unbind clears that field and this object's reference to
 * the holder.
 */
package com.tortelor.userapp.adapter.recycler.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelor.userapp.R;

public class SelectHouseAdapter$HouseAddressViewHolder_ViewBinding implements Unbinder {
  private SelectHouseAdapter.HouseAddressViewHolder target;

  @UiThread
  public SelectHouseAdapter$HouseAddressViewHolder_ViewBinding(
      SelectHouseAdapter.HouseAddressViewHolder target, View source) {
    this.target = target;

    target.communityNameTv = Utils.findRequiredViewAsType(source, R.id.tv_community_name, "field 'communityNameTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectHouseAdapter.HouseAddressViewHolder target = this.target;
    // A second unbind call finds target already null and throws, so each binding can be released
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.communityNameTv = null;
  }
}
