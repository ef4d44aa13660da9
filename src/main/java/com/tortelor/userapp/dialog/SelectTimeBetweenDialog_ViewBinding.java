/*
 * Connects SelectTimeBetweenDialog to its layout. The constructor stores the cancel and confirm
 * buttons and both wheels in the dialog's fields, and routes button taps to cancle and confirm
 * through debouncing listeners that drop quick repeat taps. unbind nulls the four fields and
 * removes both click listeners; a second call throws because target is already cleared.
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
import com.tortelor.userapp.view.WheelPicker;

public class SelectTimeBetweenDialog_ViewBinding implements Unbinder {
  private SelectTimeBetweenDialog target;

  private View cancleClickView;

  private View confirmClickView;

  @UiThread
  public SelectTimeBetweenDialog_ViewBinding(SelectTimeBetweenDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_cancle, "field 'cancleBtn' and method 'cancle'");
    target.cancleBtn = Utils.castView(view, R.id.btn_cancle, "field 'cancleBtn'", TextView.class);
    cancleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancle();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'confirmBtn' and method 'confirm'");
    target.confirmBtn = Utils.castView(view, R.id.btn_confirm, "field 'confirmBtn'", TextView.class);
    confirmClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirm();
      }
    });
    // The wheels are looked up as the raw WheelPicker class, while the dialog declares them as
    // WheelPicker<String>; their lists are filled later in onCreateDialog.
    target.betweenSelector = Utils.findRequiredViewAsType(source, R.id.between_selector, "field 'betweenSelector'", WheelPicker.class);
    target.datesSelector = Utils.findRequiredViewAsType(source, R.id.date_selector, "field 'datesSelector'", WheelPicker.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectTimeBetweenDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancleBtn = null;
    target.confirmBtn = null;
    target.betweenSelector = null;
    target.datesSelector = null;

    // Listeners are removed through the saved views because the dialog's button fields were nulled
    // just above.
    cancleClickView.setOnClickListener(null);
    cancleClickView = null;
    confirmClickView.setOnClickListener(null);
    confirmClickView = null;
  }
}
