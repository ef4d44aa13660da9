/*
 * Lists CommunityBean items in a RecyclerView as name and address rows and reports a tapped row to
 * a listener. A letter header appears above rows flagged as the first of their letter. The
 * RecyclerView inflates one row per holder in onCreateViewHolder and hands the bean at each
 * position to bindData in onBindViewHolder. The adapter neither sorts nor flags items; the header
 * depends entirely on the isFirstLetter values already set on the beans.
 */
package com.tortelor.userapp.adapter.recycler;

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
import com.tortelor.userapp.utils.LetterUtil;

import java.util.List;

public class CommunitiesAdapter extends RecyclerView.Adapter<CommunitiesAdapter.CommunityViewHolder> {
    /**
     * Holds the caller's list itself, not a copy; a null list makes getItemCount throw
     * NullPointerException.
     */
    List<CommunityBean> mData;

    /**
     * Read at tap time; taps do nothing while it is null.
     */
    private OnCommunitySelectListener onCommunitySelectListener;

    public interface OnCommunitySelectListener {
        void onCommunitySelected(CommunityBean communityBean);
    }

    public void setOnCommunitySelectListener(OnCommunitySelectListener onCommunitySelectListener) {
        this.onCommunitySelectListener = onCommunitySelectListener;
    }

    public CommunitiesAdapter(List<CommunityBean> data) {
        mData = data;
    }

    @NonNull
    @Override
    public CommunityViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_communities, parent, false);
        return new CommunityViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CommunityViewHolder holder, int position) {
        holder.bindData(mData.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public class CommunityViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_letter_filter)
        TextView letterFilterTv;

        @BindView(R.id.tv_community_name)
        TextView communityNameTv;

        @BindView(R.id.tv_community_address)
        TextView communityAddressTv;

        public CommunityViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindData(final CommunityBean communityBean, int position) {
            // The first character of the community name supplies the header letter.
            String name = communityBean.getName();
            // Throws StringIndexOutOfBoundsException on an empty name and NullPointerException on
            // a null one. The result of LetterUtil.getUpperCase is upper-cased again below before
            // display.
            String letter = LetterUtil.getUpperCase(String.valueOf(name.charAt(0)), false);

            // Both branches set visibility, so a recycled row that showed a header hides it when
            // its new item is not flagged.
            if (communityBean.isFirstLetter()) {
                letterFilterTv.setVisibility(View.VISIBLE);
                letterFilterTv.setText(letter.toUpperCase());
            } else {
                letterFilterTv.setVisibility(View.GONE);
            }

            communityNameTv.setText(name);
            communityAddressTv.setText(communityBean.getAddress());

            // Replaced on every bind, so a recycled holder reports the community it now shows.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onCommunitySelectListener != null) {
                        onCommunitySelectListener.onCommunitySelected(communityBean);
                    }
                }
            });
        }
    }
}
