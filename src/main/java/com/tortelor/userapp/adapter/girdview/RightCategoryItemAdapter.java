/*
 * Fills a category grid with nine fixed entries. Each entry pairs the image from the images array
 * with the label from the names array at the same index. No data is passed in from outside.
 */
package com.tortelor.userapp.adapter.girdview;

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

public class RightCategoryItemAdapter extends RecyclerView.Adapter<RightCategoryItemAdapter.CategoryItemViewHolder> {

    /**
     * names and images are paired by index, so both arrays must keep the same length and order.
     */
    private String[] names = new String[]{"荔枝", "葡萄", "主机箱", "手机", "键盘", "显示器", "绿色植物", "户外", "水杯"};
    private int[] images = new int[]{R.mipmap.test_16, R.mipmap.test_17,
            R.mipmap.test_18, R.mipmap.test_19, R.mipmap.test_20, R.mipmap.test_21,
            R.mipmap.test_22, R.mipmap.test_23, R.mipmap.test_24};

    @NonNull
    @Override
    public CategoryItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_category_item, parent, false);
        return new CategoryItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryItemViewHolder holder, int position) {
        holder.bindData(position);
    }

    @Override
    public int getItemCount() {
        // Fixed at 9 to match the two arrays: positions 0 to 8 index them in bindData, and any
        // larger count would throw ArrayIndexOutOfBoundsException there.
        return 9;
    }

    public class CategoryItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image)
        ImageView imageView;
        @BindView(R.id.textView)
        TextView textView;

        public CategoryItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void bindData(int position) {
            // A position of 4, for example, shows images[4] with names[4].
            imageView.setImageResource(images[position]);
            textView.setText(names[position]);
        }
    }
}
