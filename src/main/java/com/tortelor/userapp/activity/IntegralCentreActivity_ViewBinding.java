/*
 * Fills IntegralCentreActivity's header, pager and tab-layout fields from views found by id under
 * a root view, and nulls all three again in unbind.
 */
package com.tortelor.userapp.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelor.userapp.R;
import com.tortelor.userapp.view.CustomHeadView;
import com.google.android.material.tabs.TabLayout;

public class IntegralCentreActivity_ViewBinding implements Unbinder {
  private IntegralCentreActivity target;

  @UiThread
  public IntegralCentreActivity_ViewBinding(IntegralCentreActivity target) {
    // Defaults the search root to the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntegralCentreActivity_ViewBinding(IntegralCentreActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent or the view is of
    // another type, so binding stops at the first bad entry.
    target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", CustomHeadView.class);
    target.integralCentreVp = Utils.findRequiredViewAsType(source, R.id.vp_integral_centre, "field 'integralCentreVp'", ViewPager.class);
    target.integralCentreTl = Utils.findRequiredViewAsType(source, R.id.tablayout_integral_centre, "field 'integralCentreTl'", TabLayout.class);
  }

  @Override
  public void unbind() {
    IntegralCentreActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw.
    this.target = null;

    target.headView = null;
    target.integralCentreVp = null;
    target.integralCentreTl = null;
  }
}
