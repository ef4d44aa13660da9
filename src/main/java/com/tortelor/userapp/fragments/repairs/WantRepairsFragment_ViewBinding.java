/*
 * Binds the fragment's ten view fields by id: the constructor looks each id up in the given root
 * view and stores it cast to the field's type, and unbind sets them all back to null. The target
 * reference is the only state, and clearing it makes a second unbind fail.
 */
package com.tortelor.userapp.fragments.repairs;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelor.userapp.R;

public class WantRepairsFragment_ViewBinding implements Unbinder {
  private WantRepairsFragment target;

  public WantRepairsFragment_ViewBinding(WantRepairsFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing from the layout or its view has another
    // type, so a layout that drops any of these ids fails at bind time.
    target.selectRepairsTypeBtn = Utils.findRequiredViewAsType(source, R.id.btn_select_repairs_type, "field 'selectRepairsTypeBtn'", TextView.class);
    target.selectTroubleTypeBtn = Utils.findRequiredViewAsType(source, R.id.btn_select_trouble_type, "field 'selectTroubleTypeBtn'", TextView.class);
    target.selectRepairsTimeBtn = Utils.findRequiredViewAsType(source, R.id.btn_select_repairs_time, "field 'selectRepairsTimeBtn'", TextView.class);
    target.selectRepairsHouseBtn = Utils.findRequiredViewAsType(source, R.id.btn_select_repairs_house, "field 'selectRepairsHouseBtn'", TextView.class);
    target.userNameEt = Utils.findRequiredViewAsType(source, R.id.et_user_name, "field 'userNameEt'", EditText.class);
    target.userPhoneEt = Utils.findRequiredViewAsType(source, R.id.et_user_phone, "field 'userPhoneEt'", EditText.class);
    target.repairsThemeEt = Utils.findRequiredViewAsType(source, R.id.et_repairs_theme, "field 'repairsThemeEt'", EditText.class);
    target.repairsDescriptionEt = Utils.findRequiredViewAsType(source, R.id.et_repairs_description, "field 'repairsDescriptionEt'", EditText.class);
    target.submitRepairsBtn = Utils.findRequiredViewAsType(source, R.id.btn_submit_repairs, "field 'submitRepairsBtn'", TextView.class);
    target.nineImageRv = Utils.findRequiredViewAsType(source, R.id.rv_nine_image, "field 'nineImageRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    WantRepairsFragment target = this.target;
    // A second call throws here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what lets the check above catch repeated calls.
    this.target = null;

    target.selectRepairsTypeBtn = null;
    target.selectTroubleTypeBtn = null;
    target.selectRepairsTimeBtn = null;
    target.selectRepairsHouseBtn = null;
    target.userNameEt = null;
    target.userPhoneEt = null;
    target.repairsThemeEt = null;
    target.repairsDescriptionEt = null;
    target.submitRepairsBtn = null;
    target.nineImageRv = null;
  }
}
