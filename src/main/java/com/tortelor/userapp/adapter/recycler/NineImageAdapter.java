/*
 * Shows a list of image paths as square, center-cropped cells, sized so that three fit across the
 * screen width minus a margin given at construction. Each cell is a bare ImageView created in
 * code, and Glide loads NetConfig.IMAGE_URL plus the path into it.
 */
package com.tortelor.userapp.adapter.recycler;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tortelor.userapp.network.NetConfig;
import com.tortelor.userapp.utils.DimensionUtil;
import com.tortelor.userapp.utils.SystemArgumentsUtil;
import com.bumptech.glide.Glide;

import java.util.List;

public class NineImageAdapter extends RecyclerView.Adapter<NineImageAdapter.ImageViewHolder> {

    List<String> mData;
    /**
     * Horizontal space in dp subtracted from the screen width in addition to the fixed 20 dp.
     */
    Integer spec = 0;

    public NineImageAdapter(List<String> mData, int spec) {
        this.mData = mData;
        this.spec = spec;
    }

    @NonNull
    @Override
    public ImageViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        int screenWidth = SystemArgumentsUtil.getScreenWidth(viewGroup.getContext());
        // Example: if screenWidth is 1080 px and the two dp conversions give 90 px and 60 px,
        // widthPx is 930 and each cell is 310 by 310; integer division drops any remainder.
        int widthPx = screenWidth - DimensionUtil.dp2px(viewGroup.getContext(), this.spec)
                - DimensionUtil.dp2px(viewGroup.getContext(), 2 * 10);
        int singleWidth = widthPx / 3;
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(singleWidth, singleWidth);
        ImageView imageView = new ImageView(viewGroup.getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setLayoutParams(params);
        return new ImageViewHolder(imageView);
    }

    @Override
    public void onBindViewHolder(@NonNull ImageViewHolder imageViewHolder, int position) {
        Glide.with(imageViewHolder.itemView.getContext()).load(NetConfig.IMAGE_URL + mData.get(position)).into((ImageView) imageViewHolder.itemView);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public class ImageViewHolder extends RecyclerView.ViewHolder {

        public ImageViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
