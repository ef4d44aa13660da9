/*
 * Shows category names as a vertical list of rows and highlights the one selected row. Each bind
 * colours its row by comparing its position with selectedPosition and attaches a click handler for
 * that position. A click stores the position, notifies the registered listener and redraws every
 * row, which moves the highlight. Until a listener is set through the setter, clicks change
 * nothing.
 */
package com.tortelor.userapp.adapter.recycler.category;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortelor.userapp.R;

import java.util.List;

public class LeftRcvAdapter extends RecyclerView.Adapter<LeftRcvAdapter.LeftCategoryItemViewHolder> {

    List<String> mData;
    /**
     * An index into mData, not a value. It starts at 0, so the first row is highlighted before any
     * click.
     */
    private int selectedPosition = 0;
    private OnLeftCategorySelectListener onLeftCategorySelectListener;

    public LeftRcvAdapter (List<String> data) {
        mData = data;
    }

    @Override
    public LeftCategoryItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_left, parent, false);
        return new LeftCategoryItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(LeftCategoryItemViewHolder holder, int position) {
        holder.bindData(mData.get(position), position);
    }


    @Override
    public int getItemCount() {
        return mData.size();
    }

    public class LeftCategoryItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_category_left_name)
        TextView nameTv;

        public LeftCategoryItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * The click listener captures this position. Because notifyDataSetChanged rebinds every
         * visible row, each row's listener is replaced and keeps pointing at that row's current
         * position.
         */
        public void bindData(String data, final int position) {

            if (position == selectedPosition){
                nameTv.setBackgroundResource(R.color.white);
                nameTv.setTextColor(Color.parseColor("#55C5AD"));
            } else {
                nameTv.setBackgroundResource(R.color.gray_ee);
                nameTv.setTextColor(Color.parseColor("#333333"));
            }

            nameTv.setText(data);

            nameTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no listener set, a click neither moves the selection nor redraws, so
                    // the highlight stays where it was.
                    if (onLeftCategorySelectListener != null){
                        selectedPosition = position;
                        onLeftCategorySelectListener.onLeftCategorySelected(position);
                        // Both the old and new selected rows need new colours, so every row is
                        // rebound. For example, a move from 0 to 2 recolours rows 0 and 2.
                        notifyDataSetChanged();
                    }
                }
            });
        }


    }

    public interface OnLeftCategorySelectListener{
        void onLeftCategorySelected(Integer position);
    }

    public void setOnLeftCategorySelectListener(OnLeftCategorySelectListener onLeftCategorySelectListener) {
        this.onLeftCategorySelectListener = onLeftCategorySelectListener;
    }
}
