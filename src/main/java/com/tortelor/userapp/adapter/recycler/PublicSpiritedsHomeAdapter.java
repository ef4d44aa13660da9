/*
 * Shows a compact list of community activities for the home screen: an image loaded with Glide,
 * plus title, subtitle, time span and address on each card, and a click listener that passes the
 * bound bean to the registered callback. Unlike the full activity adapter, it loads the image from
 * getPic(), leaves the image size to the layout, and shows no signup status.
 */
package com.tortelor.userapp.adapter.recycler;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortelor.userapp.R;
import com.tortelor.userapp.network.NetConfig;
import com.tortelor.userapp.network.bean.PublicSpiritedBean;
import com.tortelor.userapp.view.RoundImageView;
import com.bumptech.glide.Glide;

import java.util.List;

public class PublicSpiritedsHomeAdapter extends RecyclerView.Adapter<PublicSpiritedsHomeAdapter.PublicSpiritedHomeViewHolder> {
    private List<PublicSpiritedBean> mData;
    /**
     * Null until setOnPublicSpiritedItemClick is called; clicks before that do nothing.
     */
    private OnPublicSpiritedItemClick onPublicSpiritedItemClick;

    public PublicSpiritedsHomeAdapter(List<PublicSpiritedBean> mData) {
        this.mData = mData;
    }

    @NonNull
    @Override
    public PublicSpiritedsHomeAdapter.PublicSpiritedHomeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_public_spirited_home, parent, false);
        return new PublicSpiritedsHomeAdapter.PublicSpiritedHomeViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull PublicSpiritedsHomeAdapter.PublicSpiritedHomeViewHolder holder, int position) {
        holder.bindData(mData.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public class PublicSpiritedHomeViewHolder extends RecyclerView.ViewHolder {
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

        public PublicSpiritedHomeViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindData(final PublicSpiritedBean publicSpiritedBean, int position) {
            // The image URL is NetConfig.IMAGE_URL followed by getPic(), not the getCover() used
            // by the full activity list.
            Glide.with(itemView.getContext()).load(NetConfig.IMAGE_URL + publicSpiritedBean.getPic()).into(publicSpiritedImageRiv);
            publicSpiritedTitleTv.setText(publicSpiritedBean.getTitle());
            publicSpiritedSubtitleTv.setText(publicSpiritedBean.getSubhead());
            // Start and end are joined with "~" exactly as the bean returns them, with no
            // reformatting.
            publicSpiritedTimeTv.setText(publicSpiritedBean.getStartTime() + "~" + publicSpiritedBean.getEndTime());
            publicSpiritedAddressTv.setText(publicSpiritedBean.getAddressName());
            // Replaced on each bind, so a recycled card reports the bean it currently shows; the
            // callback field is read at click time.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onPublicSpiritedItemClick != null) {
                        onPublicSpiritedItemClick.onPublicSpiritedItemClick(publicSpiritedBean);
                    }
                }
            });
        }
    }

    /**
     * A separate nested type from PublicSpiritedsAdapter.OnPublicSpiritedItemClick; a listener
     * written for one adapter does not fit the other unless it implements both.
     */
    public interface OnPublicSpiritedItemClick {
        void onPublicSpiritedItemClick(PublicSpiritedBean publicSpiritedBean);
    }

    public void setOnPublicSpiritedItemClick(OnPublicSpiritedItemClick onPublicSpiritedItemClick) {
        this.onPublicSpiritedItemClick = onPublicSpiritedItemClick;
    }
}
