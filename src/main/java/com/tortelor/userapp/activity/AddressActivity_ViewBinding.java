/*
 * Looks up the header, the RecyclerView and the refresh layout under a root view, assigns them to
 * AddressActivity's fields, and sets those fields back to null in unbind. No click listeners are
 * bound here, and unbind throws IllegalStateException if it runs a second time.
 */
package com.tortelor.userapp.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelor.userapp.R;
import com.tortelor.userapp.view.CustomHeadView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class AddressActivity_ViewBinding implements Unbinder {
  private AddressActivity target;

  public AddressActivity_ViewBinding(AddressActivity target) {
    // The decor view is the root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AddressActivity_ViewBinding(AddressActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has the wrong type.
    target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", CustomHeadView.class);
    target.addressesRv = Utils.findRequiredViewAsType(source, R.id.rv_addresses, "field 'addressesRv'", RecyclerView.class);
    target.addressSr = Utils.findRequiredViewAsType(source, R.id.sr_address, "field 'addressSr'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    AddressActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headView = null;
    target.addressesRv = null;
    target.addressSr = null;
  }
}
