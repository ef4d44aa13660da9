/*
 * Shows a list of CommunityBean entries as rows with each community's name and reports which row
 * the user taps. onCreateViewHolder inflates the row layout, and onBindViewHolder hands the bean
 * at that position to the holder. The holder's click handler passes that bean to whatever listener
 * is set when the tap happens.
 */
package com.tortelor.userapp.adapter.recycler.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortelor.userapp.R;
import com.tortelor.userapp.network.bean.CommunityBean;

import java.util.List;

public class SelectHouseAdapter extends RecyclerView.Adapter<SelectHouseAdapter.HouseAddressViewHolder> {

    private OnCommunitySelectListener onCommunitySelectListener;

    /**
     * Holds the caller's own list reference. Its size is the row count, and each row reads the
     * entry at its own index.
     */
    List<CommunityBean> mData;

    public SelectHouseAdapter(List<CommunityBean> mData) {
        this.mData = mData;
    }

    @NonNull
    @Override
    public HouseAddressViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.viewholder_house_address, viewGroup, false);
        return new HouseAddressViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HouseAddressViewHolder holder, int position) {
        holder.bindData(mData.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public class HouseAddressViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_community_name)
        TextView communityNameTv;

        public HouseAddressViewHolder(@NonNull View itemView) {
            super(itemView);
            // ButterKnife.bind fills communityNameTv from the item view, and it must run before
            // bindData writes to that field.
            ButterKnife.bind(this, itemView);
        }

        public void bindData(CommunityBean communityBean, int position) {
            communityNameTv.setText(communityBean.getName());

            // Each bind replaces the row's click listener, so a recycled row reports the bean it
            // shows now, not an earlier one.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener field is read at click time, so one set after binding still
                    // applies. With none set, taps are ignored.
                    if(onCommunitySelectListener != null) {
                        onCommunitySelectListener.onCommunitySelected(communityBean);
                    }
                }
            });
        }
    }

    public interface OnCommunitySelectListener {
        void onCommunitySelected(CommunityBean communityBean);
    }

    public void setOnCommunitySelectListener(OnCommunitySelectListener onCommunitySelectListener) {
        this.onCommunitySelectListener = onCommunitySelectListener;
    }
}
