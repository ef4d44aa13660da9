/*
 * Binds ten views of a RepairsDetailActivity to the activity's fields: two RecyclerViews, the
 * header, the image and text views and the tag layout. unbind sets them back to null. No listeners
 * are attached here, so unbind only has fields to clear.
 */
package com.tortelor.userapp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelor.userapp.R;
import com.tortelor.userapp.view.CustomHeadView;

public class RepairsDetailActivity_ViewBinding implements Unbinder {
  private RepairsDetailActivity target;

  public RepairsDetailActivity_ViewBinding(RepairsDetailActivity target) {
    // Searches from the window's decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public RepairsDetailActivity_ViewBinding(RepairsDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the given class, so a layout
    // lacking one of these ids fails here instead of later with a null field.
    target.flowControlRv = Utils.findRequiredViewAsType(source, R.id.rv_repairs_flow_control, "field 'flowControlRv'", RecyclerView.class);
    target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", CustomHeadView.class);
    target.propertyTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_property_title, "field 'propertyTitleTv'", TextView.class);
    target.callPropertyBtn = Utils.findRequiredViewAsType(source, R.id.btn_call_property, "field 'callPropertyBtn'", ImageView.class);
    target.repairStatusIv = Utils.findRequiredViewAsType(source, R.id.iv_repair_status, "field 'repairStatusIv'", ImageView.class);
    target.userAddressTv = Utils.findRequiredViewAsType(source, R.id.tv_user_address, "field 'userAddressTv'", TextView.class);
    target.repairDescTv = Utils.findRequiredViewAsType(source, R.id.tv_repair_desc, "field 'repairDescTv'", TextView.class);
    target.repairTimeTv = Utils.findRequiredViewAsType(source, R.id.tv_repair_time, "field 'repairTimeTv'", TextView.class);
    target.flagGroupLl = Utils.findRequiredViewAsType(source, R.id.ll_flag_group, "field 'flagGroupLl'", LinearLayout.class);
    target.photoRepairRv = Utils.findRequiredViewAsType(source, R.id.rv_photo_repairs, "field 'photoRepairRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RepairsDetailActivity target = this.target;
    // A second unbind throws; target is nulled before the fields so the binding stops holding the
    // activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flowControlRv = null;
    target.headView = null;
    target.propertyTitleTv = null;
    target.callPropertyBtn = null;
    target.repairStatusIv = null;
    target.userAddressTv = null;
    target.repairDescTv = null;
    target.repairTimeTv = null;
    target.flagGroupLl = null;
    target.photoRepairRv = null;
  }
}
