/*
 * Shows the payment history screen. The header's back button closes it, and a vertical list is set
 * up with a PaymentHistorysAdapter that is built with no data passed in. doBusiness and
 * widgetClick are empty, so this screen loads nothing itself.
 */
package com.tortelor.userapp.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.tortelor.userapp.BaseActivity;
import com.tortelor.userapp.R;
import com.tortelor.userapp.adapter.recycler.PaymentHistorysAdapter;
import com.tortelor.userapp.interfaces.ViewInterface;
import com.tortelor.userapp.utils.DimensionUtil;
import com.tortelor.userapp.utils.RecyclerViewSpacesItemDecoration;
import com.tortelor.userapp.view.CustomHeadView;

import java.util.HashMap;

public class PaymentHistorysActivity extends BaseActivity {


    @BindView(R.id.head_view)
    CustomHeadView headView;
    @BindView(R.id.rv_payment_history)
    RecyclerView paymentHistoryRv;


    @Override
    protected int bindLayout() {
        return R.layout.activity_payment_historys;
    }

    @Override
    protected void initView(View view) {


        headView.setCustomViewListener(new ViewInterface.CustomViewListener() {
            @Override
            public void onBackClick() {
                finish();
            }
        });

        initRv();
    }

    private void initRv() {

        // Vertical and not reversed, so the first entry sits at the top.
        paymentHistoryRv.setLayoutManager(new LinearLayoutManager(PaymentHistorysActivity.this, RecyclerView.VERTICAL, false));

        // 1dp converted to device pixels, given to RecyclerViewSpacesItemDecoration under
        // top_decoration.
        HashMap<String, Integer> map = new HashMap<>();
        map.put("top_decoration", DimensionUtil.dp2px(PaymentHistorysActivity.this, 1));
        paymentHistoryRv.addItemDecoration(new RecyclerViewSpacesItemDecoration(map));

        // The adapter lives only in this local, so no other method of the activity can hand it
        // data later.
        PaymentHistorysAdapter paymentHistorysAdapter = new PaymentHistorysAdapter();
        paymentHistoryRv.setAdapter(paymentHistorysAdapter);
    }


    @Override
    protected void doBusiness() {

    }

    @Override
    protected void widgetClick(View v) {

    }
}
