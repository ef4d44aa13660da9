/*
 * Connects SettingActivity to its layout. The constructor finds eight views in a source view,
 * checks their types and stores them in the activity's fields. It also attaches a debouncing click
 * listener to the clear-cache row that calls clearCacheClick. unbind() clears those fields,
 * removes that listener, and throws if called a second time. Without a source view, the window's
 * decor view is used.
 */
package com.tortelor.userapp.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortelor.userapp.R;
import com.tortelor.userapp.view.CustomHeadView;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  /**
   * The clear-cache row is kept here so that unbind can detach its listener.
   */
  private View view7f0900e5;

  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", CustomHeadView.class);
    target.notificationSettingBtn = Utils.findRequiredViewAsType(source, R.id.btn_notification_setting, "field 'notificationSettingBtn'", LinearLayout.class);
    target.aboutUsBtn = Utils.findRequiredViewAsType(source, R.id.btn_about_us, "field 'aboutUsBtn'", LinearLayout.class);
    target.helpFeedbackBtn = Utils.findRequiredViewAsType(source, R.id.btn_help_feedback, "field 'helpFeedbackBtn'", LinearLayout.class);
    target.exitLoginBtn = Utils.findRequiredViewAsType(source, R.id.btn_exit_login, "field 'exitLoginBtn'", LinearLayout.class);
    target.changePasswordBtn = Utils.findRequiredViewAsType(source, R.id.btn_change_password, "field 'changePasswordBtn'", LinearLayout.class);
    target.isPushSw = Utils.findRequiredViewAsType(source, R.id.is_push, "field 'isPushSw'", Switch.class);
    target.isShareIntegralSw = Utils.findRequiredViewAsType(source, R.id.share_integral, "field 'isShareIntegralSw'", Switch.class);
    // The row is required, so a missing view throws. The description names the method that needs
    // it, for the error text.
    view = Utils.findRequiredView(source, R.id.clear_cache, "method 'clearCacheClick'");
    view7f0900e5 = view;
    // The debouncing listener drops clicks that come in quick succession, so a fast double tap
    // opens only one confirmation dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearCacheClick();
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headView = null;
    target.notificationSettingBtn = null;
    target.aboutUsBtn = null;
    target.helpFeedbackBtn = null;
    target.exitLoginBtn = null;
    target.changePasswordBtn = null;
    target.isPushSw = null;
    target.isShareIntegralSw = null;

    // The listener holds the activity through the captured target, so it is removed along with the
    // view reference.
    view7f0900e5.setOnClickListener(null);
    view7f0900e5 = null;
  }
}
