/*
 * Binds CommunityServiceActivity's views to its fields and links btn_back to backClick(), then
 * undoes both in unbind(). btn_back is looked up once and used both for the backBtn field and for
 * the click listener. The view is kept in backClickView so unbind() can detach that listener. The
 * other three views use the plain typed lookup.
 */
package com.tortelor.userapp.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortelor.userapp.R;
import com.tortelor.userapp.view.RoundImageView;

public class CommunityServiceActivity_ViewBinding implements Unbinder {
  private CommunityServiceActivity target;

  /**
   * Kept only so unbind() can remove the click listener; it is null after unbind.
   */
  private View backClickView;

  public CommunityServiceActivity_ViewBinding(CommunityServiceActivity target) {
    // Uses the window decor view as root, so the content view must already be in place.
    this(target, target.getWindow().getDecorView());
  }

  public CommunityServiceActivity_ViewBinding(final CommunityServiceActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView and castView are split here so the same View instance can be stored as a
    // field and also receive the listener. The description names both uses for the error message
    // if the id is missing.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'backBtn' and method 'backClick'");
    target.backBtn = Utils.castView(view, R.id.btn_back, "field 'backBtn'", ImageView.class);
    backClickView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession and then
    // forwards to backClick() through doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // target is final so the anonymous listener can capture it; it does not read this.target,
        // which unbind() nulls.
        target.backClick();
      }
    });
    target.topRcv = Utils.findRequiredViewAsType(source, R.id.community_service_top_rcv, "field 'topRcv'", RecyclerView.class);
    target.serviceStoreRcv = Utils.findRequiredViewAsType(source, R.id.service_store, "field 'serviceStoreRcv'", RecyclerView.class);
    target.roundImageView = Utils.findRequiredViewAsType(source, R.id.roundImageView, "field 'roundImageView'", RoundImageView.class);
  }

  @Override
  public void unbind() {
    CommunityServiceActivity target = this.target;
    // The first unbind() nulls target, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.topRcv = null;
    target.serviceStoreRcv = null;
    target.roundImageView = null;

    // Removing the listener stops later clicks from calling backClick() on a screen whose bindings
    // are cleared.
    backClickView.setOnClickListener(null);
    backClickView = null;
  }
}
