/*
 * Links the registration list activity's annotated view fields to the views in its layout and
 * clears those links again. The one-argument constructor searches the window's decor view, and the
 * other constructor searches a given root. A missing id or a view of the wrong type fails with an
 * exception naming the field. unbind nulls all fields and the target, and calling it twice throws.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MyRegistrationActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private MyRegistrationActivity target;

  @UiThread
  public MyRegistrationActivity_ViewBinding(MyRegistrationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyRegistrationActivity_ViewBinding(MyRegistrationActivity target, View source) {
    this.target = target;

    target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", CustomHeadView.class);
    target.registrationRv = Utils.findRequiredViewAsType(source, R.id.rv_registration, "field 'registrationRv'", RecyclerView.class);
    target.nonDataLl = Utils.findRequiredViewAsType(source, R.id.non_data_registration, "field 'nonDataLl'", LinearLayout.class);
    target.registrationSr = Utils.findRequiredViewAsType(source, R.id.sr_registration, "field 'registrationSr'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyRegistrationActivity target = this.target;
    // Rejects a second unbind instead of ignoring it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headView = null;
    target.registrationRv = null;
    target.nonDataLl = null;
    target.registrationSr = null;
  }
}
