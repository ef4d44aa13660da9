/*
 * Lists visitor records, one card each, showing name, contact, booked visit time and release time.
 * onBindViewHolder hands each record to its holder, which fills the text and wires the card tap to
 * the listener with the record's id.
 */
package com.tortelor.userapp.adapter.recycler.visitor;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortelor.userapp.R;
import com.tortelor.userapp.network.bean.visitor.VisitorBean;

import java.util.List;

public class VisitorAdapter extends RecyclerView.Adapter<VisitorAdapter.VisitorViewHolder> {

    /**
     * Must be non-null: getItemCount and onBindViewHolder read it without a check.
     */
    private List<VisitorBean> mData;

    public VisitorAdapter(List<VisitorBean> mData) {
        this.mData = mData;
    }

    @NonNull
    @Override
    public VisitorViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the parent for layout params but without attaching, so the RecyclerView
        // keeps control of adding the card.
        return new VisitorViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_visitor, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull VisitorViewHolder holder, int position) {
        holder.bindData(mData.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public class VisitorViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.visitor_name)
        TextView visitorNameTv;
        @BindView(R.id.visitor_phone)
        TextView visitorPhoneTv;
        @BindView(R.id.visitor_time)
        TextView visitorTimeTv;
        @BindView(R.id.visited_time)
        TextView visitedTimeTv;

        public VisitorViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindData(VisitorBean visitorBean, int position) {
            visitorNameTv.setText(visitorBean.getName());
            visitorPhoneTv.setText("联系方式:  " + visitorBean.getContact());
            visitorTimeTv.setText("预约到访时间:  " + visitorBean.getVisitTime());
            // A record with no pass time shows a fixed placeholder instead of the word null.
            visitedTimeTv.setText("放行时间: " + (visitorBean.getPassTime() == null? "未到访":  visitorBean.getPassTime()));
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener field is read when the tap happens, so a listener set after
                    // binding still receives taps, and with none set a tap does nothing.
                    if(onVisitorCardClickListener != null) {
                        onVisitorCardClickListener.onVisitorClicked(visitorBean.getId());
                    }
                }
            });
        }
    }

    private OnVisitorCardClickListener onVisitorCardClickListener;

    public interface OnVisitorCardClickListener {
        void onVisitorClicked(Integer id);
    }

    public void setOnVisitorCardClickListener(OnVisitorCardClickListener onVisitorCardClickListener) {
        this.onVisitorCardClickListener = onVisitorCardClickListener;
    }

}
