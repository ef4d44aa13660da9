/*
 * Connects the property-bill detail activity's view fields to the views in its layout and clears
 * them again. The constructor looks up each view by its layout id and casts it to the field's
 * type, with the activity's window as the default root. `unbind` must be called at most once, and
 * only after construction. It nulls every field it set so the activity no longer holds its views.
 */
package com.tortelor.userapp.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelor.userapp.R;
import com.tortelor.userapp.view.CustomHeadView;

public class PropertyCostDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. It is set by the constructor and cleared by `unbind`, and a
   * null value marks the bindings as already released.
   */
  private PropertyCostDetailActivity target;

  public PropertyCostDetailActivity_ViewBinding(PropertyCostDetailActivity target) {
    // With no explicit root, lookups start at the window's decor view, so this only works once the
    // activity's content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  public PropertyCostDetailActivity_ViewBinding(PropertyCostDetailActivity target, View source) {
    this.target = target;

    // Each lookup is required: if the id is missing from the layout or the view is not the named
    // class, ButterKnife throws and names the field in its message.
    target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", CustomHeadView.class);
    target.payBtn = Utils.findRequiredViewAsType(source, R.id.btn_pay_for_property_cost, "field 'payBtn'", TextView.class);
    target.roomOwnNameTv = Utils.findRequiredViewAsType(source, R.id.room_own_name, "field 'roomOwnNameTv'", TextView.class);
    target.roomOwnPhoneTv = Utils.findRequiredViewAsType(source, R.id.room_own_phone, "field 'roomOwnPhoneTv'", TextView.class);
    target.roomAddressTv = Utils.findRequiredViewAsType(source, R.id.tv_room_address, "field 'roomAddressTv'", TextView.class);
    target.billAmountTv = Utils.findRequiredViewAsType(source, R.id.tv_bill_amount, "field 'billAmountTv'", TextView.class);
    target.billTotalMoneyTv = Utils.findRequiredViewAsType(source, R.id.tv_bill_total_money, "field 'billTotalMoneyTv'", TextView.class);
    target.preBillTotalMoneyTv = Utils.findRequiredViewAsType(source, R.id.tv_pre_bill_total_money, "field 'preBillTotalMoneyTv'", TextView.class);
    target.billDetailRv = Utils.findRequiredViewAsType(source, R.id.rv_bill_detail, "field 'billDetailRv'", RecyclerView.class);
    target.preBillGroupLl = Utils.findRequiredViewAsType(source, R.id.ll_pre_bill_group, "field 'preBillGroupLl'", LinearLayout.class);
    target.selectPreMouthBtn = Utils.findRequiredViewAsType(source, R.id.btn_select_pre_mouth, "field 'selectPreMouthBtn'", TextView.class);
    target.preBillPriceLl = Utils.findRequiredViewAsType(source, R.id.ll_pre_bill_price, "field 'preBillPriceLl'", LinearLayout.class);
    target.isRemarkLl = Utils.findRequiredViewAsType(source, R.id.is_remark, "field 'isRemarkLl'", LinearLayout.class);
    target.isRemarkPicLl = Utils.findRequiredViewAsType(source, R.id.is_remark_pic, "field 'isRemarkPicLl'", LinearLayout.class);
    target.roomRemarkTv = Utils.findRequiredViewAsType(source, R.id.room_remark, "field 'roomRemarkTv'", TextView.class);
    target.checkRemarkPicBtn = Utils.findRequiredViewAsType(source, R.id.check_remark_pic, "field 'checkRemarkPicBtn'", TextView.class);
  }

  @Override
  public void unbind() {
    PropertyCostDetailActivity target = this.target;
    // A second `unbind` fails here instead of silently nulling fields on an activity that may have
    // bound again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are nulled, so an exception partway through still
    // leaves this binding marked as released.
    this.target = null;

    target.headView = null;
    target.payBtn = null;
    target.roomOwnNameTv = null;
    target.roomOwnPhoneTv = null;
    target.roomAddressTv = null;
    target.billAmountTv = null;
    target.billTotalMoneyTv = null;
    target.preBillTotalMoneyTv = null;
    target.billDetailRv = null;
    target.preBillGroupLl = null;
    target.selectPreMouthBtn = null;
    target.preBillPriceLl = null;
    target.isRemarkLl = null;
    target.isRemarkPicLl = null;
    target.roomRemarkTv = null;
    target.checkRemarkPicBtn = null;
  }
}
