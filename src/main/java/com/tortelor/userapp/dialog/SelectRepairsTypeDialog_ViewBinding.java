/*
 * Binds SelectRepairsTypeDialog's radio group from its inflated layout into the dialog's field,
 * and unbind clears it. A second unbind throws IllegalStateException because target is already
 * null.
 */
package com.tortelor.userapp.dialog;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelor.userapp.R;

public class SelectRepairsTypeDialog_ViewBinding implements Unbinder {
  private SelectRepairsTypeDialog target;

  @UiThread
  public SelectRepairsTypeDialog_ViewBinding(SelectRepairsTypeDialog target, View source) {
    this.target = target;

    // Throws, naming the field, if the layout has no view with this id of type RadioGroup.
    target.repairsTypeRg = Utils.findRequiredViewAsType(source, R.id.rg_repairs_type, "field 'repairsTypeRg'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectRepairsTypeDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.repairsTypeRg = null;
  }
}
