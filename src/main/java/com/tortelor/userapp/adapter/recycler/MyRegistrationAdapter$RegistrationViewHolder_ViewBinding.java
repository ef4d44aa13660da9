/*
 * Wires the cover, title, time and status views of one registration row into a
 * MyRegistrationAdapter.RegistrationViewHolder. unbind nulls those four fields again and may run
 * only once.
 */
package com.tortelor.userapp.adapter.recycler;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelor.userapp.R;

public class MyRegistrationAdapter$RegistrationViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder being filled until unbind; null means the bindings are already cleared.
   */
  private MyRegistrationAdapter.RegistrationViewHolder target;

  @UiThread
  public MyRegistrationAdapter$RegistrationViewHolder_ViewBinding(
      MyRegistrationAdapter.RegistrationViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has another type, so the row
    // layout must provide all four.
    target.activityCoverIv = Utils.findRequiredViewAsType(source, R.id.iv_activity_cover, "field 'activityCoverIv'", ImageView.class);
    target.activityNameTv = Utils.findRequiredViewAsType(source, R.id.tv_activity_name, "field 'activityNameTv'", TextView.class);
    target.activityTimeTv = Utils.findRequiredViewAsType(source, R.id.tv_activity_time, "field 'activityTimeTv'", TextView.class);
    target.activityStatusTv = Utils.findRequiredViewAsType(source, R.id.tv_activity_status, "field 'activityStatusTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyRegistrationAdapter.RegistrationViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityCoverIv = null;
    target.activityNameTv = null;
    target.activityTimeTv = null;
    target.activityStatusTv = null;
  }
}
