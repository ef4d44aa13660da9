/*
 * Attaches the four views of the trouble-type layout to the dialog's fields by id and clears them
 * again on unbind. Each lookup throws if the id is missing or the view has another type, so the
 * layout must contain all four.
 */
package com.tortelor.userapp.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelor.userapp.R;
import com.tortelor.userapp.view.WheelPicker;

public class SelectTroubleTypeDialog_ViewBinding implements Unbinder {
  private SelectTroubleTypeDialog target;

  public SelectTroubleTypeDialog_ViewBinding(SelectTroubleTypeDialog target, View source) {
    this.target = target;

    target.parentWp = Utils.findRequiredViewAsType(source, R.id.wp_parent, "field 'parentWp'", WheelPicker.class);
    target.typeWp = Utils.findRequiredViewAsType(source, R.id.wp_type, "field 'typeWp'", WheelPicker.class);
    target.confirmBtn = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'confirmBtn'", TextView.class);
    target.cancleBtn = Utils.findRequiredViewAsType(source, R.id.btn_cancle, "field 'cancleBtn'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectTroubleTypeDialog target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.parentWp = null;
    target.typeWp = null;
    target.confirmBtn = null;
    target.cancleBtn = null;
  }
}
