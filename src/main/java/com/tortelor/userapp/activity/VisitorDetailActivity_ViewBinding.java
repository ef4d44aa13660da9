/*
 * Binds the nine views of VisitorDetailActivity to its fields and sets them back to null in
 * unbind. There are no click bindings here; the activity sets its header listeners in code.
 */
package com.tortelor.userapp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelor.userapp.R;
import com.tortelor.userapp.view.CustomHeadView;

public class VisitorDetailActivity_ViewBinding implements Unbinder {
    private VisitorDetailActivity target;

    public VisitorDetailActivity_ViewBinding(VisitorDetailActivity target) {
        // Without an explicit root, views are looked up under the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public VisitorDetailActivity_ViewBinding(VisitorDetailActivity target, View source) {
        this.target = target;

        target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", CustomHeadView.class);
        target.visitorDetailCard = Utils.findRequiredViewAsType(source, R.id.visitor_detail_card, "field 'visitorDetailCard'", LinearLayout.class);
        target.visitorNameTv = Utils.findRequiredViewAsType(source, R.id.visitor_name, "field 'visitorNameTv'", TextView.class);
        target.visitorPhoneTv = Utils.findRequiredViewAsType(source, R.id.visitor_phone, "field 'visitorPhoneTv'", TextView.class);
        target.visitorTimeTv = Utils.findRequiredViewAsType(source, R.id.visitor_time, "field 'visitorTimeTv'", TextView.class);
        target.ownerNameTv = Utils.findRequiredViewAsType(source, R.id.owner_name, "field 'ownerNameTv'", TextView.class);
        target.ownerPhoneTv = Utils.findRequiredViewAsType(source, R.id.owner_phone, "field 'ownerPhoneTv'", TextView.class);
        target.roomAddressTv = Utils.findRequiredViewAsType(source, R.id.tv_room_address, "field 'roomAddressTv'", TextView.class);
        target.qrImg = Utils.findRequiredViewAsType(source, R.id.qr_img, "field 'qrImg'", ImageView.class);
    }

    @Override
    public void unbind() {
        VisitorDetailActivity target = this.target;
        // A second unbind throws. target is cleared before the fields, so this check stops any
        // repeat.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.headView = null;
        target.visitorDetailCard = null;
        target.visitorNameTv = null;
        target.visitorPhoneTv = null;
        target.visitorTimeTv = null;
        target.ownerNameTv = null;
        target.ownerPhoneTv = null;
        target.roomAddressTv = null;
        target.qrImg = null;
    }
}
