/*
 * Lists the user's unpaid property bills and opens one for payment. Bills come from
 * RetroFactory.getBillList and are copied into myHouseBeans. That same list instance backs
 * WillPayPropertyAdapter, so a reload mutates the list and then notifies the adapter. Loading runs
 * on first display through doBusiness, on pull-to-refresh through onRefresh, and when the cost
 * detail screen returns RESULT_OK for request code 100. Tapping a bill opens
 * PropertyCostDetailActivity with the bill attached, and the header's right icon opens
 * PropertyOrdersActivity.
 */
package com.tortelor.userapp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.tortelor.userapp.BaseActivity;
import com.tortelor.userapp.R;
import com.tortelor.userapp.adapter.recycler.WillPayPropertyAdapter;
import com.tortelor.userapp.interfaces.ViewInterface;
import com.tortelor.userapp.network.BaseSubscriber;
import com.tortelor.userapp.network.RetroFactory;
import com.tortelor.userapp.network.RxSchedulers;
import com.tortelor.userapp.network.bean.MyHouseBean;
import com.tortelor.userapp.utils.DimensionUtil;
import com.tortelor.userapp.utils.RecyclerViewSpacesItemDecoration;
import com.tortelor.userapp.view.CustomHeadView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PayPropertyActivity extends BaseActivity implements OnRefreshListener {


    @BindView(R.id.head_view)
    CustomHeadView headView;
    @BindView(R.id.rv_pay_property_will)
    RecyclerView willPayPropertyRv;
    @BindView(R.id.sr_pay_property_will)
    SmartRefreshLayout willPayPropertySr;


    private WillPayPropertyAdapter willPayPropertyAdapter;
    /**
     * Shared with the adapter by reference. Change its contents rather than reassigning it, or the
     * adapter keeps showing the old list.
     */
    List<MyHouseBean> myHouseBeans;

    @Override
    protected int bindLayout() {
        return R.layout.activity_pay_property;
    }

    @Override
    protected void initView(View view) {

        headView.setCustomViewListener(new ViewInterface.CustomViewListener() {
            @Override
            public void onBackClick() {
                finish();
            }
        });

        headView.setCustomViewRightImgListener(new ViewInterface.CustomViewRightImgListener() {
            @Override
            public void onRightImgBtnClick() {
                startActivity(PropertyOrdersActivity.class);
            }
        });

        initRv();

        willPayPropertySr.setOnRefreshListener(this);
    }


    private void initRv() {
        // Created here, before the adapter is built, because getBillList clears and refills this
        // list and relies on it already existing.
        myHouseBeans = new ArrayList<>();
        willPayPropertyRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        // Both entries hold 1dp converted to pixels for this device and are handed to the item
        // decoration under these keys.
        HashMap<String, Integer> map = new HashMap<>();
        map.put("top_item_decoration", DimensionUtil.dp2px(PayPropertyActivity.this,1));
        map.put("bottom_decoration", DimensionUtil.dp2px(PayPropertyActivity.this,1));
        willPayPropertyRv.addItemDecoration(new RecyclerViewSpacesItemDecoration(map));

        willPayPropertyAdapter = new WillPayPropertyAdapter(myHouseBeans);
        willPayPropertyAdapter.setOnWillPayPropertyClick(new WillPayPropertyAdapter.OnWillPayPropertyClick() {
            @Override
            public void onWillPayPropertyClick(MyHouseBean myHouseBean) {
                // The chosen bill travels as a Serializable under the key myHouse. Request code
                // 100 is the one onActivityResult checks before reloading.
                Bundle bundle = new Bundle();
                bundle.putSerializable("myHouse",myHouseBean);
                startActivityForResult(PropertyCostDetailActivity.class,bundle,100);
            }
        });
        willPayPropertyRv.setAdapter(willPayPropertyAdapter);
    }


    @Override
    protected void doBusiness() {
        getBillList();
    }

    /**
     * Requests the bill list through RetroFactory and applies the result in the BaseSubscriber
     * callbacks. It is shared by doBusiness, onRefresh and onActivityResult.
     */
    private void getBillList() {
        RetroFactory.getInstance()
                .getBillList()
                .compose(RxSchedulers.io_main(this))
                .subscribeWith(new BaseSubscriber<List<MyHouseBean>>() {
                    @Override
                    public void onSuccess(List<MyHouseBean> houseBeans) {
                        // Finishes the spinner only when a pull started this load, because loads
                        // from doBusiness or onActivityResult have no spinner to stop.
                        if(willPayPropertySr.isRefreshing()){
                            willPayPropertySr.finishRefresh();
                        }
                        // Clearing before adding replaces the old bills instead of appending
                        // duplicates on every reload.
                        myHouseBeans.clear();
                        myHouseBeans.addAll(houseBeans);
                        willPayPropertyAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(int code, String message) {
                        // After the base handling, the previous bills stay on screen and only the
                        // spinner is stopped, so the list can be pulled again.
                        super.onError(code, message);
                        if(willPayPropertySr.isRefreshing()){
                            willPayPropertySr.finishRefresh();
                        }
                    }
                });
    }

    @Override
    protected void widgetClick(View v) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reload bills after a successful return from the cost detail screen
        if(requestCode == 100 && resultCode == RESULT_OK){
            getBillList();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        getBillList();
    }
}
