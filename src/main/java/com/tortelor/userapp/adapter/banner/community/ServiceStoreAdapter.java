/*
 * Feeds a banner carousel with images given as Integer values. onCreateHolder inflates one
 * rcv_banner_item_image view per holder, and ButterKnife.bind fills its imageView. onBindView then
 * hands each item to bindData, where Glide loads that Integer into the view.
 */
package com.tortelor.userapp.adapter.banner.community;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortelor.userapp.R;
import com.tortelor.userapp.view.RoundImageView;
import com.bumptech.glide.Glide;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class ServiceStoreAdapter extends BannerAdapter<Integer, ServiceStoreAdapter.ImageViewHolder> {

    public ServiceStoreAdapter(List<Integer> mDatas) {
        super(mDatas);
    }

    //创建ViewHolder，可以用viewType这个字段来区分不同的ViewHolder
    @Override
    public ImageViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the banner's RecyclerView adds the item view itself;
        // parent is passed only so the layout params can be resolved.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.rcv_banner_item_image, parent, false);
        return new ImageViewHolder(view);
    }

    @Override
    public void onBindView(ImageViewHolder holder, Integer imageRes, int position, int mSize) {
        // mSize is ignored here and bindData does not use position, so what is drawn depends on
        // imageRes alone.
        holder.bindData(imageRes, position);
    }

    public class ImageViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.banner_image)
        RoundImageView imageView;

        public ImageViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void bindData(Integer imageRes, int position) {
            Glide.with(itemView.getContext())
                    .load(imageRes)
                    .into(imageView);
        }
    }
}
