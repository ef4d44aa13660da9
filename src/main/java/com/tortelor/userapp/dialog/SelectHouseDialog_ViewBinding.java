/*
 * Looks up the dialog's list and name row in the inflated view and writes them into its fields;
 * unbind later sets both fields back to null.
 */
package com.tortelor.userapp.dialog;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelor.userapp.R;

public class SelectHouseDialog_ViewBinding implements Unbinder {
  private SelectHouseDialog target;

  @UiThread
  public SelectHouseDialog_ViewBinding(SelectHouseDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type.
    target.selectHouseDialogRv = Utils.findRequiredViewAsType(source, R.id.rv_select_house_dialog, "field 'selectHouseDialogRv'", RecyclerView.class);
    target.nameGroupLl = Utils.findRequiredViewAsType(source, R.id.ll_name_group, "field 'nameGroupLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectHouseDialog target = this.target;
    // The first unbind nulls target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectHouseDialogRv = null;
    target.nameGroupLl = null;
  }
}
