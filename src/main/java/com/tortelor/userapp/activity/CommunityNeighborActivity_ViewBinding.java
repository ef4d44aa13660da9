/*
 * Attaches CommunityNeighborActivity's back button, two RecyclerViews and RoundImageView fields to
 * views looked up by id, and detaches them on unbind. The one-argument constructor uses the window
 * decor view as the root. Each lookup throws if the id is absent or the view is not of the
 * expected class.
 */
package com.tortelor.userapp.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelor.userapp.R;
import com.tortelor.userapp.view.RoundImageView;

public class CommunityNeighborActivity_ViewBinding implements Unbinder {
  private CommunityNeighborActivity target;

  public CommunityNeighborActivity_ViewBinding(CommunityNeighborActivity target) {
    // The decor view covers the whole window, so this only works after the activity's content view
    // has been set.
    this(target, target.getWindow().getDecorView());
  }

  public CommunityNeighborActivity_ViewBinding(CommunityNeighborActivity target, View source) {
    this.target = target;

    target.backBtn = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'backBtn'", ImageView.class);
    target.topRcv = Utils.findRequiredViewAsType(source, R.id.community_neighbor_top_rcv, "field 'topRcv'", RecyclerView.class);
    target.neighborRcv = Utils.findRequiredViewAsType(source, R.id.neighbor_rcv, "field 'neighborRcv'", RecyclerView.class);
    // RoundImageView is the app's own view class; the lookup casts to it, so the layout must
    // declare that exact type or a subclass.
    target.roundImageView = Utils.findRequiredViewAsType(source, R.id.roundImageView, "field 'roundImageView'", RoundImageView.class);
  }

  @Override
  public void unbind() {
    CommunityNeighborActivity target = this.target;
    // Clearing target before the fields makes unbind() one-shot: a second call throws instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.topRcv = null;
    target.neighborRcv = null;
    target.roundImageView = null;
  }
}
