/*
 * Lists the user's property-bill history in a vertical list. `initView` builds the list, its
 * spacing and its adapter. `doBusiness` then requests the history and replaces the list contents
 * on success. The adapter holds the same list object that the request callback edits, so the list
 * must be created before any request result arrives.
 */
package com.tortelor.userapp.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.tortelor.userapp.BaseActivity;
import com.tortelor.userapp.R;
import com.tortelor.userapp.adapter.recycler.PropertyOrderAdapter;
import com.tortelor.userapp.interfaces.ViewInterface;
import com.tortelor.userapp.network.BaseSubscriber;
import com.tortelor.userapp.network.RetroFactory;
import com.tortelor.userapp.network.RxSchedulers;
import com.tortelor.userapp.network.bean.propertybill.BillHistoryBean;
import com.tortelor.userapp.network.bean.propertybill.BillHistoryResult;
import com.tortelor.userapp.utils.DimensionUtil;
import com.tortelor.userapp.utils.RecyclerViewSpacesItemDecoration;
import com.tortelor.userapp.view.CustomHeadView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PropertyOrdersActivity extends BaseActivity {

    @BindView(R.id.rv_property_orders)
    RecyclerView propertyOrderRv;

    @BindView(R.id.head_view)
    CustomHeadView headView;

    /**
     * The adapter keeps this exact list instance, so it must be changed in place; assigning a new
     * list would leave the adapter showing the old one.
     */
    private List<BillHistoryBean> billHistoryBeans;

    private PropertyOrderAdapter propertyOrderAdapter;

    @Override
    protected int bindLayout() {
        return R.layout.activity_property_orders;
    }

    @Override
    protected void initView(View view) {

        headView.setCustomViewListener(new ViewInterface.CustomViewListener() {
            @Override
            public void onBackClick() {
                finish();
            }
        });

        // Creates the list and adapter that `getBillHisList` writes into; a result arriving before
        // this runs would hit null fields.
        initOrderRv();

    }

    private void initOrderRv(){
        billHistoryBeans = new ArrayList<>();

        propertyOrderRv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        Map<String, Integer> bottomSpacesMap = new HashMap<>();
        // Asks for 30 dp of spacing under the key the decoration reads; for example, on a
        // 3.0-density screen that is 90 px.
        bottomSpacesMap.put("bottom_item_decoration", DimensionUtil.dp2px(this,30));
        propertyOrderRv.addItemDecoration(new RecyclerViewSpacesItemDecoration(bottomSpacesMap));

        propertyOrderAdapter = new PropertyOrderAdapter(billHistoryBeans);
        propertyOrderRv.setAdapter(propertyOrderAdapter);
    }

    @Override
    protected void doBusiness() {
        getBillHisList();
    }

    private void getBillHisList(){
        RetroFactory.getInstance()
                .getHistoryList()
                .compose(RxSchedulers.io_main(this))
                .subscribeWith(new BaseSubscriber<BillHistoryResult>() {
                    @Override
                    public void onSuccess(BillHistoryResult historyResult) {

                        // Clearing first makes each response replace the list rather than append
                        // to it, so loading twice does not show duplicate bills.
                        billHistoryBeans.clear();
                        billHistoryBeans.addAll(historyResult.getBillList());
                        // A full-data notification is needed because the list was changed
                        // directly, not through the adapter.
                        propertyOrderAdapter.notifyDataSetChanged();
                    }
                });
    }

    @Override
    protected void widgetClick(View v) {

    }


}
