/*
 * Lists message entries in one of two row styles, chosen once by the type passed to the
 * constructor: type 1 gives plain reminder rows with title and time, and type 2 gives notice rows
 * that also grey out read items and show an unread marker. onCreateViewHolder picks the layout
 * from that type, onBindViewHolder dispatches on the holder's class, and both holders report
 * clicks through MessageAdapter's OnMessageClick callback.
 */
package com.tortelor.userapp.adapter.recycler;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortelor.userapp.R;
import com.tortelor.userapp.network.bean.message.MessageDetailList;

import java.util.List;

public class IntelligentPropertyNoticAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    List<MessageDetailList> mData;
    /**
     * Fixed for the adapter's lifetime, so every row uses the same style whatever viewType
     * RecyclerView passes in.
     */
    private int fromType;
    private MessageAdapter.OnMessageClick onMessageClick;

    /**
     * The Integer is unboxed into fromType, so passing null throws NullPointerException.
     */
    public IntelligentPropertyNoticAdapter(List<MessageDetailList> data, Integer type) {
        this.fromType = type;
        this.mData = data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (fromType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_message_intelligent, parent, false);
            return new MessageViewHolder(view);
        } else if (fromType == 2) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_message_notic, parent, false);
            return new MessageNoticViewHolder(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatches on the holder's class rather than on fromType; both branches read the same
        // list position.
        if (holder instanceof MessageViewHolder) {
            ((MessageViewHolder) holder).bindData(mData.get(position), position);
        } else if (holder instanceof MessageNoticViewHolder) {
            ((MessageNoticViewHolder) holder).bindData(mData.get(position), position);
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Takes MessageAdapter's callback type, so one handler can serve both adapters; it is read at
     * click time, so it may be set after rows are bound.
     */
    public void setOnMessageClick(MessageAdapter.OnMessageClick onMessageClick) {
        this.onMessageClick = onMessageClick;
    }

    //智能提醒
    public class MessageViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.title)
        TextView title;

        @BindView(R.id.time)
        TextView time;

        public MessageViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindData(final MessageDetailList mb, int position) {
            title.setText(mb.getTitle());

            time.setText(mb.getPushTime());

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onMessageClick != null) {
                        onMessageClick.onMessageClick(mb);
                    }
                }
            });
        }
    }

    //通知公告
    public class MessageNoticViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.notic_title)
        TextView title;

        @BindView(R.id.notic_time)
        TextView time;

        @BindView(R.id.is_read)
        ImageView isRead;

        public MessageNoticViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindData(final MessageDetailList mb, int position) {
            title.setText(mb.getTitle());
            // Read items get the lighter grey and unread items the darker one; the color is set in
            // both cases because a recycled holder keeps the previous row's color.
            title.setTextColor(mb.getRead() ? Color.parseColor("#a1a1a1") : Color.parseColor("#515151"));

            time.setText(mb.getPushTime());
            time.setTextColor(mb.getRead() ? Color.parseColor("#a1a1a1") : Color.parseColor("#515151"));
            // INVISIBLE rather than GONE keeps the marker's space, so read and unread rows keep
            // the same layout.
            isRead.setVisibility(mb.getRead() ? View.INVISIBLE : View.VISIBLE);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onMessageClick != null) {
                        onMessageClick.onMessageClick(mb);
                    }
                }
            });
        }
    }
}
