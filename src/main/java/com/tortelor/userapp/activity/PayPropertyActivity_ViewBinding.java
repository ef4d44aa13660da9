/*
 * Binds PayPropertyActivity's header, bill list and refresh layout fields to the views with
 * matching ids. By default it looks them up under the window's decor view, or under the root that
 * is passed in. findRequiredViewAsType fails at once if a view is missing or has another type.
 * unbind nulls the three fields and the stored target, so a second call throws
 * IllegalStateException.
 */
package com.tortelor.userapp.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelor.userapp.R;
import com.tortelor.userapp.view.CustomHeadView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class PayPropertyActivity_ViewBinding implements Unbinder {
  private PayPropertyActivity target;

  @UiThread
  public PayPropertyActivity_ViewBinding(PayPropertyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayPropertyActivity_ViewBinding(PayPropertyActivity target, View source) {
    this.target = target;

    target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", CustomHeadView.class);
    target.willPayPropertyRv = Utils.findRequiredViewAsType(source, R.id.rv_pay_property_will, "field 'willPayPropertyRv'", RecyclerView.class);
    target.willPayPropertySr = Utils.findRequiredViewAsType(source, R.id.sr_pay_property_will, "field 'willPayPropertySr'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PayPropertyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headView = null;
    target.willPayPropertyRv = null;
    target.willPayPropertySr = null;
  }
}
