/*
 * Shows repair requests as rows, each with a cover image, type, description, creation time and a
 * cancel button. RecyclerView calls onCreateViewHolder to inflate a row, then onBindViewHolder
 * passes the request at that position to the holder's bindData. bindData fills the views and
 * installs two click listeners. Those listeners read the adapter's single OnRepairsHistorysClick
 * field when a click happens, so a listener set after binding still reaches rows already on
 * screen. Both callbacks receive the request id, not the list position.
 */
package com.tortelor.userapp.adapter.recycler;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortelor.userapp.R;
import com.tortelor.userapp.network.NetConfig;
import com.tortelor.userapp.network.request.RepairsRequest;
import com.bumptech.glide.Glide;

import java.util.List;

public class RepairsHistorysAdapter extends RecyclerView.Adapter<RepairsHistorysAdapter.RepairsHistoryViewHolder> {

    /**
     * Holds the list passed to the constructor by reference, so both the row count and each row
     * come from the caller's list as it is at bind time.
     */
    List<RepairsRequest> mData;

    public RepairsHistorysAdapter(List<RepairsRequest> mData) {
        this.mData = mData;
    }

    @NonNull
    @Override
    public RepairsHistoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_repairs_history, parent, false);
        return new RepairsHistoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RepairsHistoryViewHolder holder, int position) {
        holder.bindData(mData.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Null until setOnRepairsHistorysClick is called; each click checks for null, so taps before
     * then do nothing.
     */
    private OnRepairsHistorysClick onRepairsHistorysClick;

    public void setOnRepairsHistorysClick(OnRepairsHistorysClick onRepairsHistorysClick) {
        this.onRepairsHistorysClick = onRepairsHistorysClick;
    }

    public class RepairsHistoryViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_repair_cover)
        ImageView repairCoverIv;
        @BindView(R.id.tv_repair_type)
        TextView repairTypeTv;
        @BindView(R.id.tv_repair_desc)
        TextView repairDescTv;
        @BindView(R.id.tv_repair_time)
        TextView repairTimeTv;
        @BindView(R.id.btn_cancle_repair)
        ImageView cancleRepairBtn;

        public RepairsHistoryViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindData(RepairsRequest request, int position) {
            // A repair without photos has no images, read as an empty list. For "a.jpg,b.jpg" only
            // "a.jpg" is loaded, with NetConfig.IMAGE_URL put in front.
            String imagePath = request.getImages() == null ? "" : request.getImages();
            //如果多图只显示第一张 请求返回格式 imagePath1,imagePath2,imagePath3...
            if (imagePath.contains(",")) {
                //图片按照逗号分割选取第一张图片
                imagePath = imagePath.split(",")[0];
            }
            // The base URL is always put in front, so a request with no images still asks Glide to
            // load NetConfig.IMAGE_URL on its own.
            Glide.with(itemView.getContext()).load(NetConfig.IMAGE_URL + imagePath).into(repairCoverIv);
            repairTypeTv.setText(request.getRepairType());
            repairDescTv.setText(request.getDescription());
            repairTimeTv.setText(request.getCreateTime());
            // 状态<3时可以取消订单，>=3时取消按钮不可用
            if (request.getStatus() < 3) {
                // Both branches set the enabled state and the icon, because a recycled holder
                // otherwise keeps the button state of the row it showed before. For example,
                // status 2 gives an enabled cancel icon, and status 3 gives a disabled finish
                // icon.
                cancleRepairBtn.setEnabled(true);
                cancleRepairBtn.setImageResource(R.mipmap.btn_cancle_repair);
            } else {
                // A disabled view does not deliver clicks, so the cancel callback below fires only
                // for status values under 3.
                cancleRepairBtn.setEnabled(false);
                cancleRepairBtn.setImageResource(R.mipmap.btn_repair_finish);
            }
            //取消订单
            cancleRepairBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onRepairsHistorysClick != null) {
                        onRepairsHistorysClick.onRepairsCancleClick(request.getId());
                    }
                }
            });
            // A tap on the row outside the button reports the same id through the other callback.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onRepairsHistorysClick != null) {
                        onRepairsHistorysClick.onRepairsHistorysClick(request.getId());
                    }
                }
            });
        }
    }

    /**
     * Callbacks for the two tap targets of a row, both keyed by request id.
     */
    public interface OnRepairsHistorysClick {
        void onRepairsCancleClick(int id);

        void onRepairsHistorysClick(int id);
    }
}
