/*
 * Wires CommonPhoneDialog to its layout: assigns the phone list view and routes taps on the cancel
 * button to cancle, then undoes both on unbind.
 */
package com.tortelor.userapp.dialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortelor.userapp.R;

public class CommonPhoneDialog_ViewBinding implements Unbinder {
  private CommonPhoneDialog target;

  private View cancleView;

  public CommonPhoneDialog_ViewBinding(final CommonPhoneDialog target, View source) {
    this.target = target;

    View view;
    target.commonPhoneRv = Utils.findRequiredViewAsType(source, R.id.rv_common_phone, "field 'commonPhoneRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_cancle, "method 'cancle'");
    cancleView = view;
    // ButterKnife's debouncing listener drops clicks that follow the first before it re-enables
    // itself, so a quick double tap calls cancle once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancle();
      }
    });
  }

  @Override
  public void unbind() {
    CommonPhoneDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonPhoneRv = null;

    // The cancel view is kept only so its click listener can be removed here.
    cancleView.setOnClickListener(null);
    cancleView = null;
  }
}
