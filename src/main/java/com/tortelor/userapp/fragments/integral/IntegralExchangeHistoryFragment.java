/*
 * Shows the user's past point exchanges as a vertical list and opens the goods detail screen for
 * an item that is tapped. init creates the list, the adapter and the click handler. loadNet
 * fetches the whole history in one request, with no paging, and replaces the list's contents on
 * success. The adapter reads the same list, so init has to run before loadNet.
 */
package com.tortelor.userapp.fragments.integral;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.tortelor.userapp.BaseFragment;
import com.tortelor.userapp.R;
import com.tortelor.userapp.activity.IntegralGoodsDetailActivity;
import com.tortelor.userapp.adapter.recycler.IntegralExchangeHistoryAdapter;
import com.tortelor.userapp.network.BaseSubscriber;
import com.tortelor.userapp.network.RetroFactory;
import com.tortelor.userapp.network.RxSchedulers;
import com.tortelor.userapp.network.bean.integral.IntegralExchangeHistoryBean;
import com.tortelor.userapp.utils.DimensionUtil;
import com.tortelor.userapp.utils.RecyclerViewSpacesItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 积分兑换历史
 */

public class IntegralExchangeHistoryFragment extends BaseFragment {

    @BindView(R.id.rv_integral_exchange_history)
    RecyclerView integralExchangeHistoryRv;
    /**
     * The same list instance the adapter reads; onSuccess clears and refills it rather than
     * assigning a new one.
     */
    List<IntegralExchangeHistoryBean> historyBeans;
    private IntegralExchangeHistoryAdapter adapter;

    @Override
    protected int bindLayout() {
        return R.layout.fragment_integral_exchange_histore;
    }

    @Override
    protected void init() {
        historyBeans = new ArrayList<>();
        integralExchangeHistoryRv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        HashMap<String, Integer> itemdecoration = new HashMap<>();
        // 6 dp above each row and 1 dp below, converted through dp2px.
        itemdecoration.put("top_item_decoration", DimensionUtil.dp2px(getContext(), 6));
        itemdecoration.put("bottom_decoration", DimensionUtil.dp2px(getContext(), 1));
        integralExchangeHistoryRv.addItemDecoration(new RecyclerViewSpacesItemDecoration(itemdecoration));
        adapter = new IntegralExchangeHistoryAdapter(historyBeans);
        // The tapped row's goods id is passed under the "goodsId" key, which the detail screen
        // receives in its bundle.
        adapter.setOnExchangeHistoryClickListener(new IntegralExchangeHistoryAdapter.OnExchangeHistoryClickListener() {
            @Override
            public void onExchangeClicked(IntegralExchangeHistoryBean historyBean) {
                Bundle bundle = new Bundle();
                bundle.putInt("goodsId", historyBean.getGoodsId());
                startActivity(IntegralGoodsDetailActivity.class, bundle);
            }
        });
        integralExchangeHistoryRv.setAdapter(adapter);
    }

    @Override
    protected void loadNet() {
        // No page arguments: each call reloads the full history.
        RetroFactory.getInstance()
                .getIntegralExchangeHistory()
                .compose(RxSchedulers.<List<IntegralExchangeHistoryBean>>io_main(getContext()))
                .subscribeWith(new BaseSubscriber<List<IntegralExchangeHistoryBean>>() {
                    @Override
                    public void onSuccess(List<IntegralExchangeHistoryBean> historyBeans) {
                        // The qualified name is needed because the callback parameter has the same
                        // name as the field and hides it.
                        IntegralExchangeHistoryFragment.this.historyBeans.clear();
                        IntegralExchangeHistoryFragment.this.historyBeans.addAll(historyBeans);
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * Does nothing; row taps reach the detail screen through the adapter listener set in init.
     */
    @Override
    public void widgetClick(View v) {

    }
}
