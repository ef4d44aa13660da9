/*
 * Banner adapter for HomeBannerBean items. Each page inflates an image item layout, and its holder
 * loads the bean's image through Glide.
 */
package com.tortelor.userapp.adapter.banner;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortelor.userapp.R;
import com.tortelor.userapp.network.NetConfig;
import com.tortelor.userapp.network.bean.HomeBannerBean;
import com.tortelor.userapp.view.RoundImageView;
import com.bumptech.glide.Glide;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class HomeBannerAdapter extends BannerAdapter<HomeBannerBean, HomeBannerAdapter.ImageViewHolder> {


    public HomeBannerAdapter(List<HomeBannerBean> mDatas) {
        super(mDatas);
    }

    //此方法用于创建ImageViewHolder
    @Override
    public ImageViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rcv_banner_item_image, parent, false);
        return new ImageViewHolder(view);
    }

    @Override
    public void onBindView(ImageViewHolder holder, HomeBannerBean data, int position, int size) {
        // Binding is handed to the holder, which found its image view through ButterKnife when it
        // was created.
        holder.bindData(data, position);
    }

    public class ImageViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.banner_image)
        RoundImageView imageView;

        public ImageViewHolder(View view) {
            super(view);
            // Must run before bindData, which draws into imageView.
            ButterKnife.bind(this, view);
        }

        public void bindData(HomeBannerBean data, int position) {
            // The URL is NetConfig.IMAGE_URL followed directly by bannerUrl, with no separator
            // added between them.
            Glide.with(itemView.getContext())
                    .load(NetConfig.IMAGE_URL + data.getBannerUrl())
                    .into(imageView);
        }
    }
}
