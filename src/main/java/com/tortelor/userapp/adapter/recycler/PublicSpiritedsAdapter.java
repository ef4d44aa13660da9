/*
 * Shows community activities as cards: a cover image loaded with Glide, title, subtitle, time
 * span, address, signup limit, and a status label chosen by comparing the start and end times with
 * the current clock. The holder fixes the image height once from the screen width. bindData then
 * fills the views and installs a click listener that forwards the bound bean to whatever
 * OnPublicSpiritedItemClick is set at click time.
 */
package com.tortelor.userapp.adapter.recycler;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortelor.userapp.R;
import com.tortelor.userapp.network.NetConfig;
import com.tortelor.userapp.network.bean.PublicSpiritedBean;
import com.tortelor.userapp.utils.DimensionUtil;
import com.tortelor.userapp.utils.SystemArgumentsUtil;
import com.tortelor.userapp.utils.TimeUtil;
import com.tortelor.userapp.view.RoundImageView;
import com.bumptech.glide.Glide;

import java.util.List;

/**
 * Description：社区活动适配器
 */
public class PublicSpiritedsAdapter extends RecyclerView.Adapter<PublicSpiritedsAdapter.PublicSpiritedViewHolder> {
    /**
     * Kept by reference; getItemCount and onBindViewHolder read it directly.
     */
    private List<PublicSpiritedBean> mData;
    /**
     * May stay null, in which case clicks are ignored.
     */
    private OnPublicSpiritedItemClick onPublicSpiritedItemClick;

    public PublicSpiritedsAdapter(List<PublicSpiritedBean> mData) {
        this.mData = mData;
    }

    @NonNull
    @Override
    public PublicSpiritedsAdapter.PublicSpiritedViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_public_spirited, parent, false);
        return new PublicSpiritedsAdapter.PublicSpiritedViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull PublicSpiritedsAdapter.PublicSpiritedViewHolder holder, int position) {
        holder.bindData(mData.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public class PublicSpiritedViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.riv_public_spirited_image)
        RoundImageView publicSpiritedImageRiv;
        @BindView(R.id.tv_public_spirited_title)
        TextView publicSpiritedTitleTv;
        @BindView(R.id.tv_public_spirited_subtitle)
        TextView publicSpiritedSubtitleTv;
        @BindView(R.id.tv_public_spirited_time)
        TextView publicSpiritedTimeTv;
        @BindView(R.id.tv_public_spirited_address)
        TextView publicSpiritedAddressTv;
        @BindView(R.id.tv_public_spirited_person_limit)
        TextView publicSpiritedPersonLimitTv;
        @BindView(R.id.btn_public_spirited_detail)
        TextView publicSpiritedDetailBtn;

        public PublicSpiritedViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            int width = SystemArgumentsUtil.getScreenWidth(itemView.getContext());
            // Height is the screen width minus 30 dp, times 0.4115942028985507, truncated to int;
            // for example, a 1080 px screen where 30 dp converts to 90 px gives 990 × 0.41159… ≈
            // 407.48, so 407 px.
            int height = (int)((width - DimensionUtil.dp2px(itemView.getContext(), 30))*0.4115942028985507);
            // The cast holds only while the image's parent in viewholder_public_spirited is a
            // LinearLayout; any other parent type throws ClassCastException here.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) publicSpiritedImageRiv.getLayoutParams();
            layoutParams.height = height;
            publicSpiritedImageRiv.setLayoutParams(layoutParams);
        }

        public void bindData(final PublicSpiritedBean publicSpiritedBean, int position) {
            // The URL is NetConfig.IMAGE_URL followed by the cover path; a null cover appends the
            // text "null".
            Glide.with(itemView.getContext()).load(NetConfig.IMAGE_URL + publicSpiritedBean.getCover()).into(publicSpiritedImageRiv);
            publicSpiritedTitleTv.setText(publicSpiritedBean.getTitle());
            publicSpiritedSubtitleTv.setText(publicSpiritedBean.getSubhead());
            publicSpiritedTimeTv.setText(publicSpiritedBean.getStartTime() + "~" + publicSpiritedBean.getEndTime());
            publicSpiritedAddressTv.setText(publicSpiritedBean.getAddressName());
            // Builds the limit text around getNumber(), e.g. 50 gives "活动限50人报名参加".
            publicSpiritedPersonLimitTv.setText("活动限" + publicSpiritedBean.getNumber() + "人报名参加");
            long startTime = TimeUtil.dateToStampLong(publicSpiritedBean.getStartTime());
            long endTime = TimeUtil.dateToStampLong(publicSpiritedBean.getEndTime());
            long nowTime = System.currentTimeMillis();
            // Three cases: a start after now shows the upcoming label, and now strictly between
            // start and end shows the signup label, both in the same colour. Anything else,
            // including a start exactly equal to now or an end at or before now, shows the ended
            // label in a second colour.
            if (startTime > nowTime) {
                publicSpiritedDetailBtn.setText("即将开始");
                publicSpiritedDetailBtn.setTextColor(Color.parseColor("#FFFF7B15"));
            } else if (startTime < nowTime && endTime > nowTime) {
                publicSpiritedDetailBtn.setText("我要报名");
                publicSpiritedDetailBtn.setTextColor(Color.parseColor("#FFFF7B15"));
            } else {
                publicSpiritedDetailBtn.setText("活动已结束");
                publicSpiritedDetailBtn.setTextColor(Color.parseColor("#FFA1A1A1"));
            }
            // A new listener replaces the old one on every bind, so a recycled card always reports
            // the bean it currently shows.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Read at click time, so a callback set after the list was shown still
                    // receives clicks.
                    if (onPublicSpiritedItemClick != null) {
                        onPublicSpiritedItemClick.onPublicSpiritedItemClick(publicSpiritedBean);
                    }
                }
            });
        }
    }

    public interface OnPublicSpiritedItemClick {
        void onPublicSpiritedItemClick(PublicSpiritedBean publicSpiritedBean);
    }

    /**
     * Can be called before or after items are bound; existing cards use it on their next click.
     */
    public void setOnPublicSpiritedItemClick(OnPublicSpiritedItemClick onPublicSpiritedItemClick) {
        this.onPublicSpiritedItemClick = onPublicSpiritedItemClick;
    }
}
