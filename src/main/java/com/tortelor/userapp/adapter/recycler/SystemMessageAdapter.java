/*
 * Lists system messages, each row showing a title, subhead, unread marker and time.
 * onBindViewHolder hands the message at a position to the holder's bindData, which fills the row
 * and sets a click listener. That listener calls the adapter-wide OnSystemMessageClick only if one
 * has been set. The callback gets the message's account id and creator name, not the message
 * object.
 */
package com.tortelor.userapp.adapter.recycler;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortelor.userapp.R;
import com.tortelor.userapp.network.bean.message.MessageBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class SystemMessageAdapter extends RecyclerView.Adapter<SystemMessageAdapter.SystemMessageViewHolder> {

    /**
     * The caller's list itself; getItemCount and onBindViewHolder read it directly each time.
     */
    private List<MessageBean> mData;

    public SystemMessageAdapter(List<MessageBean> messageBeans) {
        mData = messageBeans;
    }

    @NonNull
    @Override
    public SystemMessageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_system_message, parent, false);
        return new SystemMessageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SystemMessageViewHolder holder, int position) {
        holder.bindData(mData.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    private OnSystemMessageClick onSystemMessageClick;

    public void setOnSystemMessageClick(OnSystemMessageClick onSystemMessageClick) {
        this.onSystemMessageClick = onSystemMessageClick;
    }

    public class SystemMessageViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.user_avatar)
        CircleImageView userAvatar;
        @BindView(R.id.is_read)
        ImageView isRead;
        @BindView(R.id.message_title)
        TextView messageTitle;
        @BindView(R.id.message_detail)
        TextView messageDetail;
        @BindView(R.id.message_time)
        TextView messageTime;

        public SystemMessageViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindData(MessageBean mb, int position) {
            messageTitle.setText(mb.getTitle());
            messageDetail.setText(mb.getSubhead());
            //未读消息显示isRead标识,已读则隐藏
            isRead.setVisibility(mb.getUnRead() ? View.VISIBLE : View.GONE);
            //日期和时间分行显示
            String timeStr = mb.getTime().replace(" ", "\n");
            messageTime.setText(timeStr);

            // Rebound on each bind so the click carries the current message's account id and
            // creator name.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onSystemMessageClick != null) {
                        onSystemMessageClick.onSystemMessageClick(mb.getAccountId(), mb.getCreateUserName());
                    }
                }
            });
        }
    }

    public interface OnSystemMessageClick {
        void onSystemMessageClick(Integer accountId, String createUserName);
    }
}
