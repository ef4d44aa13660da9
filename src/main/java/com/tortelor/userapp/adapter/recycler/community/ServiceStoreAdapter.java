/*
 * Lists service stores from HomeData entries and opens CommunityServiceStoreActivity when a row is
 * tapped. onBindViewHolder passes the entry and its position to the holder. The holder fills the
 * image and four labels and installs a click listener that carries that position as an extra.
 */
package com.tortelor.userapp.adapter.recycler.community;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortelor.userapp.R;
import com.tortelor.userapp.activity.CommunityServiceStoreActivity;
import com.tortelor.userapp.network.bean.data.HomeData;
import com.tortelor.userapp.view.RoundImageView;

import java.util.List;

public class ServiceStoreAdapter extends RecyclerView.Adapter<ServiceStoreAdapter.ServiceStoreViewHolder>{

    List<HomeData> mData;

    public ServiceStoreAdapter(List<HomeData> mData) {
        this.mData = mData;
    }

    @Override
    public ServiceStoreViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_service_store, parent, false);
        return new ServiceStoreViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ServiceStoreViewHolder holder, int position) {
        holder.bindData(mData.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public class ServiceStoreViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.riv)
        RoundImageView riv;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.location)
        TextView location;
        @BindView(R.id.desc)
        TextView desc;
        @BindView(R.id.flag_1)
        TextView flag_1;
        @BindView(R.id.flag_2)
        TextView flag_2;

        public ServiceStoreViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindData(HomeData data, int position){
            riv.setImageResource(data.getImage());
            name.setText(data.getName());
            location.setText(data.getPrice());
            desc.setText(data.getOldPrice());
            // getSalesCount() is read as a comma-separated pair: "a,b,c" gives flag_1 "a" and
            // flag_2 "b", and the rest is ignored. A value with no comma, or one like "a," whose
            // trailing empty part split drops, throws ArrayIndexOutOfBoundsException on the next
            // line.
            flag_1.setText(data.getSalesCount().split(",")[0]);
            flag_2.setText(data.getSalesCount().split(",")[1]);
            // A new listener is set on every bind, replacing the one from the row's previous data,
            // and it captures the position as it was at this bind.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    // Only the index is passed, under the key "position", not the entry itself.
                    bundle.putInt("position", position);
                    Intent intent = new Intent(itemView.getContext(), CommunityServiceStoreActivity.class);
                    intent.putExtras(bundle);
                    itemView.getContext().startActivity(intent);
                }
            });
        }
    }
}
