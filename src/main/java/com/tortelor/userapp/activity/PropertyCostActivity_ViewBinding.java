/*
 * Binds PropertyCostActivity's list, refresh layout, total text and head view to its fields by id,
 * and clears them again on unbind; each lookup throws if its view is missing or of another class.
 */
package com.tortelor.userapp.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelor.userapp.R;
import com.tortelor.userapp.view.CustomHeadView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class PropertyCostActivity_ViewBinding implements Unbinder {
  private PropertyCostActivity target;

  public PropertyCostActivity_ViewBinding(PropertyCostActivity target) {
    // Searches the whole window from the decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public PropertyCostActivity_ViewBinding(PropertyCostActivity target, View source) {
    this.target = target;

    target.integralDetailRv = Utils.findRequiredViewAsType(source, R.id.rv_integral_detail, "field 'integralDetailRv'", RecyclerView.class);
    target.integralDetailSr = Utils.findRequiredViewAsType(source, R.id.sr_inregral_detail, "field 'integralDetailSr'", SmartRefreshLayout.class);
    target.integralTotalTv = Utils.findRequiredViewAsType(source, R.id.integral_total, "field 'integralTotalTv'", TextView.class);
    target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", CustomHeadView.class);
  }

  @Override
  public void unbind() {
    PropertyCostActivity target = this.target;
    // Unbinding twice throws, because target is the only record of whether the fields are still
    // bound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.integralDetailRv = null;
    target.integralDetailSr = null;
    target.integralTotalTv = null;
    target.headView = null;
  }
}
