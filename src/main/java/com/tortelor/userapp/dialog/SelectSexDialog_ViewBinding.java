/*
 * Connects SelectSexDialog to its layout. The constructor stores the cancel and confirm buttons
 * and the wheel in the dialog's fields, and makes taps on the buttons call cancle and confirm.
 * unbind nulls those fields, detaches both click listeners and drops the saved views, and may run
 * only once per binding.
 */
package com.tortelor.userapp.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortelor.userapp.R;
import com.tortelor.userapp.view.wheel.SelectSexView;

public class SelectSexDialog_ViewBinding implements Unbinder {
  private SelectSexDialog target;

  private View cancleClickView;

  private View confirmClickView;

  @UiThread
  public SelectSexDialog_ViewBinding(SelectSexDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_cancle, "field 'cancleBtn' and method 'cancle'");
    target.cancleBtn = Utils.castView(view, R.id.btn_cancle, "field 'cancleBtn'", TextView.class);
    // Kept so unbind can still remove the listener from this view after the dialog's field has
    // been nulled.
    cancleClickView = view;
    // The debouncing listener ignores repeat taps that arrive in quick succession, so a double tap
    // runs cancle once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancle();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'confirmBtn' and method 'confirm'");
    target.confirmBtn = Utils.castView(view, R.id.btn_confirm, "field 'confirmBtn'", TextView.class);
    confirmClickView = view;
    // Same debouncing applies to confirm, so a quick double tap cannot report the choice twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirm();
      }
    });
    target.sexWheelPicker = Utils.findRequiredViewAsType(source, R.id.wheel_picker_sex, "field 'sexWheelPicker'", SelectSexView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectSexDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancleBtn = null;
    target.confirmBtn = null;
    target.sexWheelPicker = null;

    // Listeners are detached before the saved views are dropped, so the buttons no longer call
    // into the dialog.
    cancleClickView.setOnClickListener(null);
    cancleClickView = null;
    confirmClickView.setOnClickListener(null);
    confirmClickView = null;
  }
}
