/*
 * Shows a list of IntegralDetailBean records as rows with a title, a time and a signed amount. The
 * adapter holds the list it is given and binds one bean per position. Each holder uses the bean's
 * integral field to choose between a currency entry and an integral entry.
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
import com.tortelor.userapp.network.bean.integral.IntegralDetailBean;

import java.util.List;

public class IntegralDetailAdapter extends RecyclerView.Adapter<IntegralDetailAdapter.IntegralDetailViewHolder> {

    List<IntegralDetailBean> mData;

    public IntegralDetailAdapter(List<IntegralDetailBean> mData) {
        this.mData = mData;
    }


    @NonNull
    @Override
    public IntegralDetailViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_integral_detail, parent, false);
        return new IntegralDetailViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull IntegralDetailViewHolder holder, int position) {
        holder.bindData(mData.get(position), position);
    }

    @Override
    public int getItemCount() {

        return mData.size();
    }


    public class IntegralDetailViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.title)
        TextView titleTv;
        @BindView(R.id.time)
        TextView timeTv;
        @BindView(R.id.value)
        TextView valueTv;

        public IntegralDetailViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindData(IntegralDetailBean bean, int position) {
            timeTv.setText(bean.getCreateTime());

            // A null integral means the entry is counted in currency. Category 1 is titled
            // property fee payment, 2 is titled lottery, and anything else uses hisDesc.
            if (bean.getIntegral()==null) {
                if (bean.getCategory() == 1) {
                    titleTv.setText("物业缴费");
                } else if(bean.getCategory() == 2){
                    titleTv.setText("抽奖");
                }else{
                    titleTv.setText(bean.getHisDesc());
                }
                // Type 1 adds a plus sign and every other type a minus; for example, type 2 with
                // currency 50 shows "-50".
                valueTv.setText(bean.getType() == 1 ? "+" + bean.getCurrency() : "-" + bean.getCurrency());
            }else{
                // With an integral present, the category is ignored and hisDesc is always the
                // title; the sign follows the same type rule.
                titleTv.setText(bean.getHisDesc());
                valueTv.setText(bean.getType() == 1 ? "+" + bean.getIntegral() : "-" + bean.getIntegral());
            }

        }
    }


}
