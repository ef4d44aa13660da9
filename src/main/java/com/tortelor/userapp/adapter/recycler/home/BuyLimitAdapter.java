/*
 * Shows HomeData items as product cards with an image, name, old price, price and sales count, and
 * opens GoodsDetailActivity when a card is tapped. onBindViewHolder hands each card the entry at
 * its index. The holder's click handler builds a Bundle whose "position" value depends on the
 * card's adapter position and passes it as intent extras.
 */
package com.tortelor.userapp.adapter.recycler.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortelor.userapp.R;
import com.tortelor.userapp.activity.GoodsDetailActivity;
import com.tortelor.userapp.network.bean.data.HomeData;
import com.tortelor.userapp.view.RoundImageView;

import java.util.List;

public class BuyLimitAdapter extends RecyclerView.Adapter<BuyLimitAdapter.BuyLimitViewHolder> {

    /**
     * The row count follows this list's size, and row i shows entry i.
     */
    private List<HomeData> mData;

    public BuyLimitAdapter(List<HomeData> mData) {
        this.mData = mData;
    }

    @NonNull
    @Override
    public BuyLimitViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.viewholder_buy_limit, viewGroup, false);
        return new BuyLimitViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BuyLimitViewHolder holder, int position) {
        holder.bindData(mData.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public class BuyLimitViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.riv)
        RoundImageView riv;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.oldprice)
        TextView oldPrice;
        @BindView(R.id.price)
        TextView price;
        @BindView(R.id.sale_num)
        TextView saleNum;

        public BuyLimitViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindData(HomeData data, int position) {
            // getImage is passed to setImageResource as a drawable resource id, so images come
            // from app resources.
            riv.setImageResource(data.getImage());
            name.setText(data.getName());
            oldPrice.setText(data.getOldPrice());
            price.setText(data.getPrice());
            saleNum.setText(data.getSalesCount());

            // position is the value captured when this row was bound. The listener is replaced on
            // every bind, so a tap uses the most recently bound position.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    // Rows 0, 1 and 2 send 4, 5 and 6. For example, tapping the second card puts
                    // position=5 in the extras, while any row from index 3 on sends an empty
                    // Bundle.
                    if(position == 0) {
                        bundle.putInt("position", 4);
                    } else if(position == 1) {
                        bundle.putInt("position", 5);
                    } else if(position == 2) {
                        bundle.putInt("position", 6);
                    }

                    Intent intent = new Intent();
                    intent.setClass(itemView.getContext(), GoodsDetailActivity.class);
                    intent.putExtras(bundle);
                    // The activity is started from the row view's own context.
                    itemView.getContext().startActivity(intent);
                }
            });
        }
    }
}
