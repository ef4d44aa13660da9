/*
 * Shows rows inflated from the payment history layout. The count is fixed at four and
 * onBindViewHolder sets nothing, so every row shows the layout exactly as inflated.
 */
package com.tortelor.userapp.adapter.recycler;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.tortelor.userapp.R;

public class PaymentHistorysAdapter extends RecyclerView.Adapter<PaymentHistorysAdapter.PaymentHistoryViewHolder> {

    @NonNull
    @Override
    public PaymentHistoryViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.viewholder_payment_history, viewGroup, false);
        return new PaymentHistoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PaymentHistoryViewHolder paymentHistoryViewHolder, int position) {

    }

    @Override
    public int getItemCount() {
        return 4;
    }

    public class PaymentHistoryViewHolder extends RecyclerView.ViewHolder {
        public PaymentHistoryViewHolder(@NonNull View itemView) {
            super(itemView);
            // The holder declares no annotated view fields, so this bind call finds no views to
            // assign.
            ButterKnife.bind(this, itemView);
        }
    }
}
