package com.tortelor.userapp.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelor.userapp.R;

/**
 * Binds the three tab buttons of MainActivity. unbind() nulls them and may run only once.
 */
public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  public MainActivity_ViewBinding(MainActivity target) {
    // Looks the ids up from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another class.
    target.tabHomeBtn = Utils.findRequiredViewAsType(source, R.id.btn_tab_home, "field 'tabHomeBtn'", TextView.class);
    target.tabIntelligentBtn = Utils.findRequiredViewAsType(source, R.id.btn_tab_intelligent, "field 'tabIntelligentBtn'", TextView.class);
    target.tabMineBtn = Utils.findRequiredViewAsType(source, R.id.btn_tab_mine, "field 'tabMineBtn'", TextView.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // Calling unbind() twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabHomeBtn = null;
    target.tabIntelligentBtn = null;
    target.tabMineBtn = null;
  }
}
