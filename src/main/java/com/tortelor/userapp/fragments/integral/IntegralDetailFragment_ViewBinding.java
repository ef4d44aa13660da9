/*
 * Connects IntegralDetailFragment to its layout. The constructor looks up four views by id and
 * stores each in the matching fragment field, and unbind clears them again. Binding must happen
 * before the fragment uses those fields.
 */
package com.tortelor.userapp.fragments.integral;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelor.userapp.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class IntegralDetailFragment_ViewBinding implements Unbinder {
  private IntegralDetailFragment target;

  public IntegralDetailFragment_ViewBinding(IntegralDetailFragment target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field name if the id is missing from the layout or the
    // view has a different type.
    target.integralDetailRv = Utils.findRequiredViewAsType(source, R.id.rv_integral_detail, "field 'integralDetailRv'", RecyclerView.class);
    target.integralMarketBtn = Utils.findRequiredViewAsType(source, R.id.btn_integral_market, "field 'integralMarketBtn'", ImageView.class);
    target.integralDetailSr = Utils.findRequiredViewAsType(source, R.id.sr_inregral_detail, "field 'integralDetailSr'", SmartRefreshLayout.class);
    target.integralTotalTv = Utils.findRequiredViewAsType(source, R.id.integral_total, "field 'integralTotalTv'", TextView.class);
  }

  @Override
  public void unbind() {
    IntegralDetailFragment target = this.target;
    // A second unbind call throws, because the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the view fields so the fragment holds no views after unbinding.
    target.integralDetailRv = null;
    target.integralMarketBtn = null;
    target.integralDetailSr = null;
    target.integralTotalTv = null;
  }
}
