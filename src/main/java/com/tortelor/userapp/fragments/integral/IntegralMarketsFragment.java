/*
 * Lists the goods that can be bought with points in a two-column grid, and opens the goods detail
 * screen when an item is tapped. init builds the grid, its spacing, the adapter and the click
 * handler around one shared list. loadNet fetches the full goods list in a single request and
 * replaces that list's contents, then refreshes the adapter. Because onSuccess writes into the
 * list that init creates, init has to run before any load.
 */
package com.tortelor.userapp.fragments.integral;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.tortelor.userapp.BaseFragment;
import com.tortelor.userapp.R;
import com.tortelor.userapp.activity.IntegralGoodsDetailActivity;
import com.tortelor.userapp.adapter.recycler.IntegralMarketGoodsAdapter;
import com.tortelor.userapp.network.BaseSubscriber;
import com.tortelor.userapp.network.RetroFactory;
import com.tortelor.userapp.network.RxSchedulers;
import com.tortelor.userapp.network.bean.integral.IntegralGoodsBean;
import com.tortelor.userapp.utils.DimensionUtil;
import com.tortelor.userapp.utils.RecyclerViewSpacesItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 积分商品列表
 */

public class IntegralMarketsFragment extends BaseFragment {

    /**
     * Shared with the adapter, so it is refilled in place and never reassigned.
     */
    private List<IntegralGoodsBean> integralGoods;
    private IntegralMarketGoodsAdapter adapter;
    @BindView(R.id.rv_integral_market_goods)
    RecyclerView integralMarketGoodsRv;

    @Override
    protected int bindLayout() {
        return R.layout.fragment_integral_markets;
    }

    @Override
    protected void init() {
        integralGoods = new ArrayList<>();
        // Two items per row, scrolling vertically.
        integralMarketGoodsRv.setLayoutManager(new GridLayoutManager(getContext(), 2, GridLayoutManager.VERTICAL, false));
        HashMap<String, Integer> itemdecoration = new HashMap<>();
        // Spacing in dp through dp2px: 8 above, 9 below, 20 on the outer left and right edges, and
        // 14 for the middle gap, as the key names suggest.
        itemdecoration.put("top_item_decoration", DimensionUtil.dp2px(getContext(), 8));
        itemdecoration.put("bottom_decoration", DimensionUtil.dp2px(getContext(), 9));
        itemdecoration.put("right_decoration", DimensionUtil.dp2px(getContext(), 20));
        itemdecoration.put("left_decoration", DimensionUtil.dp2px(getContext(), 20));
        itemdecoration.put("middle_decoration", DimensionUtil.dp2px(getContext(), 14));
        integralMarketGoodsRv.addItemDecoration(new RecyclerViewSpacesItemDecoration(itemdecoration));
        adapter = new IntegralMarketGoodsAdapter(integralGoods);
        adapter.setOnIntegralGoodsListener(new IntegralMarketGoodsAdapter.OnIntegralGoodsListener() {
            @Override
            public void onIntegralGoodsClicked(IntegralGoodsBean integralGoodsBean) {
                Bundle bundle = new Bundle();
                // Uses the goods bean's own id, while the history screen sends getGoodsId; both go
                // under the same "goodsId" key.
                bundle.putInt("goodsId", integralGoodsBean.getId());
                startActivity(IntegralGoodsDetailActivity.class, bundle);
            }
        });
        integralMarketGoodsRv.setAdapter(adapter);
    }

    @Override
    protected void loadNet() {
        // Takes no paging arguments, so each call reloads the whole catalogue.
        RetroFactory.getInstance()
                .getIntegralGoodsList()
                .compose(RxSchedulers.<List<IntegralGoodsBean>>io_main(getContext()))
                .subscribeWith(new BaseSubscriber<List<IntegralGoodsBean>>() {
                    @Override
                    public void onSuccess(List<IntegralGoodsBean> integralGoodsBeans) {
                        // Clearing first means a reload replaces the old items instead of adding
                        // duplicates.
                        integralGoods.clear();
                        integralGoods.addAll(integralGoodsBeans);
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * Empty; item taps are handled by the adapter listener set in init.
     */
    @Override
    public void widgetClick(View v) {

    }
}
