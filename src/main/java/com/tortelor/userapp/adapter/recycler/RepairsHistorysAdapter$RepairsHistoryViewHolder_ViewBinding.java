/*
 * Binds the five views of a repair-history row to the holder's fields, and clears them again
 * later. The constructor looks up each id in the source view with Utils.findRequiredViewAsType,
 * which fails at once if the view is absent or has another type. unbind nulls the same fields and
 * drops the stored target.
 */
package com.tortelor.userapp.adapter.recycler;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelor.userapp.R;

public class RepairsHistorysAdapter$RepairsHistoryViewHolder_ViewBinding implements Unbinder {
  private RepairsHistorysAdapter.RepairsHistoryViewHolder target;

  public RepairsHistorysAdapter$RepairsHistoryViewHolder_ViewBinding(RepairsHistorysAdapter.RepairsHistoryViewHolder target,
      View source) {
    this.target = target;

    target.repairCoverIv = Utils.findRequiredViewAsType(source, R.id.iv_repair_cover, "field 'repairCoverIv'", ImageView.class);
    target.repairTypeTv = Utils.findRequiredViewAsType(source, R.id.tv_repair_type, "field 'repairTypeTv'", TextView.class);
    target.repairDescTv = Utils.findRequiredViewAsType(source, R.id.tv_repair_desc, "field 'repairDescTv'", TextView.class);
    target.repairTimeTv = Utils.findRequiredViewAsType(source, R.id.tv_repair_time, "field 'repairTimeTv'", TextView.class);
    target.cancleRepairBtn = Utils.findRequiredViewAsType(source, R.id.btn_cancle_repair, "field 'cancleRepairBtn'", ImageView.class);
  }

  @Override
  public void unbind() {
    RepairsHistorysAdapter.RepairsHistoryViewHolder target = this.target;
    // The target is cleared before the fields, so a second unbind call finds null and throws
    // instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.repairCoverIv = null;
    target.repairTypeTv = null;
    target.repairDescTv = null;
    target.repairTimeTv = null;
    target.cancleRepairBtn = null;
  }
}
