/*
 * Binds the activity's head view, category tabs and number list by id under a root view, throwing
 * an exception that names the field when one is missing or has another type. The one-argument form
 * uses the window's decor view as that root. unbind nulls the three fields once and throws on a
 * second call.
 */
package com.tortelor.userapp.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelor.userapp.R;
import com.tortelor.userapp.view.CustomHeadView;
import com.google.android.material.tabs.TabLayout;

public class UsefulNumbersActivity_ViewBinding implements Unbinder {
  private UsefulNumbersActivity target;

  public UsefulNumbersActivity_ViewBinding(UsefulNumbersActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UsefulNumbersActivity_ViewBinding(UsefulNumbersActivity target, View source) {
    this.target = target;

    target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", CustomHeadView.class);
    target.usefulTabs = Utils.findRequiredViewAsType(source, R.id.useful_tab, "field 'usefulTabs'", TabLayout.class);
    target.usefulPhone = Utils.findRequiredViewAsType(source, R.id.useful_phone, "field 'usefulPhone'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    UsefulNumbersActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headView = null;
    target.usefulTabs = null;
    target.usefulPhone = null;
  }
}
