/*
 * Links the luck history activity's annotated view fields to the views in its layout and clears
 * those links again. The one-argument constructor searches the window's decor view, and the
 * two-argument one searches any given root. Each lookup fails with an exception that names the
 * field if the id is missing or belongs to a view of another type. unbind nulls every field and
 * the stored target, so a second call throws instead of silently doing nothing.
 */
package com.tortelor.userapp.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelor.userapp.R;
import com.tortelor.userapp.view.CustomHeadView;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MyLuckHistoryActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value is how unbind detects a repeated call.
   */
  private MyLuckHistoryActivity target;

  @UiThread
  public MyLuckHistoryActivity_ViewBinding(MyLuckHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyLuckHistoryActivity_ViewBinding(MyLuckHistoryActivity target, View source) {
    this.target = target;

    target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", CustomHeadView.class);
    target.luckSr = Utils.findRequiredViewAsType(source, R.id.luck_sr, "field 'luckSr'", SmartRefreshLayout.class);
    target.luckTb = Utils.findRequiredViewAsType(source, R.id.tablayout_luck, "field 'luckTb'", TabLayout.class);
    target.luckNonData = Utils.findRequiredViewAsType(source, R.id.luck_non_data, "field 'luckNonData'", LinearLayout.class);
    target.luckRcv = Utils.findRequiredViewAsType(source, R.id.luck_rcv, "field 'luckRcv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyLuckHistoryActivity target = this.target;
    // Guards against a double unbind, which would otherwise pass unnoticed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headView = null;
    target.luckSr = null;
    target.luckTb = null;
    target.luckNonData = null;
    target.luckRcv = null;
  }
}
