package com.tortelor.userapp.fragments;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortelor.userapp.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds MineFragment's sixteen views and routes clicks on frameLayout and image_btn_to_share to
 * checkMessage and shareClick. unbind releases both.
 */
public class MineFragment_ViewBinding implements Unbinder {
  private MineFragment target;

  private View frameLayoutView;

  private View imageBtnToShareView;

  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // Every id is required; a missing id or a view of another type throws here, during binding.
    target.changeUserInfoBtn = Utils.findRequiredViewAsType(source, R.id.btn_change_user_info, "field 'changeUserInfoBtn'", ImageView.class);
    target.systemSettingBtn = Utils.findRequiredViewAsType(source, R.id.btn_system_setting, "field 'systemSettingBtn'", LinearLayout.class);
    target.myAddressBtn = Utils.findRequiredViewAsType(source, R.id.btn_my_address_mine_fragment, "field 'myAddressBtn'", LinearLayout.class);
    target.myAllHouseBtn = Utils.findRequiredViewAsType(source, R.id.btn_my_all_house, "field 'myAllHouseBtn'", LinearLayout.class);
    target.integralCentreBtn = Utils.findRequiredViewAsType(source, R.id.btn_integral_centre, "field 'integralCentreBtn'", LinearLayout.class);
    target.integralCentre_Btn = Utils.findRequiredViewAsType(source, R.id.btn_integral_centre_, "field 'integralCentre_Btn'", LinearLayout.class);
    target.myRegistrationBtn = Utils.findRequiredViewAsType(source, R.id.btn_my_registration, "field 'myRegistrationBtn'", LinearLayout.class);
    target.myLuckHistoryBtn = Utils.findRequiredViewAsType(source, R.id.my_luck_history, "field 'myLuckHistoryBtn'", LinearLayout.class);
    target.propertyCostBtn = Utils.findRequiredViewAsType(source, R.id.btn_property_cost, "field 'propertyCostBtn'", LinearLayout.class);
    target.userAvatarCiv = Utils.findRequiredViewAsType(source, R.id.circleImageView, "field 'userAvatarCiv'", CircleImageView.class);
    target.userNameTv = Utils.findRequiredViewAsType(source, R.id.textView, "field 'userNameTv'", TextView.class);
    target.userIntegralTv = Utils.findRequiredViewAsType(source, R.id.tv_user_integral, "field 'userIntegralTv'", TextView.class);
    // frameLayout is both a bound field and a click target. The view is kept in frameLayoutView so
    // unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.frameLayout, "field 'messageBtn' and method 'checkMessage'");
    target.messageBtn = Utils.castView(view, R.id.frameLayout, "field 'messageBtn'", FrameLayout.class);
    frameLayoutView = view;
    // The debouncing listener drops a second click that comes in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkMessage();
      }
    });
    target.userPropertyCurrencyTv = Utils.findRequiredViewAsType(source, R.id.tv_user_property_currency, "field 'userPropertyCurrencyTv'", TextView.class);
    target.myVisitor = Utils.findRequiredViewAsType(source, R.id.my_visitor, "field 'myVisitor'", LinearLayout.class);
    target.mineInfoSr = Utils.findRequiredViewAsType(source, R.id.sr_mine_info, "field 'mineInfoSr'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.image_btn_to_share, "method 'shareClick'");
    imageBtnToShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareClick();
      }
    });
  }

  @Override
  public void unbind() {
    MineFragment target = this.target;
    // A second unbind throws instead of clearing an already released target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.changeUserInfoBtn = null;
    target.systemSettingBtn = null;
    target.myAddressBtn = null;
    target.myAllHouseBtn = null;
    target.integralCentreBtn = null;
    target.integralCentre_Btn = null;
    target.myRegistrationBtn = null;
    target.myLuckHistoryBtn = null;
    target.propertyCostBtn = null;
    target.userAvatarCiv = null;
    target.userNameTv = null;
    target.userIntegralTv = null;
    target.messageBtn = null;
    target.userPropertyCurrencyTv = null;
    target.myVisitor = null;
    target.mineInfoSr = null;

    // The listeners capture target, so they are removed here to release the fragment.
    frameLayoutView.setOnClickListener(null);
    frameLayoutView = null;
    imageBtnToShareView.setOnClickListener(null);
    imageBtnToShareView = null;
  }
}
