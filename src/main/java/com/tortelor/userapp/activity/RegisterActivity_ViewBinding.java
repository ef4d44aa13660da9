/*
 * Binds the register screen's header, input fields, buttons and agreement checkbox from a view
 * tree into the fields of a RegisterActivity. It also wires four of those buttons to the
 * activity's clear and show-password methods. The constructor must run after the activity's layout
 * is set, since every lookup is required and fails when the id is absent. The four clickable views
 * are kept in fields so unbind can detach their listeners; unbind also clears the activity's
 * fields and may be called only once.
 */
package com.tortelor.userapp.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortelor.userapp.R;
import com.tortelor.userapp.view.CustomHeadView;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  /**
   * Each of these four fields holds a view that got a click listener in the constructor, so unbind
   * can remove that listener later.
   */
  private View view7f090082;

  private View view7f090081;

  private View view7f0900ba;

  private View view7f090083;

  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", CustomHeadView.class);
    // findRequiredView throws rather than returning null when the id is absent, and castView
    // throws if the view is not an ImageView; the description text names both the field and the
    // method for that error.
    view = Utils.findRequiredView(source, R.id.btn_clear_phone, "field 'clearPhoneBtn' and method 'clearPhone'");
    target.clearPhoneBtn = Utils.castView(view, R.id.btn_clear_phone, "field 'clearPhoneBtn'", ImageView.class);
    view7f090082 = view;
    // DebouncingOnClickListener filters out rapid repeated clicks before calling clearPhone; the
    // three other listeners below work the same way.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearPhone();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_clear_auth_code, "field 'clearAuthCodeBtn' and method 'clearAuthCode'");
    target.clearAuthCodeBtn = Utils.castView(view, R.id.btn_clear_auth_code, "field 'clearAuthCodeBtn'", ImageView.class);
    view7f090081 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearAuthCode();
      }
    });
    // getAuthCodeBtn gets no listener here, so its clicks are not handled by this binding.
    target.getAuthCodeBtn = Utils.findRequiredViewAsType(source, R.id.btn_get_auth_code, "field 'getAuthCodeBtn'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_show_pwd, "field 'showPwdBtn' and method 'showPwdClick'");
    target.showPwdBtn = Utils.castView(view, R.id.btn_show_pwd, "field 'showPwdBtn'", ImageView.class);
    view7f0900ba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showPwdClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_clear_pwd, "field 'clearPwdBtn' and method 'clearPwd'");
    target.clearPwdBtn = Utils.castView(view, R.id.btn_clear_pwd, "field 'clearPwdBtn'", ImageView.class);
    view7f090083 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearPwd();
      }
    });
    target.registerBtn = Utils.findRequiredViewAsType(source, R.id.btn_register, "field 'registerBtn'", TextView.class);
    target.useRegulationsBtn = Utils.findRequiredViewAsType(source, R.id.btn_use_regulations, "field 'useRegulationsBtn'", TextView.class);
    target.privacyStatementBtn = Utils.findRequiredViewAsType(source, R.id.btn_privacy_statement, "field 'privacyStatementBtn'", TextView.class);
    target.phoneEt = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'phoneEt'", EditText.class);
    target.authCodeEt = Utils.findRequiredViewAsType(source, R.id.et_auth_code, "field 'authCodeEt'", EditText.class);
    target.pwdEt = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'pwdEt'", EditText.class);
    target.isAgreeCb = Utils.findRequiredViewAsType(source, R.id.cb_is_agree, "field 'isAgreeCb'", CheckBox.class);
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // A second unbind fails fast here; target is read into a local and the field nulled first, so
    // the binding no longer holds the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headView = null;
    target.clearPhoneBtn = null;
    target.clearAuthCodeBtn = null;
    target.getAuthCodeBtn = null;
    target.showPwdBtn = null;
    target.clearPwdBtn = null;
    target.registerBtn = null;
    target.useRegulationsBtn = null;
    target.privacyStatementBtn = null;
    target.phoneEt = null;
    target.authCodeEt = null;
    target.pwdEt = null;
    target.isAgreeCb = null;

    // Removing the listeners drops the anonymous classes that capture the activity, so the views
    // no longer reference it.
    view7f090082.setOnClickListener(null);
    view7f090082 = null;
    view7f090081.setOnClickListener(null);
    view7f090081 = null;
    view7f0900ba.setOnClickListener(null);
    view7f0900ba = null;
    view7f090083.setOnClickListener(null);
    view7f090083 = null;
  }
}
