/*
 * Shows a fixed set of goods tiles in a RecyclerView in two item styles, chosen from the grid's
 * span sizes. Once attached, the adapter keeps the RecyclerView so getItemViewType can ask its
 * GridLayoutManager how many spans a position takes. Two-span positions become type 0 and use the
 * line holder; others use the grid holder. Both holders load the same bundled image and ignore
 * position, so the content does not come from any data list.
 */
package com.tortelor.userapp.adapter.recycler;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortelor.userapp.R;
import com.tortelor.userapp.utils.DimensionUtil;
import com.tortelor.userapp.utils.SystemArgumentsUtil;
import com.tortelor.userapp.view.RoundImageView;
import com.bumptech.glide.Glide;

public class GoodsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Set in onAttachedToRecyclerView and read by getItemViewType, so the adapter must be attached
     * before item types are requested.
     */
    private RecyclerView recyclerView;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                                      int viewType) {
        // Type 0 comes only from a two-span position and gets the line holder; every other type
        // gets the grid holder.
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_goods_list_item_gird, parent, false);
            return new GoodsListAdapter.LineGoodsItemViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_goods_list_item, parent, false);
            return new GoodsListAdapter.GridGoodsItemViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof GoodsListAdapter.LineGoodsItemViewHolder) {
            ((LineGoodsItemViewHolder) holder).bindData(position);
        } else if (holder instanceof GoodsListAdapter.GridGoodsItemViewHolder) {
            ((GridGoodsItemViewHolder) holder).bindData(position);
        }
    }

    @Override
    public int getItemViewType(int position) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            // A position spanning 2 columns maps to type 0; a position spanning 1, or any other
            // count, maps to 1.
            return ((GridLayoutManager) layoutManager).getSpanSizeLookup().getSpanSize(position) == 2 ? 0 : 1;
        }
        // Linear and other non-grid layout managers always get type 1, the grid holder.
        return 1;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    @Override
    public int getItemCount() {
        // The item count is fixed at 12 and does not depend on any data.
        return 12;
    }

    class LineGoodsItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.roundImageView)
        RoundImageView riv;

        public LineGoodsItemViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * position is unused: every line item shows the same bundled image.
         */
        public void bindData(int position) {
            Glide.with(itemView.getContext()).load(R.mipmap.test_3).into(riv);
        }
    }

    class GridGoodsItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.roundImageView)
        RoundImageView riv;

        @BindView(R.id.textView17)
        TextView nameTv;

        @BindView(R.id.goods_price)
        TextView goodsPriceTv;

        @BindView(R.id.sale_num)
        TextView saleNumTv;

        public GridGoodsItemViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
            //获取手机的屏幕宽度
            int screenWidth = SystemArgumentsUtil.getScreenWidth(view.getContext());
            Log.e("TAG", "GridGoodsItemViewHolder: " + view.getMeasuredWidth());
            // Two tiles share the screen width after 44dp of spacing is taken off. For example, a
            // 1080px screen where dp2px returns 132 gives (1080 - 132) / 2 = 474px; integer
            // division drops an odd leftover pixel.
            int rivWidth = (screenWidth - DimensionUtil.dp2px(view.getContext(), 44)) / 2;
            Log.e("TAG", "GridGoodsItemViewHolder: " + rivWidth);
            ViewGroup.LayoutParams layoutParams = this.riv.getLayoutParams();
            // Using the same value for the height makes the image a square, sized once per holder
            // rather than on every bind.
            layoutParams.width = rivWidth;
            layoutParams.height = rivWidth;
            this.riv.setLayoutParams(layoutParams);
            this.riv.setRadiusAll(4);
        }

        /**
         * Like the line holder, this ignores position and loads the same bundled image. The name,
         * price and sale count views are bound but never written here.
         */
        public void bindData(int position) {
            Glide.with(itemView.getContext()).load(R.mipmap.test_3).into(riv);
        }
    }
}
