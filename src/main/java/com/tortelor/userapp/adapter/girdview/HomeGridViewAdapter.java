/*
 * Shows a grid of HomeBannerBean entries in a RecyclerView, each cell an image with a caption. The
 * adapter reads the caller's list directly, so that list's size and entries at bind time decide
 * what is drawn. onBindViewHolder passes each entry with its position to the holder's bindData.
 * Cell clicks go to the listener set through setOnHomeGridClickListener, which is read when the
 * click happens.
 */
package com.tortelor.userapp.adapter.girdview;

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
import com.tortelor.userapp.interfaces.AdapterInterfaces;
import com.tortelor.userapp.network.NetConfig;
import com.tortelor.userapp.network.bean.HomeBannerBean;
import com.bumptech.glide.Glide;

import java.util.List;

public class HomeGridViewAdapter extends RecyclerView.Adapter<HomeGridViewAdapter.HomeGridViewHolder> {

    List<HomeBannerBean> mData;

    /**
     * Null until set; while it is null, clicks do nothing.
     */
    private AdapterInterfaces.OnHomeGridClickListener onHomeGridClickListener;

    public void setOnHomeGridClickListener(AdapterInterfaces.OnHomeGridClickListener onHomeGridClickListener) {
        this.onHomeGridClickListener = onHomeGridClickListener;
    }

    public HomeGridViewAdapter(List<HomeBannerBean> mData) {
        this.mData = mData;
    }

    @NonNull
    @Override
    public HomeGridViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_home_gv_item, parent, false);
        return new HomeGridViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HomeGridViewHolder holder, int position) {
        holder.bindData(mData.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public class HomeGridViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.gv_item_image)
        ImageView gvIv;
        @BindView(R.id.gv_item_textview)
        TextView gvTv;

        public HomeGridViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void bindData(HomeBannerBean bean, int position) {
            // A new listener is attached on every bind, replacing the one left from the holder's
            // earlier use; it looks up mData at the position captured now.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onHomeGridClickListener != null) {
                        onHomeGridClickListener.onClickListener(mData.get(position));
                    }
                }
            });
            // 默认图标
            if (bean.getId() != null) {
                // Entries with an id are remote: their banner URL is appended to
                // NetConfig.IMAGE_URL and loaded with Glide.
                Glide.with(itemView.getContext()).load(NetConfig.IMAGE_URL+ mData.get(position).getBannerUrl()).into(gvIv);
            } else {
                // Entries without an id carry a drawable resource id in communityId, which is set
                // directly as the icon.
                gvIv.setImageResource(bean.getCommunityId());
            }
            gvTv.setText(mData.get(position).getBannerDesc());
        }
    }
}
