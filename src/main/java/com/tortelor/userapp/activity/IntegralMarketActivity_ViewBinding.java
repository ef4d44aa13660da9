/*
 * Looks up IntegralMarketActivity's header view by id and stores it in the activity; unbind clears
 * that field and the back-reference.
 */
package com.tortelor.userapp.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelor.userapp.R;
import com.tortelor.userapp.view.CustomHeadView;

public class IntegralMarketActivity_ViewBinding implements Unbinder {
  private IntegralMarketActivity target;

  @UiThread
  public IntegralMarketActivity_ViewBinding(IntegralMarketActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntegralMarketActivity_ViewBinding(IntegralMarketActivity target, View source) {
    this.target = target;

    // Throws, naming 'headView', if head_view is absent or is not a CustomHeadView.
    target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", CustomHeadView.class);
  }

  @Override
  public void unbind() {
    IntegralMarketActivity target = this.target;
    // A second unbind fails here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headView = null;
  }
}
