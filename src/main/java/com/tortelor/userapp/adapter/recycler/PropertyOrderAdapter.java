/*
 * Shows one card per BillHistoryBean: a month heading, the month total, and below them one block
 * per room that is built in code on every bind. Each room block holds a bold name with an arrow, a
 * list of bill lines that starts hidden, and a right-aligned room total. Tapping the name toggles
 * that list. The holder creates its LayoutParams and both arrow drawables once and hands the same
 * instances to every view it builds.
 */
package com.tortelor.userapp.adapter.recycler;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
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
import com.tortelor.userapp.network.bean.propertybill.BillHistoryBean;
import com.tortelor.userapp.network.bean.propertybill.BillItem;
import com.tortelor.userapp.network.bean.propertybill.BillItemBean;
import com.tortelor.userapp.utils.DimensionUtil;
import com.tortelor.userapp.utils.StringUtil;

import java.util.List;

public class PropertyOrderAdapter extends RecyclerView.Adapter<PropertyOrderAdapter.PropertyOrderViewHolder> {
    /**
     * The caller's own list, not a copy; changes need the usual notify calls, and a null list
     * makes getItemCount throw.
     */
    private List<BillHistoryBean> mData;

    public PropertyOrderAdapter(List<BillHistoryBean> mData) {
        this.mData = mData;
    }

