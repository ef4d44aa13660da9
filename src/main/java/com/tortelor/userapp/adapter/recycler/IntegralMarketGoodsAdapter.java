/*
 * Shows goods items in a RecyclerView: each row loads an icon from the network and shows the name,
 * integral value and remaining stock, and row clicks go to an optional listener. The holder sizes
 * its image once when it is created, while bindData refreshes the text, image and click handler on
 * every bind. The list is kept by reference, not copied, so the caller's changes show once the
 * adapter is notified.
 */
package com.tortelor.userapp.adapter.recycler;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortelor.userapp.R;
import com.tortelor.userapp.network.NetConfig;
import com.tortelor.userapp.network.bean.integral.IntegralGoodsBean;
import com.tortelor.userapp.utils.DimensionUtil;
import com.tortelor.userapp.utils.SystemArgumentsUtil;
import com.tortelor.userapp.view.RoundImageView;
import com.bumptech.glide.Glide;

import java.util.List;

public class IntegralMarketGoodsAdapter extends RecyclerView.Adapter<IntegralMarketGoodsAdapter.IntegralGoodsViewHolder> {
    /**
     * Row data indexed by adapter position; getItemCount and onBindViewHolder read it directly, so
     * it must not be null.
     */
    List<IntegralGoodsBean> mData;

    public IntegralMarketGoodsAdapter(List<IntegralGoodsBean> data) {
        this.mData = data;
    }

    /**
     * Read inside each click, not at bind time, so a listener set or replaced after rows are bound
     * still gets clicks; while it is null, clicks do nothing.
     */
    private OnIntegralGoodsListener onIntegralGoodsListener;

    @Override
    public IntegralGoodsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_integral_market_goods, parent, false);
        return new IntegralGoodsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(IntegralGoodsViewHolder holder, int position) {
        holder.bindData(mData.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void setOnIntegralGoodsListener(OnIntegralGoodsListener l) {
        onIntegralGoodsListener = l;
    }

    public interface OnIntegralGoodsListener {
        void onIntegralGoodsClicked(IntegralGoodsBean igb);
    }

    public class IntegralGoodsViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.roundImageView)
        RoundImageView riv;

        @BindView(R.id.textView17)
        TextView nameTv;


        @BindView(R.id.integral_total)
        TextView integralTotalTv;

        @BindView(R.id.remaining_num)
        TextView remainingNumTv;


        public IntegralGoodsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // Makes the image a square whose side is half of the screen width less 54 dp; e.g. if
            // dp2px returns 162 on a 1080-pixel screen, both sides become (1080 − 162) / 2 = 459
            // pixels. This runs once per holder, so recycled holders keep the size.
            int screenWidth = SystemArgumentsUtil.getScreenWidth(itemView.getContext());
            ViewGroup.LayoutParams layoutParams = riv.getLayoutParams();
            layoutParams.width = (screenWidth - DimensionUtil.dp2px(itemView.getContext(), 54)) / 2;
            layoutParams.height = (screenWidth - DimensionUtil.dp2px(itemView.getContext(), 54)) / 2;
            riv.setLayoutParams(layoutParams);


        }

        public void bindData(IntegralGoodsBean igb, int position) {
            // The item's icon path is appended to the IMAGE_URL prefix; the placeholder shows
            // until Glide has loaded the image.
            Glide.with(itemView.getContext())
                    .load(NetConfig.IMAGE_URL + igb.getIconUrl())
                    .placeholder(R.mipmap.icon_logo_about_us)
                    .into(riv);
            nameTv.setText(igb.getName());
            integralTotalTv.setText(igb.getIntegral() + "积分");

            remainingNumTv.setText("库存：" + igb.getRemainingCount());

            // Each bind replaces the previous listener, so a recycled row reports the item it now
            // shows.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (onIntegralGoodsListener != null) {
                        onIntegralGoodsListener.onIntegralGoodsClicked(igb);
                    }
                }
            });
        }
    }
}
