/*
 * Lists the user's activity registrations, one row per RegistrationBean. Each row shows the
 * activity's cover, title and date range, plus a status label derived from the device clock. A tap
 * on a row passes the row's activity to a listener of the click type declared by
 * PublicSpiritedsAdapter.
 */
package com.tortelor.userapp.adapter.recycler;

import android.graphics.Color;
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
import com.tortelor.userapp.network.NetConfig;
import com.tortelor.userapp.network.bean.RegistrationBean;
import com.tortelor.userapp.utils.TimeUtil;
import com.bumptech.glide.Glide;

import java.util.List;

public class MyRegistrationAdapter extends RecyclerView.Adapter<MyRegistrationAdapter.RegistrationViewHolder> {

    List<RegistrationBean> registrations;
    /**
     * May stay null; the row click checks it before calling.
     */
    private PublicSpiritedsAdapter.OnPublicSpiritedItemClick onPublicSpiritedItemClick;

    public MyRegistrationAdapter(List<RegistrationBean> registrations) {
        this.registrations = registrations;
    }

    @NonNull
    @Override
    public RegistrationViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.viewholder_registration, viewGroup,false);
        return new RegistrationViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RegistrationViewHolder myRegistrationViewHolder, int position) {
        myRegistrationViewHolder.bindData(registrations.get(position), position);
    }

    @Override
    public int getItemCount() {
        return registrations.size();
    }

    public class RegistrationViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_activity_cover)
        ImageView activityCoverIv;
        @BindView(R.id.tv_activity_name)
        TextView activityNameTv;
        @BindView(R.id.tv_activity_time)
        TextView activityTimeTv;
        @BindView(R.id.tv_activity_status)
        TextView activityStatusTv;

        public RegistrationViewHolder(@NonNull View itemView){
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindData(final RegistrationBean rb, int position) {
            // The cover path from the bean is appended to NetConfig.IMAGE_URL to form the address
            // that Glide loads into the cover view.
            Glide.with(itemView.getContext()).load(NetConfig.IMAGE_URL + rb.getActivity().getCover()).into(activityCoverIv);
            String startTime = rb.getActivity().getStartTime();
            // Only the part before the first space is shown, so a value holding a date and a time
            // separated by a space displays just the date; a value without a space is shown whole.
            String[] starts = startTime.split(" ");
            String endTime = rb.getActivity().getEndTime();
            String[] ends = endTime.split(" ");
            activityNameTv.setText(rb.getActivity().getTitle());
            activityTimeTv.setText("活动时间：" + starts[0] + " 至 " + ends[0]);

            // Both ends are converted to epoch milliseconds and compared with the device clock
            // below.
            long startTimeStamp = TimeUtil.dateToStampLong(startTime);
            long endTimeStamp = TimeUtil.dateToStampLong(endTime);
            long localStamp = System.currentTimeMillis();

            // Before the start, and strictly between start and end, both show the registered label
            // in the same color. A start equal to now, or an end at or before now, falls through
            // to the ended label in a second color.
            if (startTimeStamp > localStamp) {
                activityStatusTv.setText("已报名");
                activityStatusTv.setTextColor(Color.parseColor("#FFFF7B15"));
            } else if (startTimeStamp < localStamp && endTimeStamp > localStamp){
                activityStatusTv.setText("已报名");
                activityStatusTv.setTextColor(Color.parseColor("#FFFF7B15"));
            } else {
                activityStatusTv.setText("已结束");
                activityStatusTv.setTextColor(Color.parseColor("#FFA1A1A1"));
            }

            // The click passes the whole activity object of this row, not the registration.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onPublicSpiritedItemClick != null) {
                        onPublicSpiritedItemClick.onPublicSpiritedItemClick(rb.getActivity());
                    }
                }
            });
        }
    }

    public void setOnPublicSpiritedItemClick(PublicSpiritedsAdapter.OnPublicSpiritedItemClick onPublicSpiritedItemClick) {
        this.onPublicSpiritedItemClick = onPublicSpiritedItemClick;
    }
}
