/*
 * Renders a list of RepairStepItem values as a vertical step timeline in a RecyclerView, one row
 * per item. onCreateViewHolder inflates a step row, and onBindViewHolder passes the item at each
 * position to bindData. bindData chooses what the row shows from the item's step position, 1 to 5,
 * not from its index in the list. Each of the five cases sets the visibility of every view in the
 * row, so a recycled row keeps nothing from a step it showed before. Whether the top line appears
 * depends on the size of mData, which the holder reads through the outer adapter.
 */
package com.tortelor.userapp.adapter.recycler;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortelor.userapp.R;
import com.tortelor.userapp.network.bean.custom.RepairStepItem;

import java.util.List;

public class FlowControlAdapter extends RecyclerView.Adapter<FlowControlAdapter.FlowControlViewHolder> {

    /**
     * Holds the caller's list, not a copy. bindData also reads its size, so a row's top line
     * depends on how many items the list holds.
     */
    List<RepairStepItem> mData;

    public FlowControlAdapter(List<RepairStepItem> data) {
        mData = data;
    }

    @Override
    public FlowControlViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_flow_control, parent, false);
        return new FlowControlViewHolder(view);
    }

    @Override
    public void onBindViewHolder(FlowControlViewHolder holder, int position) {
        holder.bindData(mData.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }


    /**
     * Declared as an inner, non-static class so bindData can read the adapter's mData size.
     */
    public class FlowControlViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_flow_control_current)
        ImageView flowControlCurrentIv;

        @BindView(R.id.iv_flow_control_current_above)
        ImageView flowControlCurrentAboveIv;

        @BindView(R.id.tv_flow_control_warning)
        TextView flowControlWarningTv;

        @BindView(R.id.tv_flow_control_title)
        TextView flowControlTitleTv;

        @BindView(R.id.tv_flow_control_message)
        TextView flowControlMessageTv;

        @BindView(R.id.tv_flow_control_error)
        TextView flowControlErrorTv;

        @BindView(R.id.tv_flow_control_time)
        TextView flowControlTimeTv;

        @BindView(R.id.rv_flow_control_images)
        RecyclerView flowControlImagesRv;

        @BindView(R.id.v_top_line)
        View topLineV;

        @BindView(R.id.v_bottom_line)
        View bottomLineV;

        public FlowControlViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindData(RepairStepItem repairStepItem, int position) {
            // A null or empty time clears the time view, which may show another step's time.
            if (repairStepItem.getStepTime() != null && !repairStepItem.getStepTime().isEmpty()) {
                flowControlTimeTv.setText(repairStepItem.getStepTime());
            } else {
                flowControlTimeTv.setText("");
            }

            // A step position outside 1 to 5 matches no case, so only the time view above is
            // updated and every other view keeps what it last showed.
            switch (repairStepItem.getStepPosition()) {
                // Step 1 shows only its title with the normal marker image, and its bottom line is
                // hidden.
                case 1:
                    flowControlTitleTv.setText(repairStepItem.getStepTitle());
                    flowControlCurrentIv.setVisibility(View.GONE);
                    flowControlCurrentAboveIv.setImageResource(R.mipmap.icon_flow_control_current_above_normal_bg_repairs_detail);
                    flowControlWarningTv.setVisibility(View.GONE);
                    flowControlMessageTv.setVisibility(View.GONE);
                    flowControlErrorTv.setVisibility(View.GONE);
                    flowControlImagesRv.setVisibility(View.GONE);

                    // The top line shows only when the list holds more items than the step number.
                    // For example, a list of 3 gives 3 > 1, so the line shows, while a list of 1
                    // hides it. Cases 2 to 4 apply the same rule with 2, 3 and 4.
                    if (mData.size() > 1) {
                        topLineV.setVisibility(View.VISIBLE);
                    } else {
                        topLineV.setVisibility(View.GONE);
                    }
                    bottomLineV.setVisibility(View.GONE);

                    break;
                // Step 2 shows its title plus the step remark as a visible message, uses the
                // normal marker image and shows the bottom line.
                case 2:
                    flowControlTitleTv.setText(repairStepItem.getStepTitle());
                    flowControlCurrentIv.setVisibility(View.GONE);
                    flowControlCurrentAboveIv.setImageResource(R.mipmap.icon_flow_control_current_above_normal_bg_repairs_detail);
                    flowControlWarningTv.setVisibility(View.GONE);
                    flowControlMessageTv.setText(repairStepItem.getStepRemark());
                    flowControlMessageTv.setVisibility(View.VISIBLE);
                    flowControlErrorTv.setVisibility(View.GONE);
                    flowControlImagesRv.setVisibility(View.GONE);

                    // With 2 items, 2 > 2 is false, so step 2 hides its top line; with 3 items the
                    // line shows.
                    if (mData.size() > 2) {
                        topLineV.setVisibility(View.VISIBLE);
                    } else {
                        topLineV.setVisibility(View.GONE);
                    }
                    bottomLineV.setVisibility(View.VISIBLE);

                    break;
                // Step 3 puts the remark in both the title and the warning text, and keeps the
                // message, error and image list hidden.
                case 3:
                    // Steps 3 and 4 show the remark as the title rather than getStepTitle.
                    flowControlTitleTv.setText(repairStepItem.getStepRemark());
                    flowControlCurrentIv.setVisibility(View.GONE);
                    flowControlCurrentAboveIv.setImageResource(R.mipmap.icon_flow_control_current_above_normal_bg_repairs_detail);
                    flowControlWarningTv.setText(repairStepItem.getStepRemark());
                    flowControlWarningTv.setVisibility(View.VISIBLE);
                    flowControlMessageTv.setVisibility(View.GONE);
                    flowControlErrorTv.setVisibility(View.GONE);
                    flowControlImagesRv.setVisibility(View.GONE);

                    if (mData.size() > 3) {
                        topLineV.setVisibility(View.VISIBLE);
                    } else {
                        topLineV.setVisibility(View.GONE);
                    }
                    bottomLineV.setVisibility(View.VISIBLE);
                    break;
                // Step 4 puts the remark in both the title and the message, and getOverdue
                // supplies the visible error text.
                case 4:
                    flowControlTitleTv.setText(repairStepItem.getStepRemark());
                    flowControlCurrentIv.setVisibility(View.GONE);
                    flowControlCurrentAboveIv.setImageResource(R.mipmap.icon_flow_control_current_above_normal_bg_repairs_detail);
                    flowControlWarningTv.setVisibility(View.GONE);
                    flowControlMessageTv.setText(repairStepItem.getStepRemark());
                    flowControlMessageTv.setVisibility(View.VISIBLE);
                    flowControlErrorTv.setText(repairStepItem.getOverdue());
                    flowControlErrorTv.setVisibility(View.VISIBLE);
                    flowControlImagesRv.setVisibility(View.GONE);

                    // With 4 items, 4 > 4 is false, so step 4 hides its top line; with 5 items the
                    // line shows.
                    if (mData.size() > 4) {
                        topLineV.setVisibility(View.VISIBLE);
                    } else {
                        topLineV.setVisibility(View.GONE);
                    }
                    bottomLineV.setVisibility(View.VISIBLE);
                    break;
                // Step 5 is the only case that shows the current marker and uses the other marker
                // background image.
                case 5:
                    flowControlTitleTv.setText(repairStepItem.getStepTitle());
                    flowControlCurrentIv.setVisibility(View.VISIBLE);
                    flowControlCurrentAboveIv.setImageResource(R.mipmap.icon_flow_control_current_above_bg_repairs_detail);
                    flowControlWarningTv.setVisibility(View.GONE);
                    flowControlMessageTv.setVisibility(View.GONE);
                    flowControlErrorTv.setVisibility(View.GONE);
                    flowControlImagesRv.setVisibility(View.GONE);

                    // Unlike steps 1 to 4, step 5 has no size check, so its top line stays hidden
                    // however long the list is.
                    topLineV.setVisibility(View.GONE);
                    bottomLineV.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }
}
