/*
 * Shows bill periods in a RecyclerView, one card per BillDetailBean from the caller's list. Each
 * card's time line shows the period's start and end. Its item group gets one row per bill item,
 * built in code instead of inflated. The layout parameters for these rows are made once in the
 * holder's constructor and reused by every row the holder builds, so each bind only creates views.
 */
package com.tortelor.userapp.adapter.recycler;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortelor.userapp.R;
import com.tortelor.userapp.network.bean.propertybill.BillDetailBean;
import com.tortelor.userapp.network.bean.propertybill.BillItem;
import com.tortelor.userapp.utils.DimensionUtil;

import java.util.List;

public class BillDetailAdapter extends RecyclerView.Adapter<BillDetailAdapter.BillItemViewHolder> {

    private List<BillDetailBean> mData;

    public BillDetailAdapter(List<BillDetailBean> mData) {
        this.mData = mData;
    }

    @NonNull
    @Override
    public BillItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_bill_item, parent, false);
        return new BillItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BillItemViewHolder holder, int position) {
        holder.bindData(mData.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public class BillItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_time)
        TextView timeTv;
        @BindView(R.id.ll_bill_item_group)
        LinearLayout billItemGroupLl;

        /**
         * Built once per holder; the same instances are handed to the rows, icons and names of
         * every bind.
         */
        private final LinearLayout.LayoutParams rowParams;
        private final LinearLayout.LayoutParams iconParams;
        private final LinearLayout.LayoutParams nameParams;

        public BillItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            rowParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Rows fill the width and have 17 dp side margins and 5 dp top and bottom margins,
            // each converted with DimensionUtil.dp2px for the view's context.
            rowParams.setMargins(DimensionUtil.dp2px(view.getContext(), 17), DimensionUtil.dp2px(view.getContext(), 5),
                    DimensionUtil.dp2px(view.getContext(), 17), DimensionUtil.dp2px(view.getContext(), 5));
            // Icons are a fixed 16 by 16 dp square.
            iconParams = new LinearLayout.LayoutParams(DimensionUtil.dp2px(view.getContext(), 16), DimensionUtil.dp2px(view.getContext(), 16));
            // A width of 0 with weight 1 lets the name take all the width the icon and price
            // leave, which pushes the price to the row's right end; the 17 dp side margins keep
            // the name apart from both.
            nameParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
            nameParams.setMargins(DimensionUtil.dp2px(view.getContext(), 17), 0, DimensionUtil.dp2px(view.getContext(), 17), 0);
            nameParams.weight = 1.0f;
        }

        /**
         * The rows of an earlier bind are removed, then each bill item in the bean's list adds one
         * row to billItemGroupLl: icon, name, then price.
         */
        public void bindData(BillDetailBean bean, int position) {
            // The period reads start, then the connector 至, then end, all taken as given from the
            // bean.
            timeTv.setText(bean.getStartTime() + " 至 " + bean.getEndTime());
            // Clearing first matters because holders are recycled: without it, a bean with 2 items
            // bound after one with 3 would show 5 rows.
            billItemGroupLl.removeAllViews();
            // getList must not be null; an empty list leaves only the time line on the card.
            for (BillItem billItem : bean.getList()) {
                LinearLayout childLl = new LinearLayout(itemView.getContext());
                childLl.setOrientation(LinearLayout.HORIZONTAL);
                childLl.setLayoutParams(rowParams);
                ImageView childIv = new ImageView(itemView.getContext());
                childIv.setImageResource(R.mipmap.icon_will_pay_property);
                childIv.setLayoutParams(iconParams);
                childLl.addView(childIv);
                TextView childNameTv = new TextView(itemView.getContext());
                childNameTv.setText(billItem.getBillName());
                childNameTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                childNameTv.setLayoutParams(nameParams);
                childLl.addView(childNameTv);
                TextView childPriceTv = new TextView(itemView.getContext());
                // The price is the money after a yuan sign and a space, shown in red at 12 sp like
                // the name.
                childPriceTv.setText("￥ " + billItem.getMoney());
                childPriceTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                childPriceTv.setTextColor(Color.parseColor("#df2020"));
                childLl.addView(childPriceTv);
                billItemGroupLl.addView(childLl);
            }
        }
    }
}
