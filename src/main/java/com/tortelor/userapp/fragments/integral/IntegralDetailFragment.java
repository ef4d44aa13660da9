/*
 * Shows the user's points history as a vertical list that pages in 20 rows at a time through
 * pull-to-refresh and load-more gestures, with a button that opens the points market. initRv
 * builds the shared list and its adapter, and loadNet fetches the current page and hands the
 * result to onSuccess, which fills that list in place. onRefresh and onLoadMore adjust the page
 * counter before calling loadNet, so the counter, the list and the refresh layout's state are all
 * shared between the callbacks. init has to run before any load, because onSuccess writes into the
 * list and adapter it creates.
 */
package com.tortelor.userapp.fragments.integral;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.tortelor.userapp.BaseFragment;
import com.tortelor.userapp.BlmjApplication;
import com.tortelor.userapp.R;
import com.tortelor.userapp.activity.IntegralMarketActivity;
import com.tortelor.userapp.adapter.recycler.IntegralDetailAdapter;
import com.tortelor.userapp.network.BaseSubscriber;
import com.tortelor.userapp.network.RetroFactory;
import com.tortelor.userapp.network.RxSchedulers;
import com.tortelor.userapp.network.bean.integral.IntegralDetailBean;
import com.tortelor.userapp.network.bean.integral.IntegralDetailResult;
import com.tortelor.userapp.utils.DimensionUtil;
import com.tortelor.userapp.utils.RecyclerViewSpacesItemDecoration;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 积分详情
 */

public class IntegralDetailFragment extends BaseFragment implements OnRefreshLoadMoreListener {

    @BindView(R.id.rv_integral_detail)
    RecyclerView integralDetailRv;
    @BindView(R.id.btn_integral_market)
    ImageView integralMarketBtn;
    @BindView(R.id.sr_inregral_detail)
    SmartRefreshLayout integralDetailSr;
    @BindView(R.id.integral_total)
    TextView integralTotalTv;
    /**
     * Built around mData, so the list must be changed in place and followed by a notify call,
     * never replaced.
     */
    private IntegralDetailAdapter adapter;
    private List<IntegralDetailBean> mData;
    /**
     * Paging starts at 1. onRefresh resets it to 1 and onLoadMore increments it (a failed load-more
     * takes it back), and onSuccess treats page 1 as a fresh list.
     */
    private int page = 1;
    /**
     * Fixed row count sent with every request, so page 3 asks for rows 41 to 60.
     */
    private int pageSize = 20;


    @Override
    protected int bindLayout() {
        return R.layout.fragment_integral_detail;
    }

    @Override
    protected void init() {
        integralMarketBtn.setOnClickListener(this);
        // One listener covers both gestures: a pull-down goes to onRefresh and a pull-up goes to
        // onLoadMore.
        integralDetailSr.setOnRefreshLoadMoreListener(this);
        initRv();
    }

    private void initRv() {
        mData = new ArrayList<>();
        // Vertical, not reversed: the newest appended page sits at the bottom.
        integralDetailRv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        HashMap<String, Integer> itemdecoration = new HashMap<>();
        // Spacing is given in dp through dp2px: 5 above each item and 1 below it.
        itemdecoration.put("top_item_decoration", DimensionUtil.dp2px(getContext(), 5));
        itemdecoration.put("bottom_decoration", DimensionUtil.dp2px(getContext(), 1));
        integralDetailRv.addItemDecoration(new RecyclerViewSpacesItemDecoration(itemdecoration));
        adapter = new IntegralDetailAdapter(mData);
        integralDetailRv.setAdapter(adapter);
    }

    @Override
    protected void loadNet() {
        // Requests whichever page the counter holds when the call is made.
        RetroFactory.getInstance()
                .getIntegralHistory(page, pageSize)
                .compose(RxSchedulers.<IntegralDetailResult>io_main(getContext()))
                .subscribeWith(new BaseSubscriber<IntegralDetailResult>() {
                    @Override
                    public void onSuccess(IntegralDetailResult integralDetailResult) {
                        // The total comes from the user info cached on the application, not from
                        // this result, so it shows whatever that bean last held.
                        String strTotal = BlmjApplication.getInstance().getUserInfoBean().getIntegral();
                        integralTotalTv.setText(strTotal + "积分");
                        // A refresh replaces the list; any later page is appended to it. For
                        // example, after page 1 (20 rows) and page 2 (20 rows), mData holds 40
                        // rows.
                        if (page == 1) {
                            mData.clear();
                        }
                        // Only the indicator that is actually running is stopped, since either
                        // gesture can lead here.
                        if (integralDetailSr.isRefreshing()) {
                            integralDetailSr.finishRefresh();
                        }
                        if (integralDetailSr.isLoading()) {
                            integralDetailSr.finishLoadMore();
                        }
                        mData.addAll(integralDetailResult.getList());
                        // Turns off the pull-up gesture once the result reports no next page, so
                        // no request is made past the last page.
                        integralDetailSr.setEnableLoadMore(integralDetailResult.getNextPage());
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // The base subscriber handles the error first, then the spinners are
                        // stopped so the layout does not stay busy.
                        super.onError(code, msg);
                        // A failed load-more gives its page back, so the next one asks for it again.
                        if (integralDetailSr.isRefreshing()) {
                            integralDetailSr.finishRefresh();
                        }
                        if (integralDetailSr.isLoading()) {
                            page--;
                            integralDetailSr.finishLoadMore();
                        }
                    }
                });
    }

    @Override
    public void widgetClick(View v) {
        // Only the market button is matched; clicks with any other id are ignored.
        switch (v.getId()) {
            case R.id.btn_integral_market:
                startActivity(IntegralMarketActivity.class);
                break;
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page moves forward before the request; onError takes it back if that load fails.
        page++;
        loadNet();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Going back to page 1 makes onSuccess clear the old rows before adding new ones.
        page = 1;
        loadNet();
    }
}
