/*
 * Wires the views of one house row into a MyAllHouseAdapter.MyHouseViewHolder and releases them
 * later. The constructor looks up six views by id inside the row view and stores each one in the
 * matching holder field. unbind clears those fields again and can run only once per binding.
 */
package com.tortelor.userapp.adapter.recycler;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelor.userapp.R;

public class MyAllHouseAdapter$MyHouseViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder being filled. unbind sets it to null, which is how a second unbind call is
   * detected and rejected.
   */
  private MyAllHouseAdapter.MyHouseViewHolder target;

  @UiThread
  public MyAllHouseAdapter$MyHouseViewHolder_ViewBinding(
      MyAllHouseAdapter.MyHouseViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not of the given class, so
    // the row layout must contain all six ids with these types.
    target.housePersonsRv = Utils.findRequiredViewAsType(source, R.id.rv_house_persons, "field 'housePersonsRv'", RecyclerView.class);
    target.houseImageIv = Utils.findRequiredViewAsType(source, R.id.iv_house_image, "field 'houseImageIv'", ImageView.class);
    target.houseNameTv = Utils.findRequiredViewAsType(source, R.id.tv_house_name, "field 'houseNameTv'", TextView.class);
    target.houseCheckCodeTv = Utils.findRequiredViewAsType(source, R.id.tv_house_check_code, "field 'houseCheckCodeTv'", TextView.class);
    target.houseStatusTv = Utils.findRequiredViewAsType(source, R.id.tv_house_status, "field 'houseStatusTv'", TextView.class);
    target.showSqBtn = Utils.findRequiredViewAsType(source, R.id.btn_show_sq, "field 'showSqBtn'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAllHouseAdapter.MyHouseViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.housePersonsRv = null;
    target.houseImageIv = null;
    target.houseNameTv = null;
    target.houseCheckCodeTv = null;
    target.houseStatusTv = null;
    target.showSqBtn = null;
  }
}
