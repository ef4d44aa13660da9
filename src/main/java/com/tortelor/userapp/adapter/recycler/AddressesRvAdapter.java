/*
 * Lists the user's addresses in a RecyclerView, one row per AddressBean in the caller's list.
 * onBindViewHolder passes each bean to bindData. bindData marks the default address, fills in the
 * name, the phone, the area plus detail and the tag label, and wires up the edit button. Edit taps
 * go, with the row's bean, to the OnEditAddressClick set through setOnEditAddressClick; when none
 * is set, taps do nothing.
 */
package com.tortelor.userapp.adapter.recycler;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortelor.userapp.R;
import com.tortelor.userapp.network.bean.AddressBean;

import java.util.List;

public class AddressesRvAdapter extends RecyclerView.Adapter<AddressesRvAdapter.AddressViewHolder> {

    private List<AddressBean> addresses;
    private Integer selectPosition = null;
    private OnEditAddressClick onEditAddressClick;

    public AddressesRvAdapter(List<AddressBean> addresses, Integer selectPosition) {
        this.addresses = addresses;
        this.selectPosition = selectPosition;
    }

    @NonNull
    @Override
    public AddressViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_rv_addresses_item, parent, false);
        return new AddressViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AddressViewHolder holder, int position) {
        holder.bindData(addresses.get(position), position);
    }

    @Override
    public int getItemCount() {
        return addresses.size();
    }

    public class AddressViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cb_address_item_is_selected)
        ImageView isSelectedCb;
        @BindView(R.id.tv_address_name)
        TextView addressNameTv;
        @BindView(R.id.tv_address_phone)
        TextView addressPhoneTv;
        @BindView(R.id.tv_address_detail)
        TextView addressDetailTv;
        @BindView(R.id.flag_address_default)
        TextView addressDefaultFlag;
        @BindView(R.id.flag_address_name)
        TextView addressNameFlag;
        @BindView(R.id.btn_edit_address)
        ImageView editAddressBtn;

        public AddressViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void bindData(AddressBean addressBean, int position) {
            // An isDefault of exactly 1 shows the selected mark; any other value, such as 0, shows
            // the normal mark.
            if (addressBean.getIsDefault() == 1) {
                isSelectedCb.setImageResource(R.mipmap.cb_addresses_item_selected);
            } else {
                isSelectedCb.setImageResource(R.mipmap.cb_addresses_item_normal);
            }
            addressNameTv.setText(addressBean.getUserName());
            addressPhoneTv.setText(addressBean.getPhone());
            // Area and detail are joined with one space; for example, area "East District" and
            // detail "Bldg 3" give "East District Bldg 3".
            addressDetailTv.setText(addressBean.getAreaName() + " " + addressBean.getDetailAddress());
            addressDefaultFlag.setVisibility(View.GONE);
            if (addressDefaultFlag.getVisibility() == View.GONE) {
                // This cast requires the tag flag's parent to be a ConstraintLayout; any other
                // params type would throw ClassCastException. With the default flag gone, the tag
                // flag's left margin drops to 0.
                ConstraintLayout.LayoutParams nameFlagLayoutParams = (ConstraintLayout.LayoutParams) addressNameFlag.getLayoutParams();
                nameFlagLayoutParams.leftMargin = 0;
                addressNameFlag.setLayoutParams(nameFlagLayoutParams);
            }
            // An empty tag name hides the tag flag. getTagName must not return null here, because
            // isEmpty is called on it.
            addressNameFlag.setVisibility(addressBean.getTagName().isEmpty() ? View.GONE : View.VISIBLE);
            addressNameFlag.setText(addressBean.getTagName());
            // The listener captures this row's bean, so a tap reports the address bound last to
            // this holder. onEditAddressClick is read at tap time, so a listener set after binding
            // still receives the tap.
            editAddressBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onEditAddressClick != null) {
                        onEditAddressClick.onEditAddressClick(addressBean);
                    }
                }
            });
        }
    }

    public void setOnEditAddressClick(OnEditAddressClick onEditAddressClick) {
        this.onEditAddressClick = onEditAddressClick;
    }

    /**
     * Callback for the edit button, receiving the AddressBean of the tapped row.
     */
    public interface OnEditAddressClick {
        void onEditAddressClick(AddressBean address);
    }
}
