/*
 * Finds the update dialog's six views inside a given root view and assigns them to the dialog's
 * fields by id and type, and unbind clears those fields again. Each instance binds once in the
 * constructor and can be unbound once.
 */
package com.tortelor.userapp.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelor.userapp.R;

public class UpdateDialog_ViewBinding implements Unbinder {
  private UpdateDialog target;

  /**
   * Each lookup needs the id to exist in source and the view to have the stated type. The quoted
   * field name is handed to Utils for its error message.
   */
  public UpdateDialog_ViewBinding(UpdateDialog target, View source) {
    this.target = target;

    target.versionTitleTv = Utils.findRequiredViewAsType(source, R.id.version_title, "field 'versionTitleTv'", TextView.class);
    target.versionMessageTv = Utils.findRequiredViewAsType(source, R.id.version_message, "field 'versionMessageTv'", TextView.class);
    target.updateCancelBtn = Utils.findRequiredViewAsType(source, R.id.cancel_update, "field 'updateCancelBtn'", ImageView.class);
    target.agreeUpdateBtn = Utils.findRequiredViewAsType(source, R.id.agree_update, "field 'agreeUpdateBtn'", ImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.constraintLayout = Utils.findRequiredViewAsType(source, R.id.constraintLayout, "field 'constraintLayout'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    UpdateDialog target = this.target;
    // Nulling target first makes a second unbind throw instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.versionTitleTv = null;
    target.versionMessageTv = null;
    target.updateCancelBtn = null;
    target.agreeUpdateBtn = null;
    target.progressBar = null;
    target.constraintLayout = null;
  }
}
