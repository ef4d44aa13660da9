/*
 * Looks up the header and the three bind buttons under a root view and assigns them to
 * BindHouseActivity's fields, and sets them back to null in unbind. Click listeners for the
 * buttons are set by the activity itself, not here, and a second unbind throws
 * IllegalStateException.
 */
package com.tortelor.userapp.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelor.userapp.R;
import com.tortelor.userapp.view.CustomHeadView;

public class BindHouseActivity_ViewBinding implements Unbinder {
  private BindHouseActivity target;

  public BindHouseActivity_ViewBinding(BindHouseActivity target) {
    // The decor view is the root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public BindHouseActivity_ViewBinding(BindHouseActivity target, View source) {
    this.target = target;

    target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", CustomHeadView.class);
    // A missing id or a view that is not a TextView makes the lookup throw, naming the field in
    // the message.
    target.phoneAuthCodeBtn = Utils.findRequiredViewAsType(source, R.id.btn_bind_house_with_phone_auth_code, "field 'phoneAuthCodeBtn'", TextView.class);
    target.scanQrBtn = Utils.findRequiredViewAsType(source, R.id.btn_bind_house_with_scan_qr, "field 'scanQrBtn'", TextView.class);
    target.credentialsBtn = Utils.findRequiredViewAsType(source, R.id.btn_bind_house_with_credentials, "field 'credentialsBtn'", TextView.class);
  }

  @Override
  public void unbind() {
    BindHouseActivity target = this.target;
    // Guards against a second unbind after target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headView = null;
    target.phoneAuthCodeBtn = null;
    target.scanQrBtn = null;
    target.credentialsBtn = null;
  }
}
