/*
 * Shows a list of HomeBannerBean items as fixed-size images in a RecyclerView and reports a tapped
 * item to a listener. The RecyclerView calls onCreateViewHolder to inflate a row and build a
 * holder, then onBindViewHolder, which passes the bean at that position to the holder's bindData.
 * bindData loads the image through Glide and sets a click handler. That handler reads the
 * adapter's listener field at tap time, so the listener may be set before or after rows are bound.
 */
package com.tortelor.userapp.adapter.recycler;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortelor.userapp.R;
import com.tortelor.userapp.network.NetConfig;
import com.tortelor.userapp.network.bean.HomeBannerBean;
import com.tortelor.userapp.utils.DimensionUtil;
import com.tortelor.userapp.view.RoundImageView;
import com.bumptech.glide.Glide;

import java.util.List;

public class CommonlyFunctionRvAdapter extends RecyclerView.Adapter<CommonlyFunctionRvAdapter.CommonlyFunctionViewHolder> {

    /**
     * Stays null until setOnHomeFunctionSelectListener is called; taps are ignored while it is
     * null.
     */
    private OnHomeFunctionSelectListener onHomeFunctionSelectListener;

    public interface OnHomeFunctionSelectListener {
        void onHomeFunctionSelected(HomeBannerBean homeBannerBean);
    }

    public void setOnHomeFunctionSelectListener(OnHomeFunctionSelectListener onHomeFunctionSelectListener) {
        this.onHomeFunctionSelectListener = onHomeFunctionSelectListener;
    }

    /**
     * Holds the caller's list itself, not a copy, so the caller's later changes show once the
     * RecyclerView is notified. A null list makes getItemCount throw NullPointerException.
     */
    List<HomeBannerBean> mData;

    public CommonlyFunctionRvAdapter(List<HomeBannerBean> data) {
        mData = data;
    }

    @NonNull
    @Override
    public CommonlyFunctionRvAdapter.CommonlyFunctionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_home_rv_commonly_function_item, parent, false);
        return new CommonlyFunctionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CommonlyFunctionRvAdapter.CommonlyFunctionViewHolder holder, int position) {
        holder.bindData(mData.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Declared as an inner, non-static class so its click handler can reach the adapter's listener
     * field.
     */
    public class CommonlyFunctionViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.commonly_function_item)
        RoundImageView imageView;

        public CommonlyFunctionViewHolder(@NonNull View itemView) {
            super(itemView);
            // Must run before the sizing lines below, because imageView stays null until this bind
            // call fills it.
            ButterKnife.bind(this, itemView);

            // The 159 by 90 dp size set here, converted through DimensionUtil.dp2px, replaces
            // whatever width and height the layout file gives the image.
            ViewGroup.LayoutParams params = imageView.getLayoutParams();
            params.width = DimensionUtil.dp2px(itemView.getContext(), 159.0F);
            params.height = DimensionUtil.dp2px(itemView.getContext(), 90.0F);
            imageView.setLayoutParams(params);

        }

        public void bindData(final HomeBannerBean homeBannerBean, int position) {
            // The request URL is NetConfig.IMAGE_URL with the bean's banner path appended as plain
            // text; no separator is added here.
            Glide.with(itemView.getContext()).load(NetConfig.IMAGE_URL + homeBannerBean.getBannerUrl()).into(imageView);

            // A new listener is set on every bind, so a recycled holder reports the bean it now
            // shows rather than the one it showed before.
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onHomeFunctionSelectListener != null) {
                        onHomeFunctionSelectListener.onHomeFunctionSelected(homeBannerBean);
                    }
                }
            });
        }
    }
}
