/*
 * Shows the history of integral exchanges as rows of goods icon, goods name and exchange time from
 * a list of IntegralExchangeHistoryBean. The adapter holds that list and binds one bean per
 * position. Tapping a row hands that row's bean to the listener registered through
 * setOnExchangeHistoryClickListener, if one is set.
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
import com.tortelor.userapp.network.bean.integral.IntegralExchangeHistoryBean;
import com.bumptech.glide.Glide;

import java.util.List;

public class IntegralExchangeHistoryAdapter extends RecyclerView.Adapter<IntegralExchangeHistoryAdapter.IntegralExchangeHistoryViewHolder> {
    List<IntegralExchangeHistoryBean> mData;
    /**
     * Looked up at click time, so a listener registered after rows are bound still receives
     * clicks; with none set, taps do nothing.
     */
    private OnExchangeHistoryClickListener onExchangeHistoryClickListener;
    public IntegralExchangeHistoryAdapter(List<IntegralExchangeHistoryBean> data) {
        this.mData = data;
    }

    @NonNull
    @Override
    public IntegralExchangeHistoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_integral_exchange_history, parent, false);
        return new IntegralExchangeHistoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull IntegralExchangeHistoryViewHolder holder, int position) {
        holder.bindData(mData.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void setOnExchangeHistoryClickListener(OnExchangeHistoryClickListener onExchangeHistoryClickListener){
        this.onExchangeHistoryClickListener = onExchangeHistoryClickListener;
    }

    public interface OnExchangeHistoryClickListener{
        void onExchangeClicked(IntegralExchangeHistoryBean iehb);
    }

    public class IntegralExchangeHistoryViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.imageView6)
        ImageView goodsIcon;
        @BindView(R.id.goods_name)
        TextView goodsName;
        @BindView(R.id.exchange_time)
        TextView exchangeTime;

        public IntegralExchangeHistoryViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }

        public void bindData(IntegralExchangeHistoryBean iehb,int position) {
            // The icon URL is the configured image base followed by the bean's icon path.
            Glide.with(itemView.getContext()).load(NetConfig.IMAGE_URL+iehb.getIconUrl()).into(goodsIcon);
            goodsName.setText(iehb.getGoodsName());
            exchangeTime.setText(iehb.getCreateTime());
            // The whole row is the click target. The listener is replaced on every bind, so a
            // recycled row reports the bean it now shows rather than an earlier one.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(onExchangeHistoryClickListener!=null){
                        onExchangeHistoryClickListener.onExchangeClicked(iehb);
                    }
                }
            });
        }
    }
}
