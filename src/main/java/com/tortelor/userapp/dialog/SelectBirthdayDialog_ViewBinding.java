/*
 * Wires SelectBirthdayDialog's fields and button clicks to the views of its layout. The cancel and
 * confirm TextViews are looked up, cast, stored in the dialog and given click listeners that call
 * cancle and confirm. The date picker and the title TextView are looked up and stored. unbind
 * undoes both, clearing the fields and detaching the listeners.
 */
package com.tortelor.userapp.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortelor.userapp.R;
import com.tortelor.userapp.view.wheel.date.DatePicker;

public class SelectBirthdayDialog_ViewBinding implements Unbinder {
  private SelectBirthdayDialog target;

  /**
   * Kept apart from the dialog's fields so unbind can still detach the click listeners after those
   * fields are set to null.
   */
  private View cancleView;
  private View confirmView;

  @UiThread
  public SelectBirthdayDialog_ViewBinding(final SelectBirthdayDialog target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click method; a missing id fails here, with the
    // quoted description in the message.
    view = Utils.findRequiredView(source, R.id.btn_cancle, "field 'cancleBtn' and method 'cancle'");
    target.cancleBtn = Utils.castView(view, R.id.btn_cancle, "field 'cancleBtn'", TextView.class);
    cancleView = view;
    // DebouncingOnClickListener collapses rapid repeated taps, so a fast double tap does not run
    // confirm twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cancle();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'confirmBtn' and method 'confirm'");
    target.confirmBtn = Utils.castView(view, R.id.btn_confirm, "field 'confirmBtn'", TextView.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.confirm();
      }
    });
    target.birthdayWheelPicker = Utils.findRequiredViewAsType(source, R.id.wheel_picker_birthday, "field 'birthdayWheelPicker'", DatePicker.class);
    target.dialogNameTv = Utils.findRequiredViewAsType(source, R.id.tv_dialog_name, "field 'dialogNameTv'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectBirthdayDialog target = this.target;
    // A second unbind fails here, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancleBtn = null;
    target.confirmBtn = null;
    target.birthdayWheelPicker = null;
    target.dialogNameTv = null;

    // Detaching the listeners stops a later tap from calling cancle or confirm on a dialog whose
    // fields are already null.
    cancleView.setOnClickListener(null);
    cancleView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
