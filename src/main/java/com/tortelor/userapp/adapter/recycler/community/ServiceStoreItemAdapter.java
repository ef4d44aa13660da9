/*
 * Supplies a list of store item rows with a fixed count, inflating one layout per holder and
 * writing no data into it.
 */
package com.tortelor.userapp.adapter.recycler.community;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.tortelor.userapp.R;

public class ServiceStoreItemAdapter extends RecyclerView.Adapter<ServiceStoreItemAdapter.StoreItemViewHolder> {

    @Override
    public StoreItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new StoreItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_store_item, parent, false));
    }

    @Override
    public void onBindViewHolder(StoreItemViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        // Four rows are reported whatever the content, so each row shows the inflated layout
        // exactly as it is defined.
        return 4;
    }

    public class StoreItemViewHolder extends RecyclerView.ViewHolder{

        public StoreItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
