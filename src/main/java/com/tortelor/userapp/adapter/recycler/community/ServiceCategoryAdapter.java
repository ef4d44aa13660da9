/*
 * Displays service categories from two parallel arrays, an image resource id and a name for each
 * index. Each holder is bound with only its position and reads both arrays of the outer adapter
 * directly.
 */
package com.tortelor.userapp.adapter.recycler.community;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortelor.userapp.R;

public class ServiceCategoryAdapter extends RecyclerView.Adapter<ServiceCategoryAdapter.CategoryViewHolder> {

    private int[] images;
    private String[] names;

    /**
     * Both arrays are kept by reference, so changing their contents later affects rows bound
     * afterwards.
     */
    public ServiceCategoryAdapter(int[] images, String[] names) {
        this.images = images;
        this.names = names;
    }


    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_service_category, parent, false);
        return new CategoryViewHolder(v);
    }

    @Override
    public void onBindViewHolder(CategoryViewHolder holder, int position) {
        holder.bindData(position);
    }

    @Override
    public int getItemCount() {
        // The row count comes from images alone, so names must be at least as long: with 8 images
        // and 7 names, binding position 7 throws ArrayIndexOutOfBoundsException.
        return images.length;
    }

    public class CategoryViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.gv_item_image)
        ImageView itemImageIv;
        @BindView(R.id.gv_item_textview)
        TextView itemTextViewTv;
        public CategoryViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindData(int position){
            itemImageIv.setImageResource(images[position]);
            itemTextViewTv.setText(names[position]);
        }
    }
}
