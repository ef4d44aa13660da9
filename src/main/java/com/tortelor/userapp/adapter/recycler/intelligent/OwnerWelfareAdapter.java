/*
 * Shows welfare offers as cards with a square image, a name and three text fields, and opens
 * GoodsDetailActivity when a card is tapped. The adapter always reports three cards and binds each
 * to the HomeData at the same index. The holder sizes its image once when it is created, then sets
 * the texts and click handling again on every bind. Each tap passes a "position" extra derived
 * from the card's index.
 */
package com.tortelor.userapp.adapter.recycler.intelligent;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortelor.userapp.R;
import com.tortelor.userapp.activity.GoodsDetailActivity;
import com.tortelor.userapp.network.bean.data.HomeData;
import com.tortelor.userapp.utils.DimensionUtil;
import com.tortelor.userapp.utils.SystemArgumentsUtil;
import com.tortelor.userapp.view.RoundImageView;

import java.util.List;

public class OwnerWelfareAdapter extends RecyclerView.Adapter<OwnerWelfareAdapter.OwnerWelfareViewHolder> {

    /**
     * Holds the caller's list by reference, and entry i fills card i.
     */
    List<HomeData> mData;

    public OwnerWelfareAdapter(List<HomeData> mData) {
        this.mData = mData;
    }

    @NonNull
    @Override
    public OwnerWelfareViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.viewholder_owner_welfare, viewGroup, false);
        return new OwnerWelfareViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull OwnerWelfareViewHolder holder, int position) {
        holder.bindData(mData.get(position), position);
    }

    @Override
    public int getItemCount() {
        // The count is fixed at three whatever mData holds, so binding reads indices 0, 1 and 2
        // and the list needs at least three entries.
        return 3;
    }

    public class OwnerWelfareViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.roundImageView)
        RoundImageView riv;
        @BindView(R.id.textView17)
        TextView nameTv;
        @BindView(R.id.integral_total)
        TextView integralTotalTv;
        @BindView(R.id.remaining_num)
        TextView remainingNumTv;
        @BindView(R.id.goods_count)
        TextView goodsCountTv;

        public OwnerWelfareViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // 设置图片宽高
            int screenWidth = SystemArgumentsUtil.getScreenWidth(itemView.getContext());
            ViewGroup.LayoutParams layoutParams = riv.getLayoutParams();
            // 48 dp is subtracted once from the screen width and the rest is split into thirds
            // with integer division. For a 1080 px screen where dp2px returns 144, both sides
            // become (1080 - 144) / 3 = 312 px, which keeps the image square.
            layoutParams.width = (screenWidth - DimensionUtil.dp2px(itemView.getContext(), 48)) / 3;
            layoutParams.height = (screenWidth - DimensionUtil.dp2px(itemView.getContext(), 48)) / 3;
            // This runs once per holder, so recycled cards keep the size without recalculating it
            // on bind.
            riv.setLayoutParams(layoutParams);
        }

        public void bindData(HomeData data, int position) {
            riv.setImageResource(data.getImage());
            nameTv.setText(data.getName());
            // The integral-total view shows getPrice and the remaining-count view shows
            // getOldPrice.
            integralTotalTv.setText(data.getPrice());
            remainingNumTv.setText(data.getOldPrice());
            goodsCountTv.setText(data.getSalesCount());

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    // Cards 0, 1 and 2 send 1, 2 and 3 in the "position" extra. For example,
                    // tapping the first card opens the detail screen with position=1.
                    if(position == 0) {
                        bundle.putInt("position", 1);
                    } else if(position == 1) {
                        bundle.putInt("position", 2);
                    } else if(position == 2) {
                        bundle.putInt("position", 3);
                    }

                    Intent intent = new Intent();
                    intent.setClass(itemView.getContext(), GoodsDetailActivity.class);
                    intent.putExtras(bundle);
                    itemView.getContext().startActivity(intent);
                }
            });
        }
    }
}
