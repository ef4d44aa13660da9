/*
 * Shows FeedbackBean items in a RecyclerView as read-only rows of heading, description and
 * creation time. onCreateViewHolder inflates the row layout, and onBindViewHolder passes the bean
 * at each position to the holder's bindData. The rows have no click handling.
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
import com.tortelor.userapp.network.bean.FeedbackBean;

import java.util.List;

public class FeedbackAdapter extends RecyclerView.Adapter<FeedbackAdapter.FeedbackViewHolder> {

    /**
     * Holds the caller's list itself, not a copy; a null list makes getItemCount throw
     * NullPointerException.
     */
    private List<FeedbackBean> mData;

    public FeedbackAdapter(List<FeedbackBean> data) {
        mData = data;
    }

    @NonNull
    @Override
    public FeedbackViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_feedback, parent, false);
        return new FeedbackViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FeedbackViewHolder holder, int position) {
        holder.bindData(mData.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }


    public class FeedbackViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.feedback_name)
        TextView name;

        @BindView(R.id.feedback_message)
        TextView message;

        @BindView(R.id.feedback_time)
        TextView time;

        public FeedbackViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindData(FeedbackBean feedbackBean, int position) {
            // Joins theme and name with a hyphen, so theme "A" and name "B" give "A-B". A null
            // theme or name is shown as the text "null".
            name.setText(feedbackBean.getTheme() + "-" + feedbackBean.getName());
            message.setText(feedbackBean.getDescription());
            // No formatting is done here; the value goes to the view as the getter returns it.
            time.setText(feedbackBean.getCreateTime());
        }
    }
}
