/*
 * Binds the title, message, cancel and positive views of ManagerDialog to the inflated layout by
 * id, and clears them on unbind.
 */
package com.tortelor.userapp.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelor.userapp.R;

public class ManagerDialog_ViewBinding implements Unbinder {
  private ManagerDialog target;

  public ManagerDialog_ViewBinding(ManagerDialog target, View source) {
    this.target = target;

    // Each view must exist in the layout as a TextView, or the lookup throws while the dialog is
    // being built.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.manager_title, "field 'titleTv'", TextView.class);
    target.messageTv = Utils.findRequiredViewAsType(source, R.id.manager_message, "field 'messageTv'", TextView.class);
    target.managerCancelBtn = Utils.findRequiredViewAsType(source, R.id.btn_manager_cancel, "field 'managerCancelBtn'", TextView.class);
    target.managerPositiveBtn = Utils.findRequiredViewAsType(source, R.id.btn_manager_positive, "field 'managerPositiveBtn'", TextView.class);
  }

  @Override
  public void unbind() {
    ManagerDialog target = this.target;
    // Clearing twice throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.messageTv = null;
    target.managerCancelBtn = null;
    target.managerPositiveBtn = null;
  }
}
