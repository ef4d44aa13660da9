/*
 * Binds the visit-time layout to the dialog. It fills the five view fields by id and routes clicks
 * on the cancel and confirm buttons to the dialog's cancle() and confirm() methods. The two button
 * views are kept so that unbind can remove their click listeners as well as clear the fields.
 * Every lookup throws if a view is missing or has the wrong type.
 */
package com.tortelor.userapp.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortelor.userapp.R;
import com.ycuwq.datepicker.date.DatePicker;
import com.ycuwq.datepicker.time.HourAndMinutePicker;

public class SelectVisitTimeDialog_ViewBinding implements Unbinder {
  private SelectVisitTimeDialog target;

  /**
   * Held only so that unbind can detach the click listeners from these views.
   */
  private View cancleBtnView;
  private View confirmBtnView;

  public SelectVisitTimeDialog_ViewBinding(SelectVisitTimeDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_cancle, "field 'cancleBtn' and method 'cancle'");
    target.cancleBtn = Utils.castView(view, R.id.btn_cancle, "field 'cancleBtn'", TextView.class);
    cancleBtnView = view;
    // A debouncing listener ignores a rapid second tap, so a double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancle();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'confirmBtn' and method 'confirm'");
    target.confirmBtn = Utils.castView(view, R.id.btn_confirm, "field 'confirmBtn'", TextView.class);
    confirmBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirm();
      }
    });
    target.datePicker = Utils.findRequiredViewAsType(source, R.id.date_picker, "field 'datePicker'", DatePicker.class);
    target.timePicker = Utils.findRequiredViewAsType(source, R.id.time_picker, "field 'timePicker'", HourAndMinutePicker.class);
    target.dialogNameTv = Utils.findRequiredViewAsType(source, R.id.tv_dialog_name, "field 'dialogNameTv'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectVisitTimeDialog target = this.target;
    // Unbinding twice throws. The first call already cleared the fields and detached both
    // listeners.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancleBtn = null;
    target.confirmBtn = null;
    target.datePicker = null;
    target.timePicker = null;
    target.dialogNameTv = null;

    cancleBtnView.setOnClickListener(null);
    cancleBtnView = null;
    confirmBtnView.setOnClickListener(null);
    confirmBtnView = null;
  }
}
