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

/**
 * Binds LoginActivity's view fields and routes the two clear buttons to clearPhone and clearPwd;
 * unbind() undoes every assignment this constructor makes.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View clearPhoneView;

  private View clearPwdView;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // Views are looked up from the window's decor view, so the activity's content view must be set
    // before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is absent or the view has another type; the quoted text
    // names the field in that error.
    target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", CustomHeadView.class);
    target.phoneEt = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'phoneEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_clear_phone, "field 'clearPhoneBtn' and method 'clearPhone'");
    target.clearPhoneBtn = Utils.castView(view, R.id.btn_clear_phone, "field 'clearPhoneBtn'", ImageView.class);
    // The clickable view is kept so unbind() can detach its listener later.
    clearPhoneView = view;
    // The debouncing listener ignores repeated clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearPhone();
      }
    });
    target.pwdEt = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'pwdEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_clear_pwd, "field 'clearPwdBtn' and method 'clearPwd'");
    target.clearPwdBtn = Utils.castView(view, R.id.btn_clear_pwd, "field 'clearPwdBtn'", ImageView.class);
    clearPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearPwd();
      }
    });
    target.loginBtn = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'loginBtn'", TextView.class);
    target.forgetPwdBtn = Utils.findRequiredViewAsType(source, R.id.btn_forget_pwd, "field 'forgetPwdBtn'", TextView.class);
    target.registerBtn = Utils.findRequiredViewAsType(source, R.id.btn_register, "field 'registerBtn'", TextView.class);
    target.wechatLoginBtn = Utils.findRequiredViewAsType(source, R.id.btn_wechat_login, "field 'wechatLoginBtn'", ImageView.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call before any field is
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headView = null;
    target.phoneEt = null;
    target.clearPhoneBtn = null;
    target.pwdEt = null;
    target.clearPwdBtn = null;
    target.loginBtn = null;
    target.forgetPwdBtn = null;
    target.registerBtn = null;
    target.wechatLoginBtn = null;

    // Listeners are removed so these views stop holding the activity through the anonymous
    // listener classes.
    clearPhoneView.setOnClickListener(null);
    clearPhoneView = null;
    clearPwdView.setOnClickListener(null);
    clearPwdView = null;
  }
}
