/*
 * Wires a FlowControlViewHolder to the ten views of its step row and later releases them. The
 * constructor looks up eight typed views (text views, image views and a nested RecyclerView) plus
 * two plain views used as lines. unbind nulls all ten and works only once, throwing on a second
 * call.
 */
package com.tortelor.userapp.adapter.recycler;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelor.userapp.R;

public class FlowControlAdapter$FlowControlViewHolder_ViewBinding implements Unbinder {
    private FlowControlAdapter.FlowControlViewHolder target;
    
    @UiThread
    public FlowControlAdapter$FlowControlViewHolder_ViewBinding(FlowControlAdapter.FlowControlViewHolder target, View source) {
        this.target = target;

        // Each typed lookup throws IllegalStateException, quoting the field name, if the id is
        // missing or the view has a different type.
        target.flowControlTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_flow_control_title, "field 'flowControlTitleTv'", TextView.class);
        target.flowControlCurrentIv = Utils.findRequiredViewAsType(source, R.id.iv_flow_control_current, "field 'flowControlCurrentIv'", ImageView.class);
        target.flowControlCurrentAboveIv = Utils.findRequiredViewAsType(source, R.id.iv_flow_control_current_above, "field 'flowControlCurrentAboveIv'", ImageView.class);
        target.flowControlWarningTv = Utils.findRequiredViewAsType(source, R.id.tv_flow_control_warning, "field 'flowControlWarningTv'", TextView.class);
        target.flowControlMessageTv = Utils.findRequiredViewAsType(source, R.id.tv_flow_control_message, "field 'flowControlMessageTv'", TextView.class);
        target.flowControlErrorTv = Utils.findRequiredViewAsType(source, R.id.tv_flow_control_error, "field 'flowControlErrorTv'", TextView.class);
        target.flowControlTimeTv = Utils.findRequiredViewAsType(source, R.id.tv_flow_control_time, "field 'flowControlTimeTv'", TextView.class);
        target.flowControlImagesRv = Utils.findRequiredViewAsType(source, R.id.rv_flow_control_images, "field 'flowControlImagesRv'", RecyclerView.class);
        // The two line views are taken as plain View, so only a missing id can make these lookups
        // fail, not the view's type.
        target.topLineV = Utils.findRequiredView(source, R.id.v_top_line, "field 'topLineV'");
        target.bottomLineV = Utils.findRequiredView(source, R.id.v_bottom_line, "field 'bottomLineV'");
    }

    @Override
    public void unbind() {
        FlowControlAdapter.FlowControlViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes the check above reject a repeat call.
        this.target = null;

        target.flowControlTitleTv = null;
        target.flowControlCurrentIv = null;
        target.flowControlCurrentAboveIv = null;
        target.flowControlWarningTv = null;
        target.flowControlMessageTv = null;
        target.flowControlErrorTv = null;
        target.flowControlTimeTv = null;
        target.flowControlImagesRv = null;
        target.topLineV = null;
        target.bottomLineV = null;
    }
}
