/*
 * Wires AddVisitorActivity's views and click handlers by looking up each id under a root view and
 * assigning the result to the activity's fields, and undoes all of it in unbind. Two of the views
 * also get debounced click listeners that call selectVisitTime and createVisitorCard; those two
 * views are kept in fields so unbind can detach their listeners. unbind works once, because it
 * clears target and a second call then throws IllegalStateException.
 */
package com.tortelor.userapp.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortelor.userapp.R;
import com.tortelor.userapp.view.CustomHeadView;

public class AddVisitorActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind uses it as the marker for whether bindings
   * are still live.
   */
  private AddVisitorActivity target;

  /**
   * Kept only so unbind can remove the click listener from this view.
   */
  private View visitorTimeView;

  private View createVisitorCardView;

  public AddVisitorActivity_ViewBinding(AddVisitorActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set for
    // the lookups to succeed.
    this(target, target.getWindow().getDecorView());
  }

  public AddVisitorActivity_ViewBinding(final AddVisitorActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has the wrong type, and the
    // error names the field given in the message.
    target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", CustomHeadView.class);
    target.visitorNameEd = Utils.findRequiredViewAsType(source, R.id.visitor_name, "field 'visitorNameEd'", EditText.class);
    target.visitorPhoneEd = Utils.findRequiredViewAsType(source, R.id.visitor_phone, "field 'visitorPhoneEd'", EditText.class);
    target.manRb = Utils.findRequiredViewAsType(source, R.id.rb_man, "field 'manRb'", RadioButton.class);
    target.womenRb = Utils.findRequiredViewAsType(source, R.id.rb_women, "field 'womenRb'", RadioButton.class);
    target.visitorRemarkEd = Utils.findRequiredViewAsType(source, R.id.visitor_remark, "field 'visitorRemarkEd'", EditText.class);
    target.carNoEd = Utils.findRequiredViewAsType(source, R.id.car_no, "field 'carNoEd'", EditText.class);
    // visitor_time is both a field and a click target, so it is found once as a plain View, then
    // cast for the field, and the same view gets the listener.
    view = Utils.findRequiredView(source, R.id.visitor_time, "field 'visitorTimeTv' and method 'selectVisitTime'");
    target.visitorTimeTv = Utils.castView(view, R.id.visitor_time, "field 'visitorTimeTv'", TextView.class);
    visitorTimeView = view;
    // DebouncingOnClickListener ignores a click that follows another too closely, so a quick
    // double tap calls selectVisitTime once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectVisitTime();
      }
    });
    target.userNameTv = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userNameTv'", TextView.class);
    target.userPhoneTv = Utils.findRequiredViewAsType(source, R.id.user_phone, "field 'userPhoneTv'", TextView.class);
    target.roomAddressTv = Utils.findRequiredViewAsType(source, R.id.tv_room_address, "field 'roomAddressTv'", TextView.class);
    target.userType1 = Utils.findRequiredViewAsType(source, R.id.user_type_1, "field 'userType1'", TextView.class);
    target.userType2 = Utils.findRequiredViewAsType(source, R.id.user_type_2, "field 'userType2'", TextView.class);
    target.userType3 = Utils.findRequiredViewAsType(source, R.id.user_type_3, "field 'userType3'", TextView.class);
    // create_visitor_card has a method binding but no field, so it is never cast.
    view = Utils.findRequiredView(source, R.id.create_visitor_card, "method 'createVisitorCard'");
    createVisitorCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.createVisitorCard();
      }
    });
  }

  @Override
  public void unbind() {
    AddVisitorActivity target = this.target;
    // Guards against a second unbind after target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headView = null;
    target.visitorNameEd = null;
    target.visitorPhoneEd = null;
    target.manRb = null;
    target.womenRb = null;
    target.visitorRemarkEd = null;
    target.carNoEd = null;
    target.visitorTimeTv = null;
    target.userNameTv = null;
    target.userPhoneTv = null;
    target.roomAddressTv = null;
    target.userType1 = null;
    target.userType2 = null;
    target.userType3 = null;

    // Removing the listeners stops these views from calling back into the activity after unbind.
    visitorTimeView.setOnClickListener(null);
    visitorTimeView = null;
    createVisitorCardView.setOnClickListener(null);
    createVisitorCardView = null;
  }
}
