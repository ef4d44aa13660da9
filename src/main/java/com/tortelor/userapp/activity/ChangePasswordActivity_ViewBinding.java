/*
 * Butter Knife binding that assigns ChangePasswordActivity's header and its three password fields
 * from a root view. There are no click bindings, so unbind only nulls those fields and throws if
 * they are already cleared.
 */
package com.tortelor.userapp.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelor.userapp.R;
import com.tortelor.userapp.view.CustomHeadView;

public class ChangePasswordActivity_ViewBinding implements Unbinder {
  private ChangePasswordActivity target;

  public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target) {
    // Uses the window's decor view as the root for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target, View source) {
    this.target = target;

    // Each lookup throws when its id is absent or has another type, naming the field in the
    // message.
    target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", CustomHeadView.class);
    target.oldEt = Utils.findRequiredViewAsType(source, R.id.old_password, "field 'oldEt'", EditText.class);
    target.newEt = Utils.findRequiredViewAsType(source, R.id.new_password, "field 'newEt'", EditText.class);
    target.confirmEt = Utils.findRequiredViewAsType(source, R.id.confirm_password, "field 'confirmEt'", EditText.class);
  }

  @Override
  public void unbind() {
    ChangePasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind fail the null check above.
    this.target = null;

    target.headView = null;
    target.oldEt = null;
    target.newEt = null;
    target.confirmEt = null;
  }
}
