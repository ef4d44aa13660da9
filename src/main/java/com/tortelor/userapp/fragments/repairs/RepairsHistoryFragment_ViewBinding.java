/*
 * Wires RepairsHistoryFragment to its layout: the constructor finds the RecyclerView
 * rv_repairs_historys and the SmartRefreshLayout sr_repairs_history, each lookup throwing if the
 * view is absent or of the wrong class, and unbind sets both fields back to null.
 */
package com.tortelor.userapp.fragments.repairs;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelor.userapp.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class RepairsHistoryFragment_ViewBinding implements Unbinder {
  private RepairsHistoryFragment target;

  public RepairsHistoryFragment_ViewBinding(RepairsHistoryFragment target, View source) {
    this.target = target;

    target.repairsHistorysRv = Utils.findRequiredViewAsType(source, R.id.rv_repairs_historys, "field 'repairsHistorysRv'", RecyclerView.class);
    target.repairsHistorySr = Utils.findRequiredViewAsType(source, R.id.sr_repairs_history, "field 'repairsHistorySr'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    RepairsHistoryFragment target = this.target;
    // Unbinding twice throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.repairsHistorysRv = null;
    target.repairsHistorySr = null;
  }
}
