/*
 * Links the guide activity's banner field to its layout view and clears that link again. The
 * one-argument constructor searches the window's decor view. A missing or wrongly typed view fails
 * with an exception naming the field, and unbinding twice throws.
 */
package com.tortelor.userapp.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelor.userapp.R;
import com.youth.banner.Banner;

public class NewUserGuideActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private NewUserGuideActivity target;

  @UiThread
  public NewUserGuideActivity_ViewBinding(NewUserGuideActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewUserGuideActivity_ViewBinding(NewUserGuideActivity target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", Banner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewUserGuideActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
  }
}
