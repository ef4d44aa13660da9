/*
 * Banner adapter that shows a list of image URL strings, one page per string, each drawn with
 * rounded corners of 4 dp.
 */
package com.tortelor.userapp.adapter.banner;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.tortelor.userapp.R;
import com.tortelor.userapp.utils.DimensionUtil;
import com.tortelor.userapp.view.RoundImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class CategoryClassBannerAdapter extends BannerAdapter<String, CategoryClassBannerAdapter.BannerViewHolder> {

    public CategoryClassBannerAdapter(List<String> mDatas) {
        super(mDatas);
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // The root of the inflated layout must be a RoundImageView, because onBindView casts
        // itemView to that type.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.category_class_rcv_banner_item, parent, false);
        return new BannerViewHolder(view);
    }


    @Override
    public void onBindView(BannerViewHolder holder, String data, int position, int size) {
        // The string is loaded as given, with no base URL put in front of it. DimensionUtil.dp2px
        // turns the 4 dp corner radius into pixels for the item's context.
        Glide.with(holder.itemView.getContext())
                .load(data)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(DimensionUtil.dp2px(holder.itemView.getContext(), 4))))
                .into((RoundImageView)holder.itemView);
    }

    /**
     * The holder keeps only the item view, and that view is itself the image.
     */
    public class BannerViewHolder extends RecyclerView.ViewHolder {

        public BannerViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
