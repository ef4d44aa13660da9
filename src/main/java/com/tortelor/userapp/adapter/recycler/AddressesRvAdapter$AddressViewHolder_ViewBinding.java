/*
 * Connects AddressesRvAdapter.AddressViewHolder to its row view. The constructor looks up seven
 * required views in source: two as ImageView (the selection mark and the edit button) and five as
 * TextView (name, phone, detail, default flag and tag flag). unbind sets all seven fields and the
 * held target to null.
 */
package com.tortelor.userapp.adapter.recycler;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelor.userapp.R;

public class AddressesRvAdapter$AddressViewHolder_ViewBinding implements Unbinder {
  private AddressesRvAdapter.AddressViewHolder target;

  public AddressesRvAdapter$AddressViewHolder_ViewBinding(
      AddressesRvAdapter.AddressViewHolder target, View source) {
    this.target = target;

    // Each lookup names its field in the description, so a view that is missing or of the wrong
    // type is reported against that field.
    target.isSelectedCb = Utils.findRequiredViewAsType(source, R.id.cb_address_item_is_selected, "field 'isSelectedCb'", ImageView.class);
    target.addressNameTv = Utils.findRequiredViewAsType(source, R.id.tv_address_name, "field 'addressNameTv'", TextView.class);
    target.addressPhoneTv = Utils.findRequiredViewAsType(source, R.id.tv_address_phone, "field 'addressPhoneTv'", TextView.class);
    target.addressDetailTv = Utils.findRequiredViewAsType(source, R.id.tv_address_detail, "field 'addressDetailTv'", TextView.class);
    target.addressDefaultFlag = Utils.findRequiredViewAsType(source, R.id.flag_address_default, "field 'addressDefaultFlag'", TextView.class);
    target.addressNameFlag = Utils.findRequiredViewAsType(source, R.id.flag_address_name, "field 'addressNameFlag'", TextView.class);
    target.editAddressBtn = Utils.findRequiredViewAsType(source, R.id.btn_edit_address, "field 'editAddressBtn'", ImageView.class);
  }

  @Override
  public void unbind() {
    AddressesRvAdapter.AddressViewHolder target = this.target;
    // A second unbind throws IllegalStateException because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.isSelectedCb = null;
    target.addressNameTv = null;
    target.addressPhoneTv = null;
    target.addressDetailTv = null;
    target.addressDefaultFlag = null;
    target.addressNameFlag = null;
    target.editAddressBtn = null;
  }
}
