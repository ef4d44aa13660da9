/*
 * Binds a SelectRepairsHouseDialog to its inflated layout. The constructor looks up the dismiss
 * button and the list by id and stores them in the dialog's fields. unbind nulls them again.
 */
package com.tortelor.userapp.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelor.userapp.R;

public class SelectRepairsHouseDialog_ViewBinding implements Unbinder {
  private SelectRepairsHouseDialog target;

  @UiThread
  public SelectRepairsHouseDialog_ViewBinding(SelectRepairsHouseDialog target, View source) {
    this.target = target;

    target.dismissBtn = Utils.findRequiredViewAsType(source, R.id.btn_dismiss, "field 'dismissBtn'", TextView.class);
    target.repairsHouseRv = Utils.findRequiredViewAsType(source, R.id.rv_repairs_house, "field 'repairsHouseRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectRepairsHouseDialog target = this.target;
    // Because target is cleared on the first call, any later unbind lands here and throws, so each
    // binding can be unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dismissBtn = null;
    target.repairsHouseRv = null;
  }
}
