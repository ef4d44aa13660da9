/*
 * Binds the wheel field and wires the dialog's cancel and confirm buttons to cancle and confirm.
 * Only the wheel becomes a field; the buttons are kept here just so unbind can detach their
 * listeners.
 */
package com.tortelor.userapp.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortelor.userapp.R;
import com.tortelor.userapp.view.wheel.SelectPreMouthView;

public class SelectPreMouthDialog_ViewBinding implements Unbinder {
  private SelectPreMouthDialog target;

  private View cancleView;

  private View confirmView;

  @UiThread
  public SelectPreMouthDialog_ViewBinding(SelectPreMouthDialog target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks the wheel id or the view there is not a SelectPreMouthView.
    target.pickerTimeWheel = Utils.findRequiredViewAsType(source, R.id.wheel_picker_time, "field 'pickerTimeWheel'", SelectPreMouthView.class);
    view = Utils.findRequiredView(source, R.id.btn_cancle, "method 'cancle'");
    cancleView = view;
    // Debounced so a quick double tap does not run cancle twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancle();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'confirm'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirm();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectPreMouthDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pickerTimeWheel = null;

    // Listeners are removed before the views are dropped, so the buttons no longer reach the
    // dialog.
    cancleView.setOnClickListener(null);
    cancleView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
