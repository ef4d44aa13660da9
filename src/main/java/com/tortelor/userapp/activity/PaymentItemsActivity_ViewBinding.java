/*
 * Fills PaymentItemsActivity's five view fields: the header, payment item grid, page indicator,
 * banner and location text. It finds them by id under the decor view, or under a root view that is
 * passed in. Each lookup fails at once if the view is absent or of another type, so the layout
 * must contain all five ids. unbind sets the five fields and the stored target to null, so a
 * second call throws IllegalStateException.
 */
package com.tortelor.userapp.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelor.userapp.R;
import com.tortelor.userapp.view.CustomHeadView;
import com.tortelor.userapp.view.pagerlayoutmanager.PagerIndicator;
import com.youth.banner.Banner;

public class PaymentItemsActivity_ViewBinding implements Unbinder {
  private PaymentItemsActivity target;

  @UiThread
  public PaymentItemsActivity_ViewBinding(PaymentItemsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaymentItemsActivity_ViewBinding(PaymentItemsActivity target, View source) {
    this.target = target;

    target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", CustomHeadView.class);
    target.paymentItemsRV = Utils.findRequiredViewAsType(source, R.id.rv_payment_items, "field 'paymentItemsRV'", RecyclerView.class);
    target.indicatorPi = Utils.findRequiredViewAsType(source, R.id.pager_indicator, "field 'indicatorPi'", PagerIndicator.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner_payment_items, "field 'banner'", Banner.class);
    target.houseLocationTv = Utils.findRequiredViewAsType(source, R.id.tv_house_location, "field 'houseLocationTv'", TextView.class);
  }

  @Override
  public void unbind() {
    PaymentItemsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headView = null;
    target.paymentItemsRV = null;
    target.indicatorPi = null;
    target.banner = null;
    target.houseLocationTv = null;
  }
}
