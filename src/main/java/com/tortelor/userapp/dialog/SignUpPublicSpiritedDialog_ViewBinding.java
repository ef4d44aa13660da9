/*
 * Connects SignUpPublicSpiritedDialog's seven view fields to the matching views in an inflated
 * layout, and clears them again. The constructor assigns each field from source by id and type.
 * unbind nulls the same fields and drops the target, so each binding can be undone only once.
 */
package com.tortelor.userapp.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelor.userapp.R;

public class SignUpPublicSpiritedDialog_ViewBinding implements Unbinder {
  private SignUpPublicSpiritedDialog target;

  @UiThread
  public SignUpPublicSpiritedDialog_ViewBinding(SignUpPublicSpiritedDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the quoted field when the id is
    // missing from source or the view has another type.
    target.joinNameEt = Utils.findRequiredViewAsType(source, R.id.et_join_name, "field 'joinNameEt'", EditText.class);
    target.joinPhoneEt = Utils.findRequiredViewAsType(source, R.id.et_join_phone, "field 'joinPhoneEt'", EditText.class);
    target.joinCodeEt = Utils.findRequiredViewAsType(source, R.id.et_join_code, "field 'joinCodeEt'", EditText.class);
    target.joinDescribeEt = Utils.findRequiredViewAsType(source, R.id.et_join_describe, "field 'joinDescribeEt'", EditText.class);
    target.getJoinCodeBtn = Utils.findRequiredViewAsType(source, R.id.btn_get_join_code, "field 'getJoinCodeBtn'", TextView.class);
    target.joinSpiritedBtn = Utils.findRequiredViewAsType(source, R.id.btn_join_spirited, "field 'joinSpiritedBtn'", TextView.class);
    target.closeDialogBtn = Utils.findRequiredViewAsType(source, R.id.btn_close_dialog, "field 'closeDialogBtn'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignUpPublicSpiritedDialog target = this.target;
    // A second call finds the target already cleared and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the check above catches any later call.
    this.target = null;

    target.joinNameEt = null;
    target.joinPhoneEt = null;
    target.joinCodeEt = null;
    target.joinDescribeEt = null;
    target.getJoinCodeBtn = null;
    target.joinSpiritedBtn = null;
    target.closeDialogBtn = null;
  }
}
