/*
 * Shows a list of HomeData entries as neighbor rows, each with a name, three text fields and three
 * square images. The adapter inflates one row layout per holder, and onBindViewHolder hands the
 * entry at that position to the holder's bindData, which writes text and image resources into
 * views bound by ButterKnife. Image sizes are fixed once per holder at creation, not on each bind.
 */
package com.tortelor.userapp.adapter.recycler.community;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortelor.userapp.R;
import com.tortelor.userapp.network.bean.data.HomeData;
import com.tortelor.userapp.utils.DimensionUtil;
import com.tortelor.userapp.utils.SystemArgumentsUtil;
import com.tortelor.userapp.view.RoundImageView;

import java.util.List;

public class CommunityNeighborAdapter extends RecyclerView.Adapter<CommunityNeighborAdapter.NeighborItemViewHolder> {

    /**
     * Held by reference, not copied, so edits to the caller's list show up only after the adapter
     * is notified.
     */
    List<HomeData> mData;

    public CommunityNeighborAdapter(List<HomeData> data) {
        mData = data;
    }

    @Override
    public NeighborItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_neighbor_item, parent, false);
        return new NeighborItemViewHolder(v);
    }

    @Override
    public void onBindViewHolder(NeighborItemViewHolder holder, int position) {
        holder.bindData(mData.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }


    public class NeighborItemViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.location_name)
        TextView location_name;
        @BindView(R.id.location)
        TextView location;
        @BindView(R.id.sale_num)
        TextView saleNum;
        @BindView(R.id.image_one)
        RoundImageView imageOne;
        @BindView(R.id.image_two)
        RoundImageView imageTwo;
        @BindView(R.id.image_three)
        RoundImageView imageThree;

        public NeighborItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Splits the screen width minus 78 dp evenly into three and truncates the result; for
            // example, a 1080 px screen where 78 dp is 234 px gives (1080 - 234) / 3 = 282 px per
            // side.
            int side = (int)((SystemArgumentsUtil.getScreenWidth(itemView.getContext()) - DimensionUtil.dp2px(itemView.getContext(), 78)) / 3.0);
            // One params object is shared by images one and three and replaces whatever params the
            // layout gave them, while image two keeps its own params with only width and height
            // overwritten.
            LinearLayout.LayoutParams lp_one_three = new LinearLayout.LayoutParams(side, side);
            ViewGroup.LayoutParams lp_two = imageTwo.getLayoutParams();
            lp_two.width = side;
            lp_two.height = side;
            imageOne.setLayoutParams(lp_one_three);
            imageTwo.setLayoutParams(lp_two);
            imageThree.setLayoutParams(lp_one_three);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });
        }

        public void bindData(HomeData data, int position){
            name.setText(data.getName());
            location_name.setText(data.getOldPrice());
            location.setText(data.getPrice());
            saleNum.setText(data.getSalesCount());
            // getImages() must hold at least three resource ids, or these lines throw
            // ArrayIndexOutOfBoundsException.
            imageOne.setImageResource(data.getImages()[0]);
            imageTwo.setImageResource(data.getImages()[1]);
            imageThree.setImageResource(data.getImages()[2]);
        }
    }
}
