/*
 * Lists message summaries, each showing push time, title and subheading, and passes the tapped
 * item to an optional OnMessageClick callback. IntelligentPropertyNoticAdapter also uses this
 * callback type, so one handler type covers both message lists.
 */
package com.tortelor.userapp.adapter.recycler;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortelor.userapp.R;
import com.tortelor.userapp.network.bean.message.MessageDetailList;
import com.tortelor.userapp.view.RoundImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.MessageViewHolder> {
    private List<MessageDetailList> mData;

    /**
     * Null until setOnMessageClick is called, and clicks before then are ignored; because it is
     * read at click time, a later set still applies to rows already bound.
     */
    private OnMessageClick onMessageClick;

    public MessageAdapter(List<MessageDetailList> data) {
        this.mData = data;
    }

    @Override
    public MessageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_message, parent, false);
        return new MessageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MessageViewHolder holder, int position) {
        holder.bindData(mData.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void setOnMessageClick(OnMessageClick onMessageClick) {
        this.onMessageClick = onMessageClick;
    }

    /**
     * Receives the whole item rather than its position, so the handler does not depend on the list
     * staying unchanged.
     */
    public interface OnMessageClick {
        void onMessageClick(MessageDetailList mb);
    }

    public class MessageViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_message_time)
        TextView messageTimeTv;

        @BindView(R.id.riv_message_thumbnail)
        RoundImageView messageThumbnailRiv;

        @BindView(R.id.create_user_avatar)
        CircleImageView userAvatarCirc;

        @BindView(R.id.message_title)
        TextView messageTitle;

        @BindView(R.id.message_detail)
        TextView messageDetail;

        public MessageViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindData(final MessageDetailList mdl, int position) {
            // Replacing the space with a newline puts the date part and the time part on separate
            // lines; a null push time would throw here.
            String pushTime = mdl.getPushTime().replace(" ","\n");
            messageTimeTv.setText(pushTime);

            messageTitle.setText(mdl.getTitle());

            messageDetail.setText(mdl.getSubhead());


            // The listener is reset on every bind, so a recycled row reports the item it now
            // shows.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onMessageClick != null) {
                        onMessageClick.onMessageClick(mdl);
                    }
                }
            });
        }
    }
}
