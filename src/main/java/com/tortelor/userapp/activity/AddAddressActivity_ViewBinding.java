package com.tortelor.userapp.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelor.userapp.R;
import com.tortelor.userapp.view.CustomHeadView;

/**
 * Binds the header, the address form and the two buttons of AddAddressActivity. unbind() nulls
 * them and may run only once.
 */
public class AddAddressActivity_ViewBinding implements Unbinder {
  private AddAddressActivity target;

  public AddAddressActivity_ViewBinding(AddAddressActivity target) {
    // Looks the ids up from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AddAddressActivity_ViewBinding(AddAddressActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another class.
    target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", CustomHeadView.class);
    target.userNameEt = Utils.findRequiredViewAsType(source, R.id.et_user_name, "field 'userNameEt'", EditText.class);
    target.userPhoneEt = Utils.findRequiredViewAsType(source, R.id.et_user_phone, "field 'userPhoneEt'", EditText.class);
    target.areaNameEt = Utils.findRequiredViewAsType(source, R.id.et_area_name, "field 'areaNameEt'", EditText.class);
    target.detailAddressEt = Utils.findRequiredViewAsType(source, R.id.et_detail_address, "field 'detailAddressEt'", EditText.class);
    target.tagNameEt = Utils.findRequiredViewAsType(source, R.id.et_tag_name, "field 'tagNameEt'", EditText.class);
    target.isDefaultCb = Utils.findRequiredViewAsType(source, R.id.cb_is_default, "field 'isDefaultCb'", CheckBox.class);
    target.saveAddressBtn = Utils.findRequiredViewAsType(source, R.id.btn_save_address, "field 'saveAddressBtn'", TextView.class);
    target.deleteAddressBtn = Utils.findRequiredViewAsType(source, R.id.btn_delete_address, "field 'deleteAddressBtn'", TextView.class);
  }

  @Override
  public void unbind() {
    AddAddressActivity target = this.target;
    // Calling unbind() twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headView = null;
    target.userNameEt = null;
    target.userPhoneEt = null;
    target.areaNameEt = null;
    target.detailAddressEt = null;
    target.tagNameEt = null;
    target.isDefaultCb = null;
    target.saveAddressBtn = null;
    target.deleteAddressBtn = null;
  }
}
