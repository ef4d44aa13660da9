/*
 * Shows a fixed grid of eight payment types, each an icon and a label taken by position from two
 * parallel arrays. A tap on a cell passes that cell's label to the OnPaymentItemClick set through
 * setOnPaymentItemClick; with no listener set, taps do nothing.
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

public class PaymentItemsAdapter extends RecyclerView.Adapter<PaymentItemsAdapter.PaymentItemViewHolder> {

    private OnPaymentItemClick onPaymentItemClick;
    /**
     * Icons in the same order as names, so index i of both arrays describes one item; for example,
     * position 2 pairs the third icon with the third label.
     */
    int[] images = {R.mipmap.icon_payment_electricity_item, R.mipmap.icon_payment_water_item, R.mipmap.icon_payment_gas_item
            , R.mipmap.icon_payment_television_item , R.mipmap.icon_payment_telphone_item, R.mipmap.icon_payment_net_item
        , R.mipmap.icon_payment_property_item, R.mipmap.icon_payment_heating_item};
    String[] names = {"电费", "水费", "燃气费", "电视费", "固话", "宽带", "物业费", "暖气费"};

    @NonNull
    @Override
    public PaymentItemViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.viewholder_payment_item, viewGroup, false);
        return new PaymentItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PaymentItemViewHolder paymentItemViewHolder, int position) {
        paymentItemViewHolder.bindData(images[position], names[position], position);
    }

    @Override
    public int getItemCount() {
        // The count comes from names alone, so images must hold at least as many entries, or
        // binding the last positions throws an array index exception.
        return names.length;
    }

    public class PaymentItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.gv_item_image)
        ImageView itemImageIv;
        @BindView(R.id.gv_item_textview)
        TextView itemNamesTv;

        public PaymentItemViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindData(int image, final String name, final int position) {
            itemImageIv.setImageResource(image);
            itemNamesTv.setText(name);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onPaymentItemClick != null) {
                        // The label text itself is passed as the type, so renaming an entry in
                        // names changes what the listener receives.
                        onPaymentItemClick.onPaymentItemClick(name);
                    }
                }
            });
        }
    }

    public void setOnPaymentItemClick(OnPaymentItemClick onPaymentItemClick) {
        this.onPaymentItemClick = onPaymentItemClick;
    }

    public interface OnPaymentItemClick {
        void onPaymentItemClick(String type);
    }
}
