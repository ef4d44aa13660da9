/*
 * Links the notification settings activity's header and four switch fields to the views in its
 * layout and clears those links again. The one-argument constructor searches the window's decor
 * view, and the other searches any given root. A missing id or a view of the wrong type fails with
 * an exception that names the field. unbind nulls every field and the target, so the activity no
 * longer holds the views, and a second call throws.
 */
package com.tortelor.userapp.activity;

import android.view.View;
import android.widget.Switch;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelor.userapp.R;
import com.tortelor.userapp.view.CustomHeadView;

public class NotificationSettingActivity_ViewBinding implements Unbinder {
  /**
   * Kept until unbind; null afterwards marks the bindings as already cleared.
   */
  private NotificationSettingActivity target;

  @UiThread
  public NotificationSettingActivity_ViewBinding(NotificationSettingActivity target) {
    // Uses the whole window, including the layout set by the activity, as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NotificationSettingActivity_ViewBinding(NotificationSettingActivity target, View source) {
    this.target = target;

    target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", CustomHeadView.class);
    target.propertyNoticSw = Utils.findRequiredViewAsType(source, R.id.perproty_notic, "field 'propertyNoticSw'", Switch.class);
    target.systemNoticSw = Utils.findRequiredViewAsType(source, R.id.system_notic, "field 'systemNoticSw'", Switch.class);
    target.activityNoticSw = Utils.findRequiredViewAsType(source, R.id.activity_notic, "field 'activityNoticSw'", Switch.class);
    target.orderNoticSw = Utils.findRequiredViewAsType(source, R.id.order_notic, "field 'orderNoticSw'", Switch.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotificationSettingActivity target = this.target;
    // Makes a repeated unbind fail loudly instead of passing unnoticed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headView = null;
    target.propertyNoticSw = null;
    target.systemNoticSw = null;
    target.activityNoticSw = null;
    target.orderNoticSw = null;
  }
}
