/*
 * Looks up the seven views of a neighbor row inside the given item view and stores them in the
 * holder's fields, then clears them again on unbind. The constructor does every lookup at once, so
 * the holder's fields are ready as soon as it returns. Unbind may be called only once per binding.
 */
package com.tortelor.userapp.adapter.recycler.community;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelor.userapp.R;
import com.tortelor.userapp.view.RoundImageView;

public class CommunityNeighborAdapter$NeighborItemViewHolder_ViewBinding implements Unbinder {
  private CommunityNeighborAdapter.NeighborItemViewHolder target;

  /**
   * Each lookup throws if the id is missing from the source view or the view has another type, and
   * the quoted string names the field in that error.
   */
  public CommunityNeighborAdapter$NeighborItemViewHolder_ViewBinding(
      CommunityNeighborAdapter.NeighborItemViewHolder target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.location_name = Utils.findRequiredViewAsType(source, R.id.location_name, "field 'location_name'", TextView.class);
    target.location = Utils.findRequiredViewAsType(source, R.id.location, "field 'location'", TextView.class);
    target.saleNum = Utils.findRequiredViewAsType(source, R.id.sale_num, "field 'saleNum'", TextView.class);
    target.imageOne = Utils.findRequiredViewAsType(source, R.id.image_one, "field 'imageOne'", RoundImageView.class);
    target.imageTwo = Utils.findRequiredViewAsType(source, R.id.image_two, "field 'imageTwo'", RoundImageView.class);
    target.imageThree = Utils.findRequiredViewAsType(source, R.id.image_three, "field 'imageThree'", RoundImageView.class);
  }

  @Override
  public void unbind() {
    CommunityNeighborAdapter.NeighborItemViewHolder target = this.target;
    // A second unbind fails here rather than quietly nulling an already cleared holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.location_name = null;
    target.location = null;
    target.saleNum = null;
    target.imageOne = null;
    target.imageTwo = null;
    target.imageThree = null;
  }
}
