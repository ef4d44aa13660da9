/*
 * Shows one row per LuckBean: a cover image loaded from the network, the activity name, a
 * shortened join time, and a line giving win status, with a prize line added only for winning
 * entries. The adapter only inflates the row layout and hands each bean to its holder's bindData.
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
import com.tortelor.userapp.network.NetConfig;
import com.tortelor.userapp.network.bean.luck.LuckBean;
import com.bumptech.glide.Glide;

import java.util.List;

public class LuckItemAdapter extends RecyclerView.Adapter<LuckItemAdapter.LuckItemViewHolder> {
    List<LuckBean> mData;

    public LuckItemAdapter(List<LuckBean> data) {
        this.mData = data;
    }

    @Override
    public LuckItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_luck_item, parent, false);
        return new LuckItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(LuckItemViewHolder holder, int position) {
        holder.bindData(mData.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public class LuckItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.title)
        TextView title;

        @BindView(R.id.time)
        TextView time;

        @BindView(R.id.image)
        ImageView imageView;

        @BindView(R.id.is_winning)
        TextView isWinningTv;

        @BindView(R.id.prizeName)
        TextView prizeName;

        public LuckItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindData(LuckBean bean, int position) {
            Glide.with(itemView.getContext())
                    .load(NetConfig.IMAGE_URL + bean.getCover())
                    .placeholder(R.mipmap.icon_luck_non_data)
                    .into(imageView);

            title.setText(bean.getActivityName());

            // Drops the first five and last three characters, then turns each '-' into 月 and the
            // space into 日 plus a space, so a value shaped yyyy-MM-dd HH:mm:ss becomes MM月dd日
            // HH:mm. Strings shorter than eight characters make substring throw.
            String joinTime = bean.getCreateTime().substring(5, bean.getCreateTime().length() - 3).replace("-", "月").replace(" ", "日 ");
            time.setText("参与时间：" + joinTime);

            StringBuilder sb = new StringBuilder();
            sb.append("是否中奖：  " + (bean.getStatus() == 1 ? "中奖" : "未中奖"));
            sb.append("   ");
            // Status 1 marks a win, and only then are the claim state and the prize name with its
            // count shown. The else branch hides the prize line, which a recycled holder may have
            // left visible.
            if (bean.getStatus() == 1) {
                sb.append(bean.getReceive() ? "已领取" : "未领取");
                prizeName.setText("奖品名称：" + bean.getPrizeName() + " x" + bean.getPrizeNum());
                prizeName.setVisibility(View.VISIBLE);
            } else {
                prizeName.setVisibility(View.GONE);
            }


            isWinningTv.setText(sb.toString());
        }
    }
}
