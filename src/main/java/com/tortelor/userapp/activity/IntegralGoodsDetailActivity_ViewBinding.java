/*
 * Connects the ten view fields of IntegralGoodsDetailActivity to views found by id, and releases
 * them on unbind. The fields are assigned directly, which is why the activity leaves them
 * package-private.
 */
package com.tortelor.userapp.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelor.userapp.R;
import com.tortelor.userapp.view.CustomHeadView;
import com.tencent.smtt.sdk.WebView;
import com.youth.banner.Banner;

public class IntegralGoodsDetailActivity_ViewBinding implements Unbinder {
  private IntegralGoodsDetailActivity target;

  @UiThread
  public IntegralGoodsDetailActivity_ViewBinding(IntegralGoodsDetailActivity target) {
    // With no root given, ids are searched in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntegralGoodsDetailActivity_ViewBinding(IntegralGoodsDetailActivity target, View source) {
    this.target = target;

    // A missing id or a view of the wrong class throws at once, with the quoted field name in the
    // message. The lookups run in order, so any fields after a failure stay unset.
    target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", CustomHeadView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleTv'", TextView.class);
    target.integralTotalTv = Utils.findRequiredViewAsType(source, R.id.integral_total, "field 'integralTotalTv'", TextView.class);
    target.remainingExchangeTv = Utils.findRequiredViewAsType(source, R.id.remaining_exchange, "field 'remainingExchangeTv'", TextView.class);
    // The layout's goods_web view must be the com.tencent.smtt WebView, not android.webkit's.
    target.goodsWeb = Utils.findRequiredViewAsType(source, R.id.goods_web, "field 'goodsWeb'", WebView.class);
    target.needPayTv = Utils.findRequiredViewAsType(source, R.id.need_pay, "field 'needPayTv'", TextView.class);
    target.integralYueTv = Utils.findRequiredViewAsType(source, R.id.integral_yue, "field 'integralYueTv'", TextView.class);
    // The exchange button is bound as a TextView, so any TextView subclass in the layout satisfies
    // the lookup.
    target.exchangeIntegralBtn = Utils.findRequiredViewAsType(source, R.id.exchange_integral, "field 'exchangeIntegralBtn'", TextView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.timeLimit = Utils.findRequiredViewAsType(source, R.id.time_limit, "field 'timeLimit'", TextView.class);
  }

  @Override
  public void unbind() {
    IntegralGoodsDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a second unbind throws here instead of running
    // twice.
    this.target = null;

    target.headView = null;
    target.titleTv = null;
    target.integralTotalTv = null;
    target.remainingExchangeTv = null;
    target.goodsWeb = null;
    target.needPayTv = null;
    target.integralYueTv = null;
    target.exchangeIntegralBtn = null;
    target.banner = null;
    target.timeLimit = null;
  }
}