    @NonNull
    @Override
    public PropertyOrderAdapter.PropertyOrderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_property_order, parent, false);
        return new PropertyOrderAdapter.PropertyOrderViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull PropertyOrderAdapter.PropertyOrderViewHolder holder, int position) {
        holder.bindData(mData.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public class PropertyOrderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_bill_mouth)
        TextView billMouthTv;
        @BindView(R.id.tv_bill_mouth_money)
        TextView billMouthMoneyTv;
        @BindView(R.id.ll_bill_history_group)
        LinearLayout billHistoryGroupLl;

        /**
         * Shared by every view this holder creates across all binds, so a change made through one
         * view would move every room block, bill line, icon or name.
         */
        private final LinearLayout.LayoutParams roomParams;
        private final LinearLayout.LayoutParams itemParams;
        private final LinearLayout.LayoutParams iconParams;
        private final LinearLayout.LayoutParams nameParams;

        /**
         * Shared by every room name in this holder; their bounds are set once in the constructor.
         */
        private final Drawable collapsedArrow;
        private final Drawable expandedArrow;



        public PropertyOrderViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills billMouthTv, billMouthMoneyTv and billHistoryGroupLl; bindData uses them, so
            // this call must come before any bind.
            ButterKnife.bind(this, itemView);

            collapsedArrow = itemView.getContext().getResources().getDrawable(R.mipmap.btn_more_24_44);
            // setCompoundDrawables draws with the drawable's current bounds rather than its
            // intrinsic size, so without these bounds the arrow would have zero size and not
            // appear.
            collapsedArrow.setBounds(0, 0, collapsedArrow.getMinimumWidth(), collapsedArrow.getMinimumHeight());

            expandedArrow = itemView.getContext().getResources().getDrawable(R.mipmap.btn_dropdown_small_in_login);
            expandedArrow.setBounds(0, 0, expandedArrow.getMinimumWidth(), expandedArrow.getMinimumHeight());

            roomParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            roomParams.setMargins(DimensionUtil.dp2px(itemView.getContext(), 17), DimensionUtil.dp2px(itemView.getContext(), 10), DimensionUtil.dp2px(itemView.getContext(), 17), DimensionUtil.dp2px(itemView.getContext(), 10));

            itemParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // Used both for a room's bill-list container and for each bill line inside it, giving
            // 15 dp above and below each.
            itemParams.setMargins(0, DimensionUtil.dp2px(itemView.getContext(), 15), 0, DimensionUtil.dp2px(itemView.getContext(), 15));

            iconParams = new LinearLayout.LayoutParams(DimensionUtil.dp2px(itemView.getContext(), 16), DimensionUtil.dp2px(itemView.getContext(), 16));

            // Zero width with weight 1 makes the bill name take all width left after the icon and
            // the amount, which pushes the amount to the right edge.
            nameParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
            nameParams.setMargins(DimensionUtil.dp2px(itemView.getContext(), 17), 0, DimensionUtil.dp2px(itemView.getContext(), 17), 0);
            nameParams.weight = 1;





        }

        public void bindData(BillHistoryBean billHistoryBean, int position) {
        billMouthTv.setText(billHistoryBean.getYear() + "年 " + billHistoryBean.getMonth() + "月份");
        billMouthMoneyTv.setText("当月物业费用  ￥" + billHistoryBean.getTotalMoney());

        // Recycled holders keep the room blocks of their previous bind; without clearing them,
        // rooms from earlier months would pile up in this card.
        billHistoryGroupLl.removeAllViews();
        // One block per BillItemBean, in list order; an empty list leaves only the heading and
        // total, and a null list throws NullPointerException in this loop.
        for (BillItemBean billItemBean : billHistoryBean.getList()) {
            LinearLayout itemLl = new LinearLayout(itemView.getContext());
            itemLl.setOrientation(LinearLayout.VERTICAL);
            itemLl.setLayoutParams(roomParams);
            itemLl.removeAllViews();

            final TextView roomName = new TextView(itemView.getContext());
            roomName.setPadding(0, DimensionUtil.dp2px(itemView.getContext(), 10), 0, DimensionUtil.dp2px(itemView.getContext(), 10));
            roomName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            roomName.setTextColor(0xFF515151);
            roomName.setCompoundDrawables(null, null, collapsedArrow, null);
            roomName.setTypeface(Typeface.DEFAULT_BOLD);
            roomName.setText(billItemBean.getRoomName());

            itemLl.addView(roomName);

            final LinearLayout billItemsLl = new LinearLayout(itemView.getContext());
            billItemsLl.setOrientation(LinearLayout.VERTICAL);
            billItemsLl.setLayoutParams(itemParams);
            // Each bind builds a fresh hidden list, so a room the user opened shows closed again
            // after the row is recycled or refreshed.
            billItemsLl.setVisibility(View.GONE);
            billItemsLl.removeAllViews();

            // One horizontal line per BillItem: the fixed icon, the bill name, then the amount in
            // the colour given by the hex string.
            for (BillItem billItem : billItemBean.getList()) {
                LinearLayout billItemLl = new LinearLayout(itemView.getContext());
                billItemLl.setOrientation(LinearLayout.HORIZONTAL);
                billItemLl.setLayoutParams(itemParams);
                billItemLl.removeAllViews();


                ImageView iv = new ImageView(itemView.getContext());
                iv.setImageResource(R.mipmap.icon_will_pay_property);
                iv.setLayoutParams(iconParams);
                billItemLl.addView(iv);

                TextView billNameTv = new TextView(itemView.getContext());
                billNameTv.setText(billItem.getBillName());
                billNameTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                billNameTv.setLayoutParams(nameParams);
                billItemLl.addView(billNameTv);

                TextView billMoneyTv = new TextView(itemView.getContext());
                billMoneyTv.setText("￥ " + billItem.getMoney());
                billMoneyTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                billMoneyTv.setTextColor(Color.parseColor("#df2020"));
                billItemLl.addView(billMoneyTv);

                billItemsLl.addView(billItemLl);
            }
            itemLl.addView(billItemsLl);

            TextView sum = new TextView(itemView.getContext());
            sum.setPadding(0, DimensionUtil.dp2px(itemView.getContext(), 10), 0, DimensionUtil.dp2px(itemView.getContext(), 10));
            sum.setGravity(Gravity.END);
            sum.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);

            // StringUtil.changeColor receives the whole line, the amount part of it, and the same
            // colour string used for bill amounts.
            sum.setText(StringUtil.changeColor("该房产总计：￥" + billItemBean.getTotalMoney(), "￥" + billItemBean.getTotalMoney(), "#df2020"));

        itemLl.addView(sum);

            // Works through the final locals roomName and billItemsLl captured in this loop
            // iteration; the listener keeps no state of its own and reads the list's visibility on
            // each click.
            roomName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each click toggles only this room's own item list. The arrow follows the state:
                // collapsedArrow when collapsed, expandedArrow when expanded.
                if (billItemsLl.getVisibility() == View.GONE) {
                    billItemsLl.setVisibility(View.VISIBLE);
                        roomName.setCompoundDrawables(null, null, expandedArrow, null);
                } else {
                    billItemsLl.setVisibility(View.GONE);
                        roomName.setCompoundDrawables(null, null, collapsedArrow, null);
                }
            }
        });

            // Added only after its children and listener are in place, so rooms appear in the
            // order of getList().
            billHistoryGroupLl.addView(itemLl);
        }
    }
}

}
