/*
 * Butter Knife binding that fills BindPhoneActivity's annotated view fields from a root view and
 * wires the two clear icons to clearPhone and clearAuthCode through debounced click listeners.
 * unbind nulls those fields, detaches both listeners, and throws if it is called again.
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

public class BindPhoneActivity_ViewBinding implements Unbinder {
  private BindPhoneActivity target;

  /**
   * Holds the clear-phone icon so unbind can remove its listener; view7f090081 does the same for
   * the clear-code icon.
   */
  private View view7f090082;

  private View view7f090081;

  public BindPhoneActivity_ViewBinding(BindPhoneActivity target) {
    // Uses the window's decor view as the root, so every id in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  public BindPhoneActivity_ViewBinding(final BindPhoneActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or has another type; the string names
    // the field in that message.
    target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", CustomHeadView.class);
    // The view is looked up once and then cast, because the same view serves both a field and a
    // click method.
    view = Utils.findRequiredView(source, R.id.btn_clear_phone, "field 'clearPhoneBtn' and method 'clearPhone'");
    target.clearPhoneBtn = Utils.castView(view, R.id.btn_clear_phone, "field 'clearPhoneBtn'", ImageView.class);
    view7f090082 = view;
    // The debouncing listener drops a second click that arrives before the first has been handled.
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
    target.getAuthCodeBtn = Utils.findRequiredViewAsType(source, R.id.btn_get_auth_code, "field 'getAuthCodeBtn'", TextView.class);
    target.registerBtn = Utils.findRequiredViewAsType(source, R.id.btn_register, "field 'registerBtn'", TextView.class);
    target.phoneEt = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'phoneEt'", EditText.class);
    target.authCodeEt = Utils.findRequiredViewAsType(source, R.id.et_auth_code, "field 'authCodeEt'", EditText.class);
  }

  @Override
  public void unbind() {
    BindPhoneActivity target = this.target;
    // The first unbind nulls target, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headView = null;
    target.clearPhoneBtn = null;
    target.clearAuthCodeBtn = null;
    target.getAuthCodeBtn = null;
    target.registerBtn = null;
    target.phoneEt = null;
    target.authCodeEt = null;

    // Detaching the listeners drops the anonymous listeners' references to the activity.
    view7f090082.setOnClickListener(null);
    view7f090082 = null;
    view7f090081.setOnClickListener(null);
    view7f090081 = null;
  }
}
