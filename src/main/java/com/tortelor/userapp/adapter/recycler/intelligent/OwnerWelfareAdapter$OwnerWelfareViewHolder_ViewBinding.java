/*
 * Binds an OwnerWelfareViewHolder to its item view. The constructor resolves the round image and
 * four text views by id into the holder's fields. unbind nulls those fields and its own reference
 * to the holder.
 */
package com.tortelor.userapp.adapter.recycler.intelligent;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelor.userapp.R;
import com.tortelor.userapp.view.RoundImageView;

public class OwnerWelfareAdapter$OwnerWelfareViewHolder_ViewBinding implements Unbinder {
  private OwnerWelfareAdapter.OwnerWelfareViewHolder target;

  @UiThread
  public OwnerWelfareAdapter$OwnerWelfareViewHolder_ViewBinding(
      OwnerWelfareAdapter.OwnerWelfareViewHolder target, View source) {
    this.target = target;

    // The image view must be present and bound here, because the holder's constructor resizes riv
    // right after ButterKnife.bind returns.
    target.riv = Utils.findRequiredViewAsType(source, R.id.roundImageView, "field 'riv'", RoundImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.textView17, "field 'nameTv'", TextView.class);
    target.integralTotalTv = Utils.findRequiredViewAsType(source, R.id.integral_total, "field 'integralTotalTv'", TextView.class);
    target.remainingNumTv = Utils.findRequiredViewAsType(source, R.id.remaining_num, "field 'remainingNumTv'", TextView.class);
    target.goodsCountTv = Utils.findRequiredViewAsType(source, R.id.goods_count, "field 'goodsCountTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OwnerWelfareAdapter.OwnerWelfareViewHolder target = this.target;
    // Calling unbind twice throws, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.riv = null;
    target.nameTv = null;
    target.integralTotalTv = null;
    target.remainingNumTv = null;
    target.goodsCountTv = null;
  }
}
