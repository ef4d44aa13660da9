/*
 * Connects VisitorRecordActivity's annotated fields and click methods to its layout. The
 * constructor looks up each required view by id, stores it into the activity's field, and attaches
 * click listeners that call addVisitor, changeHouse and checkAllRecord. The three clickable views
 * are kept in fields so unbind can detach their listeners. unbind then nulls the activity's view
 * fields and clears target, so a second unbind throws.
 */
package com.tortelor.userapp.activity;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortelor.userapp.R;
import com.tortelor.userapp.view.CustomHeadView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class VisitorRecordActivity_ViewBinding implements Unbinder {
  private VisitorRecordActivity target;

  private View addVisitorView;

  private View changeHouseView;

  private View checkAllRecordView;

  public VisitorRecordActivity_ViewBinding(VisitorRecordActivity target) {
    // Uses the activity window's decor view as the root to search.
    this(target, target.getWindow().getDecorView());
  }

  public VisitorRecordActivity_ViewBinding(VisitorRecordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, when the id is missing from the layout or
    // the view is not of the given class.
    target.visitorRcv = Utils.findRequiredViewAsType(source, R.id.visitor_rcv, "field 'visitorRcv'", RecyclerView.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nest, "field 'nestedScrollView'", NestedScrollView.class);
    target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", CustomHeadView.class);
    target.userNameTv = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userNameTv'", TextView.class);
    target.userPhoneTv = Utils.findRequiredViewAsType(source, R.id.user_phone, "field 'userPhoneTv'", TextView.class);
    target.roomAddressTv = Utils.findRequiredViewAsType(source, R.id.tv_room_address, "field 'roomAddressTv'", TextView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.visir_record_sr, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.userType1 = Utils.findRequiredViewAsType(source, R.id.user_type_1, "field 'userType1'", TextView.class);
    target.userType2 = Utils.findRequiredViewAsType(source, R.id.user_type_2, "field 'userType2'", TextView.class);
    target.userType3 = Utils.findRequiredViewAsType(source, R.id.user_type_3, "field 'userType3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_add_visitor, "method 'addVisitor'");
    addVisitorView = view;
    // DebouncingOnClickListener ignores repeat clicks that come in quick succession, so a double
    // tap does not open a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.addVisitor();
      }
    });
    view = Utils.findRequiredView(source, R.id.change_house, "method 'changeHouse'");
    changeHouseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.changeHouse();
      }
    });
    view = Utils.findRequiredView(source, R.id.check_all_record, "method 'checkAllRecord'");
    checkAllRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.checkAllRecord();
      }
    });
  }

  @Override
  public void unbind() {
    VisitorRecordActivity target = this.target;
    // target doubles as the "still bound" flag; it is cleared before the fields so a repeated call
    // fails at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.visitorRcv = null;
    target.nestedScrollView = null;
    target.headView = null;
    target.userNameTv = null;
    target.userPhoneTv = null;
    target.roomAddressTv = null;
    target.smartRefreshLayout = null;
    target.userType1 = null;
    target.userType2 = null;
    target.userType3 = null;

    // Removing the listeners drops their references to the activity, which would otherwise live on
    // through the views.
    addVisitorView.setOnClickListener(null);
    addVisitorView = null;
    changeHouseView.setOnClickListener(null);
    changeHouseView = null;
    checkAllRecordView.setOnClickListener(null);
    checkAllRecordView = null;
  }
}
