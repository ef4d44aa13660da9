/*
 * Lists houses with their property bills, showing the address, the total amount, and a bracketed
 * note of unpaid and prepaid sums. onBindViewHolder passes the house at a position to bindData.
 * bindData builds the note from whichever of the two sums are non-null, and hides the note when
 * both are null. A row tap passes the whole MyHouseBean to the listener set through
 * setOnWillPayPropertyClick, if there is one.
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
import com.tortelor.userapp.network.bean.MyHouseBean;

import java.util.List;

public class WillPayPropertyAdapter extends RecyclerView.Adapter<WillPayPropertyAdapter.WillPayPropertyViewHolder> {

    /**
     * The list given to the constructor; rows are read from it directly by position.
     */
    List<MyHouseBean> mData;

    public WillPayPropertyAdapter(List<MyHouseBean> mData) {
        this.mData = mData;
    }

    @NonNull
    @Override
    public WillPayPropertyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_will_pay_property, parent, false);
        return new WillPayPropertyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull WillPayPropertyViewHolder holder, int position) {
        holder.bindData(mData.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    private OnWillPayPropertyClick onWillPayPropertyClick;

    public void setOnWillPayPropertyClick(OnWillPayPropertyClick onWillPayPropertyClick) {
        this.onWillPayPropertyClick = onWillPayPropertyClick;
    }

    public class WillPayPropertyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_house_name)
        TextView houseNameTv;
        @BindView(R.id.tv_house_bill_amount)
        TextView houseBillAmountTv;
        @BindView(R.id.tv_will_pay_property_message)
        TextView willPayPropertyMessageTv;

        public WillPayPropertyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindData(MyHouseBean myHouseBean, int position) {
            houseNameTv.setText(myHouseBean.getRoomAddress());
            // A space follows the currency sign, so a total of 300 shows as "￥ 300".
            houseBillAmountTv.setText("￥ " + myHouseBean.getTotalMoney());
            // The note is built in two parts, each chosen by a null check. With an unpaid sum of
            // 120 and no prepaid sum it reads "（待缴费：￥120,）". With only a prepaid sum of 50 it
            // reads "（预缴费：￥50）".
            StringBuilder stringBuilder = new StringBuilder();
            //如果待缴费不为null，展示待缴费的信息
            if (myHouseBean.getTotalArrearageMoney() != null) {
                stringBuilder.append("（待缴费：￥");
                stringBuilder.append(myHouseBean.getTotalArrearageMoney());
                stringBuilder.append(",");
            } else {
                stringBuilder.append("（");
            }
            //如果预缴费不为Null，展示预缴费信息
            if (myHouseBean.getTotalAdvanceMoney() != null) {
                stringBuilder.append("预缴费：￥");
                stringBuilder.append(myHouseBean.getTotalAdvanceMoney());
                stringBuilder.append("）");
            } else {
                stringBuilder.append("）");
            }
            //如果请求的数据预缴费和待缴费都是null，不展示该TextView
            if(myHouseBean.getTotalAdvanceMoney()==null&&myHouseBean.getTotalArrearageMoney()==null){
                // Both null would leave just "（）", so the view is hidden instead. Visibility is
                // set in both branches so a recycled row that was hidden shows again.
                willPayPropertyMessageTv.setVisibility(View.GONE);
            }else{
                willPayPropertyMessageTv.setVisibility(View.VISIBLE);
                willPayPropertyMessageTv.setText(stringBuilder.toString());
            }
            // Rebound on each bind so a recycled holder reports its current house.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onWillPayPropertyClick != null) {
                        onWillPayPropertyClick.onWillPayPropertyClick(myHouseBean);
                    }
                }
            });
        }
    }

    public interface OnWillPayPropertyClick {
        void onWillPayPropertyClick(MyHouseBean myHouseBean);
    }
}
