/*
 * Binds the header, the ViewPager and the TabLayout of a RepairsActivity to its fields, and clears
 * them again on unbind.
 */
package com.tortelor.userapp.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelor.userapp.R;
import com.tortelor.userapp.view.CustomHeadView;
import com.google.android.material.tabs.TabLayout;

public class RepairsActivity_ViewBinding implements Unbinder {
  private RepairsActivity target;

  public RepairsActivity_ViewBinding(RepairsActivity target) {
    // Searches from the window's decor view, so the layout must already be set; each lookup throws
    // if its id is missing or the view has another type.
    this(target, target.getWindow().getDecorView());
  }

  public RepairsActivity_ViewBinding(RepairsActivity target, View source) {
    this.target = target;

    target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", CustomHeadView.class);
    target.repairsVp = Utils.findRequiredViewAsType(source, R.id.repairs_viewpage, "field 'repairsVp'", ViewPager.class);
    target.repairsTablayout = Utils.findRequiredViewAsType(source, R.id.tablayout_repairs, "field 'repairsTablayout'", TabLayout.class);
  }

  @Override
  public void unbind() {
    RepairsActivity target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headView = null;
    target.repairsVp = null;
    target.repairsTablayout = null;
  }
}
