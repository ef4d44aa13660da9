/*
 * Builds the right-hand category panel as a short list with a fixed layout: a banner first, then
 * either one grid section or three goods rows. getItemViewType and getItemCount both test whether
 * the list holds exactly three entries, so they agree. Size 3 gives two items (banner, grid), and
 * any other size gives four (banner, three goods). onBindViewHolder dispatches on holder class.
 * The list feeds only the banner, while the grid and goods content come from fixed data.
 */
package com.tortelor.userapp.adapter.recycler.category;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortelor.userapp.R;
import com.tortelor.userapp.adapter.banner.CategoryClassBannerAdapter;
import com.tortelor.userapp.adapter.girdview.RightCategoryItemAdapter;
import com.tortelor.userapp.utils.DimensionUtil;
import com.tortelor.userapp.utils.RecyclerViewSpacesItemDecoration;
import com.tortelor.userapp.utils.SystemArgumentsUtil;
import com.tortelor.userapp.view.RoundImageView;
import com.youth.banner.Banner;

import java.util.HashMap;
import java.util.List;

public class RightRcvAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<String> list;

    public RightRcvAdapter(List<String> list) {
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // These numbers must match getItemViewType: 0 is the banner, 1 the grid section and
        // anything else a goods row.
        if (viewType == 0){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_category_banner, parent, false);
            return new CategoryBannerViewHolder(view);
        }else if (viewType == 1){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_right, parent, false);
            return new RightViewHolder(view);
        }else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_right_goods, parent, false);
            return new RightGoodsViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The check uses instanceof rather than the view type. That gives the same result, because
        // each view type creates exactly one holder class.
        if (holder instanceof RightViewHolder){
            ((RightViewHolder) holder).bindData();
        }else if (holder instanceof CategoryBannerViewHolder){
            ((CategoryBannerViewHolder) holder).bindData(list.isEmpty() ? null : list.get(position));
        } else if (holder instanceof RightGoodsViewHolder) {
            ((RightGoodsViewHolder) holder).bindData(position);
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0){
            return 0;
        }
        // For example, size 3 makes position 1 type 1. Size 5 makes positions 1 to 3 type 2.
        if (list.size() == 3){
            return 1;
        }else {
            return 2;
        }
    }

    @Override
    public int getItemCount() {
        // This must stay in step with getItemViewType and the three-entry arrays in
        // RightGoodsViewHolder. With four items, goods rows sit at positions 1 to 3.
        return list.size() == 3 ? 2 : 4;
    }

    public class RightViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_category_right_name)
        TextView categoryNameTv;
        @BindView(R.id.gv_category)
        RecyclerView categoryGv;

        public RightViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindData(){
            // A fixed title is shown whatever the list holds.
            categoryNameTv.setText("电器");

            // The width is three quarters of the screen width minus dp2px(32). For example, a 1080
            // px screen with dp2px returning 96 gives 810 − 96 = 714.
            double gvWidth = ((double) SystemArgumentsUtil.getScreenWidth(itemView.getContext())) / 4 * 3 - DimensionUtil.dp2px(itemView.getContext(), 32);

            ViewGroup.LayoutParams params = categoryGv.getLayoutParams();

            params.width = (int) gvWidth;

            categoryGv.setLayoutParams(params);

            // Three columns, vertical, not reversed. This is set again on every bind.
            categoryGv.setLayoutManager(new GridLayoutManager(itemView.getContext(), 3, GridLayoutManager.VERTICAL, false));

            // Holders are recycled and bindData runs on every bind. Adding the decoration only
            // when none exists keeps the spacing from stacking up.
            if (categoryGv.getItemDecorationCount() == 0){
                HashMap<String, Integer> decoration = new HashMap<>();
                decoration.put("bottom_decoration", DimensionUtil.dp2px(itemView.getContext(), 21));
                decoration.put("middle_decoration", DimensionUtil.dp2px(itemView.getContext(), 40));
                decoration.put("bottom_item_decoration", DimensionUtil.dp2px(itemView.getContext(), 11));
                categoryGv.addItemDecoration(new RecyclerViewSpacesItemDecoration(decoration));
            }

            // Each bind attaches a fresh grid adapter, so the grid is rebuilt from scratch.
            categoryGv.setAdapter(new RightCategoryItemAdapter());
        }
    }

    public class CategoryBannerViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.banner_category)
        Banner banner;

        public CategoryBannerViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindData(String url){
            // This is the same width formula as the grid section, so the banner and grid line up.
            double width = ((double) SystemArgumentsUtil.getScreenWidth(itemView.getContext())) / 4 * 3 - DimensionUtil.dp2px(itemView.getContext(), 32);
            // The height keeps a 255:100 ratio to the width. For example, a width of 714 gives 714
            // / 255 × 100 = 280.
            double height = width / 255 * 100;

            ViewGroup.LayoutParams params = banner.getLayoutParams();

            params.width = (int) width;
            params.height = (int) height;

            banner.setLayoutParams(params);

            // The banner receives the adapter's whole list.
            banner.setAdapter(new CategoryClassBannerAdapter(list));
        }
    }

    public class RightGoodsViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.riv)
        RoundImageView riv;
        @BindView(R.id.name)
        TextView name;

        int[] images = {
                R.mipmap.test_15, R.mipmap.test_45, R.mipmap.test_46
        };

        String[] names = {
                "新疆哈密瓜新鲜一箱10斤", "新鲜草莓10元/3斤", "新疆哈密瓜新鲜一箱10斤/份"
        };

        public RightGoodsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindData(int position){
            // Position 0 is always the banner, so goods positions 1 to 3 map to array indexes 0 to
            // 2.
            riv.setImageResource(images[position - 1]);

            name.setText(names[position - 1]);
        }
    }
}
