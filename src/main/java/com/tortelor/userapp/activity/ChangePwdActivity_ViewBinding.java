/*
 * Connects ChangePwdActivity to its layout. The constructor finds each required view by id, casts
 * it into the activity's field, and attaches debounced click listeners that call the activity's
 * clear and show-password methods. unbind undoes this once by setting every field to null and
 * removing the six listeners, and it throws if called a second time. The one-argument constructor
 * binds against the window's decor view.
 */
package com.tortelor.userapp.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortelor.userapp.R;
import com.tortelor.userapp.view.CustomHeadView;

public class ChangePwdActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; a null value here marks the bindings as already cleared.
   */
  private ChangePwdActivity target;

  /**
   * The six clickable views are kept here so unbind can still remove their listeners after the
   * target's fields have been set to null.
   */
  private View clearPhoneClickView;
  private View clearAuthCodeClickView;
  private View clearPwdClickView;
  private View showPwdClickView;
  private View clearPwdConfirmClickView;
  private View showPwdConfirmClickView;

  public ChangePwdActivity_ViewBinding(ChangePwdActivity target) {
    // Searches the whole window through its decor view, so the layout must already be set, or
    // Utils.findRequiredView fails on the first missing id.
    this(target, target.getWindow().getDecorView());
  }

  public ChangePwdActivity_ViewBinding(final ChangePwdActivity target, View source) {
    this.target = target;

    View view;
    target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", CustomHeadView.class);
    // The view is found once and used both for the field, after a type-checked cast, and for the
    // listener. The description string names both, so a failed lookup identifies them.
    view = Utils.findRequiredView(source, R.id.btn_clear_phone, "field 'clearPhoneBtn' and method 'clearPhone'");
    target.clearPhoneBtn = Utils.castView(view, R.id.btn_clear_phone, "field 'clearPhoneBtn'", ImageView.class);
    clearPhoneClickView = view;
    // DebouncingOnClickListener passes clicks on to doClick, which calls the activity method bound
    // to this id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearPhone();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_clear_auth_code, "field 'clearAuthCodeBtn' and method 'clearAuthCode'");
    target.clearAuthCodeBtn = Utils.castView(view, R.id.btn_clear_auth_code, "field 'clearAuthCodeBtn'", ImageView.class);
    clearAuthCodeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearAuthCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_clear_pwd, "field 'clearPwdBtn' and method 'clearPwd'");
    target.clearPwdBtn = Utils.castView(view, R.id.btn_clear_pwd, "field 'clearPwdBtn'", ImageView.class);
    clearPwdClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearPwd();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_show_pwd, "field 'showPwdBtn' and method 'showPwd'");
    target.showPwdBtn = Utils.castView(view, R.id.btn_show_pwd, "field 'showPwdBtn'", ImageView.class);
    showPwdClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showPwd();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_clear_pwd_confirm, "field 'clearPwdConfirmBtn' and method 'clearPwdConfirm'");
    target.clearPwdConfirmBtn = Utils.castView(view, R.id.btn_clear_pwd_confirm, "field 'clearPwdConfirmBtn'", ImageView.class);
    clearPwdConfirmClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearPwdConfirm();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_show_pwd_confirm, "field 'showPwdConfirmBtn' and method 'showPwdConfirm'");
    target.showPwdConfirmBtn = Utils.castView(view, R.id.btn_show_pwd_confirm, "field 'showPwdConfirmBtn'", ImageView.class);
    showPwdConfirmClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showPwdConfirm();
      }
    });
    // These views have no @OnClick method, so they are only assigned. getAuthCodeBtn and
    // changeConfirmBtn get their listeners in the activity's initView.
    target.getAuthCodeBtn = Utils.findRequiredViewAsType(source, R.id.btn_get_auth_code, "field 'getAuthCodeBtn'", TextView.class);
    target.phoneEt = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'phoneEt'", EditText.class);
    target.authCodeEt = Utils.findRequiredViewAsType(source, R.id.et_auth_code, "field 'authCodeEt'", EditText.class);
    target.pwdEt = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'pwdEt'", EditText.class);
    target.pwdConfirmEt = Utils.findRequiredViewAsType(source, R.id.et_pwd_confirm, "field 'pwdConfirmEt'", EditText.class);
    target.changeConfirmBtn = Utils.findRequiredViewAsType(source, R.id.btn_change_confirm, "field 'changeConfirmBtn'", TextView.class);
  }

  @Override
  public void unbind() {
    ChangePwdActivity target = this.target;
    // A second call throws, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so the guard above trips on any later call.
    this.target = null;

    target.headView = null;
    target.clearPhoneBtn = null;
    target.clearAuthCodeBtn = null;
    target.clearPwdBtn = null;
    target.showPwdBtn = null;
    target.clearPwdConfirmBtn = null;
    target.showPwdConfirmBtn = null;
    target.getAuthCodeBtn = null;
    target.phoneEt = null;
    target.authCodeEt = null;
    target.pwdEt = null;
    target.pwdConfirmEt = null;
    target.changeConfirmBtn = null;

    // Listeners are removed through the saved views and not through target's fields, which are
    // already null at this point.
    clearPhoneClickView.setOnClickListener(null);
    clearPhoneClickView = null;
    clearAuthCodeClickView.setOnClickListener(null);
    clearAuthCodeClickView = null;
    clearPwdClickView.setOnClickListener(null);
    clearPwdClickView = null;
    showPwdClickView.setOnClickListener(null);
    showPwdClickView = null;
    clearPwdConfirmClickView.setOnClickListener(null);
    clearPwdConfirmClickView = null;
    showPwdConfirmClickView.setOnClickListener(null);
    showPwdConfirmClickView = null;
  }
}
