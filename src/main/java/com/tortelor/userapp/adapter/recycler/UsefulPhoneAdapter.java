/*
 * Shows a list of useful phone entries as rows of name and number. onBindViewHolder passes the
 * entry at a position to bindData, which sets both texts and a row click listener. The click hands
 * the whole CommonPhoneBean to the listener registered through setOnCallPhoneClickListener, and
 * does nothing while none is set.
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
import com.tortelor.userapp.dialog.CommonPhoneDialog;
import com.tortelor.userapp.network.bean.CommonPhoneBean;

import java.util.List;

public class UsefulPhoneAdapter extends RecyclerView.Adapter<UsefulPhoneAdapter.CommonPhoneViewHolder> {

    /**
     * Stored by reference from the constructor; its size drives getItemCount.
     */
    private List<CommonPhoneBean> mData;

    public UsefulPhoneAdapter(List<CommonPhoneBean> mData) {
        this.mData = mData;
    }

    @NonNull
    @Override
    public CommonPhoneViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_common_phone, parent, false);
        return new CommonPhoneViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CommonPhoneViewHolder holder, int position) {
        holder.bindData(mData.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Typed as CommonPhoneDialog.OnCallPhoneClickListener, which is the type
     * setOnCallPhoneClickListener accepts.
     */
    private CommonPhoneDialog.OnCallPhoneClickListener onCallPhoneClickListener;

    public void setOnCallPhoneClickListener(CommonPhoneDialog.OnCallPhoneClickListener onCallPhoneClickListener){
        this.onCallPhoneClickListener=onCallPhoneClickListener;
    }

    class CommonPhoneViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.name)
        TextView nameText;
        @BindView(R.id.phone)
        TextView phoneText;

        public CommonPhoneViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindData(CommonPhoneBean commonPhoneBean, int position) {
            nameText.setText(commonPhoneBean.getName());
            phoneText.setText(commonPhoneBean.getPhone());
            // Replaced on every bind so a recycled holder passes its current entry.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(onCallPhoneClickListener!=null){
                        onCallPhoneClickListener.onCallPhoneClick(commonPhoneBean);
                    }
                }
            });
        }
    }

    /**
     * Declares a callback taking the whole phone entry. The adapter's listener field uses the
     * same-named interface from CommonPhoneDialog instead.
     */
    public interface OnCallPhoneClickListener{
        void onCallPhoneClick(CommonPhoneBean commonPhoneBean);
    }
}
