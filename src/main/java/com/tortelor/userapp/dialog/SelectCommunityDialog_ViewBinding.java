/*
 * Binds SelectCommunityDialog's cancel and confirm TextViews and its CommunityPicker from the
 * inflated layout, and routes the button clicks to cancle and confirm. unbind reverses all of
 * this, clearing the fields and detaching the listeners; a second call fails.
 */
package com.tortelor.userapp.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortelor.userapp.R;
import com.tortelor.userapp.view.wheel.community.CommunityPicker;

public class SelectCommunityDialog_ViewBinding implements Unbinder {
  private SelectCommunityDialog target;

  /**
   * Held here because unbind needs these views to detach their listeners after the dialog's own
   * fields are cleared.
   */
  private View cancleView;
  private View confirmView;

  @UiThread
  public SelectCommunityDialog_ViewBinding(final SelectCommunityDialog target, View source) {
    this.target = target;

    View view;
    // Looked up once as a plain View, then cast for the field and reused for the click listener.
    view = Utils.findRequiredView(source, R.id.btn_cancle, "field 'cancleBtn' and method 'cancle'");
    target.cancleBtn = Utils.castView(view, R.id.btn_cancle, "field 'cancleBtn'", TextView.class);
    cancleView = view;
    // Rapid repeated taps are collapsed, so one quick burst of taps does not report the same
    // selection several times.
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
    target.communityWheelPicker = Utils.findRequiredViewAsType(source, R.id.wheel_picker_community, "field 'communityWheelPicker'", CommunityPicker.class);
  }

  @Override
  public void unbind() {
    SelectCommunityDialog target = this.target;
    // Fails on a second call, because the first one sets target to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancleBtn = null;
    target.confirmBtn = null;
    target.communityWheelPicker = null;

    // Detached so a tap after unbind cannot reach cancle or confirm.
    cancleView.setOnClickListener(null);
    cancleView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
