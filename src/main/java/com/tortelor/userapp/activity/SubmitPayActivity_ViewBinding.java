/*
 * Binds the activity's view fields for a ButterKnife Unbinder: the constructor looks up each id
 * under a root view, checks its type and stores it in the matching field, and unbind clears those
 * fields again. The one-argument constructor uses the window's decor view as that root, so the
 * layout must already be inflated into the window. A binder clears its fields once; a second
 * unbind throws.
 */
package com.tortelor.userapp.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelor.userapp.R;
import com.tortelor.userapp.view.CustomHeadView;

public class SubmitPayActivity_ViewBinding implements Unbinder {
  private SubmitPayActivity target;

  public SubmitPayActivity_ViewBinding(SubmitPayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredViewAsType throws an exception naming the field when an id is absent under source
   * or its view has another type, so the layout must keep all thirteen ids with these view types.
   */
  public SubmitPayActivity_ViewBinding(SubmitPayActivity target, View source) {
    this.target = target;

    target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", CustomHeadView.class);
    target.originalPriceTv = Utils.findRequiredViewAsType(source, R.id.tv_original_price, "field 'originalPriceTv'", TextView.class);
    target.roomAddressTv = Utils.findRequiredViewAsType(source, R.id.tv_room_address, "field 'roomAddressTv'", TextView.class);
    target.billItemGroupLl = Utils.findRequiredViewAsType(source, R.id.ll_bill_item_group, "field 'billItemGroupLl'", LinearLayout.class);
    target.preBillGroupLl = Utils.findRequiredViewAsType(source, R.id.ll_pre_bill_group, "field 'preBillGroupLl'", LinearLayout.class);
    target.usePropertyCurrencyCb = Utils.findRequiredViewAsType(source, R.id.cb_use_property_currency, "field 'usePropertyCurrencyCb'", CheckBox.class);
    target.realPriceTv = Utils.findRequiredViewAsType(source, R.id.tv_real_price, "field 'realPriceTv'", TextView.class);
    target.payForPropertyCostBtn = Utils.findRequiredViewAsType(source, R.id.btn_pay_for_property_cost, "field 'payForPropertyCostBtn'", TextView.class);
    target.payTypeRg = Utils.findRequiredViewAsType(source, R.id.rg_pay_type, "field 'payTypeRg'", RadioGroup.class);
    target.alipayRb = Utils.findRequiredViewAsType(source, R.id.rb_zhifubao, "field 'alipayRb'", RadioButton.class);
    target.wechatPayRb = Utils.findRequiredViewAsType(source, R.id.rb_wechat, "field 'wechatPayRb'", RadioButton.class);
    target.propertyCurrencyTv = Utils.findRequiredViewAsType(source, R.id.propertyCurrencyTv, "field 'propertyCurrencyTv'", TextView.class);
    target.payLayout = Utils.findRequiredViewAsType(source, R.id.pay_layout, "field 'payLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SubmitPayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind hit the exception above.
    this.target = null;

    // Each field is nulled so the activity no longer holds the views.
    target.headView = null;
    target.originalPriceTv = null;
    target.roomAddressTv = null;
    target.billItemGroupLl = null;
    target.preBillGroupLl = null;
    target.usePropertyCurrencyCb = null;
    target.realPriceTv = null;
    target.payForPropertyCostBtn = null;
    target.payTypeRg = null;
    target.alipayRb = null;
    target.wechatPayRb = null;
    target.propertyCurrencyTv = null;
    target.payLayout = null;
  }
}
