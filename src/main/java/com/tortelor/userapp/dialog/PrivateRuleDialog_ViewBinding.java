/*
 * Connects PrivateRuleDialog's three TextView fields to the views in its inflated layout by id,
 * and sets them back to null on unbind. Each lookup fails with an exception if the id is absent or
 * the view is not a TextView.
 */
package com.tortelor.userapp.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelor.userapp.R;

public class PrivateRuleDialog_ViewBinding implements Unbinder {
  private PrivateRuleDialog target;

  @UiThread
  public PrivateRuleDialog_ViewBinding(PrivateRuleDialog target, View source) {
    this.target = target;

    target.agreeBtn = Utils.findRequiredViewAsType(source, R.id.agree, "field 'agreeBtn'", TextView.class);
    target.dontAgreeBtn = Utils.findRequiredViewAsType(source, R.id.dont_agree, "field 'dontAgreeBtn'", TextView.class);
    target.privateMessage = Utils.findRequiredViewAsType(source, R.id.private_message, "field 'privateMessage'", TextView.class);
  }

  @Override
  public void unbind() {
    PrivateRuleDialog target = this.target;
    // Clearing target just below makes a second unbind fail here instead of nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.agreeBtn = null;
    target.dontAgreeBtn = null;
    target.privateMessage = null;
  }
}
