/*
 * Shows a limited set of image paths, each loaded with Glide from the server base URL and paired
 * with a delete button, and while fewer than the limit are held it appends one extra cell with a
 * camera icon. getItemCount decides how many cells exist and onBindViewHolder picks the camera
 * cell by its position; every tap goes to the single listener set through setOnItemClickListener.
 */
package com.tortelor.userapp.adapter.recycler.nine_image;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortelor.userapp.R;
import com.tortelor.userapp.network.NetConfig;
import com.bumptech.glide.Glide;

import java.util.List;

public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.MyViewHolder> {

    private List<String> mData;
    /**
     * Largest number of image cells; once mData holds this many or more, the camera cell
     * disappears.
     */
    private int mCountLimit;

    public interface OnItemClickListener {
        void onClicked(int position);
        void onDeleted(View v, int position);
        void onTakePhotoClick();
    }

    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.mOnItemClickListener = onItemClickListener;
    }


    public ImageAdapter(List<String> data, int countLimit) {
        this.mData = data;
        this.mCountLimit = countLimit;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.nine_image, parent, false);
        return new MyViewHolder(view);
    }

    /**
     * Chooses camera or image by position: with limit 9 and 3 images there are 4 cells, so
     * position 3 is the camera; with 9 images there are 9 cells and the size test fails, so every
     * cell is an image.
     */
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // 最后一项且图片数量未达上限时，显示拍照按钮
        if(position == (getItemCount()-1) && (mData == null || mData.size() < mCountLimit)) {
            holder.imageView.setImageResource(R.mipmap.btn_camera_repairs);
            holder.deleteBtn.setVisibility(View.GONE);
            holder.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onTakePhotoClick();
                }
            });
        } else {
            Glide.with(holder.itemView.getContext()).load(NetConfig.IMAGE_URL + mData.get(position)).into(holder.imageView);
            holder.deleteBtn.setVisibility(View.VISIBLE);
            holder.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The index is captured at bind time, so whoever changes mData must notify the
                    // adapter for these indexes to match the list again.
                    mOnItemClickListener.onClicked(position);
                }
            });
            holder.deleteBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onDeleted(v, position);
                }
            });
        }
    }

    /**
     * 增加一个添加按钮的ItemView
     */
    @Override
    public int getItemCount() {
        // Caps the count at the limit, so entries beyond it are never shown; null data gives one
        // cell, the camera.
        if (mData != null && mData.size() >= mCountLimit)
            return mCountLimit;
        return mData != null ? mData.size() + 1 : 1;
    }



    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.image)
        ImageView imageView;
        @BindView(R.id.btn_delete_image)
        ImageView deleteBtn;

        private MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
