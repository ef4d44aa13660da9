/*
 * Binds the views of VisitorAllRecordActivity to its fields and wires the change-house and
 * add-visitor images to their click methods, then undoes all of it in unbind. The one-argument
 * constructor looks views up under the window's decor view, while the two-argument one accepts any
 * root. Each findRequired lookup fails when the id is absent or the view has the wrong type, and
 * the description string names the field in that error. The two clicked views are kept in fields
 * so unbind can detach their listeners.
 */
package com.tortelor.userapp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortelor.userapp.R;
import com.tortelor.userapp.view.CustomHeadView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class VisitorAllRecordActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, and that null is what marks the bindings as already cleared.
     */
    private VisitorAllRecordActivity target;

    public VisitorAllRecordActivity_ViewBinding(VisitorAllRecordActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public VisitorAllRecordActivity_ViewBinding(VisitorAllRecordActivity target, View source) {
        this.target = target;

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
        target.checkAllRecordTv = Utils.findRequiredViewAsType(source, R.id.check_all_record, "field 'checkAllRecordTv'", TextView.class);
        View view;
        // The view is first found as a plain View because it is needed both for the typed field
        // and as the host of the click listener.
        view = Utils.findRequiredView(source, R.id.change_house, "field 'changeHouseBtn' and method 'changeHouse'");
        target.changeHouseBtn = Utils.castView(view, R.id.change_house, "field 'changeHouseBtn'", ImageView.class);
        changeHouseClickView = view;
        // The debouncing listener filters rapid repeat taps before forwarding the click to
        // changeHouse.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.changeHouse();
            }
        });
        // Bound the same way as the change-house image, but forwarding to addVisitor.
        view = Utils.findRequiredView(source, R.id.btn_add_visitor, "field 'addVisitorBtn' and method 'addVisitor'");
        target.addVisitorBtn = Utils.castView(view, R.id.btn_add_visitor, "field 'addVisitorBtn'", ImageView.class);
        addVisitorClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addVisitor();
            }
        });
    }

    @Override
    public void unbind() {
        VisitorAllRecordActivity target = this.target;
        // A second unbind throws instead of clearing the fields twice.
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
        target.checkAllRecordTv = null;
        target.changeHouseBtn = null;
        target.addVisitorBtn = null;

        // Removing the listeners drops the anonymous classes that still refer to the activity
        // through target.
        changeHouseClickView.setOnClickListener(null);
        changeHouseClickView = null;
        addVisitorClickView.setOnClickListener(null);
        addVisitorClickView = null;
    }

    private View changeHouseClickView;
    private View addVisitorClickView;
}
