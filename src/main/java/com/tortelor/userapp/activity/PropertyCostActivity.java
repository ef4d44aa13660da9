/*
 * Shows a paged list of property-currency detail records with pull-to-refresh and load-more, plus
 * the user's total. One request method, doBusiness, fetches page pageIndex of size pageSize.
 * onRefresh resets pageIndex to 1 and onLoadMore advances it before calling that method. On
 * success, page 1 replaces the shared list and later pages append to it, and load-more is enabled
 * only while the server reports another page. The adapter and the activity share that one list,
 * and the refresh layout's refreshing and loading flags decide which indicator is stopped and
 * whether a failed page is rolled back.
 */
package com.tortelor.userapp.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.tortelor.userapp.BaseActivity;
import com.tortelor.userapp.BlmjApplication;
import com.tortelor.userapp.R;
import com.tortelor.userapp.adapter.recycler.IntegralDetailAdapter;
import com.tortelor.userapp.interfaces.ViewInterface;
import com.tortelor.userapp.network.BaseSubscriber;
import com.tortelor.userapp.network.RetroFactory;
import com.tortelor.userapp.network.RxSchedulers;
import com.tortelor.userapp.network.bean.integral.IntegralDetailBean;
import com.tortelor.userapp.network.bean.integral.IntegralDetailResult;
import com.tortelor.userapp.utils.DimensionUtil;
import com.tortelor.userapp.utils.RecyclerViewSpacesItemDecoration;
import com.tortelor.userapp.view.CustomHeadView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * @Desc: 物业币明细
 */
public class PropertyCostActivity extends BaseActivity implements OnRefreshLoadMoreListener {

    /**
     * These fields are assigned by PropertyCostActivity_ViewBinding and set back to null by its
     * unbind, so they are usable only while the binding is live.
     */
    @BindView(R.id.rv_integral_detail) RecyclerView integralDetailRv;
    @BindView(R.id.sr_inregral_detail) SmartRefreshLayout integralDetailSr;
    @BindView(R.id.integral_total) TextView integralTotalTv;
    @BindView(R.id.head_view) CustomHeadView headView;
    /**
     * The adapter holds this same list instance, so it must be changed in place (clear/addAll) and
     * never reassigned, or the adapter would keep showing the old list.
     */
    private List<IntegralDetailBean> mData;
    private IntegralDetailAdapter adapter;

    /**
     * pageIndex is the 1-based page to request next. For example, after two load-mores pageIndex
     * is 3, so page 3 is requested with pageSize 20.
     */
    private int pageIndex = 1;
    /**
     * Fixed page size; the server's next-page flag, not a count against this value, decides
     * whether load-more stays on.
     */
    private int pageSize = 20;

    public PropertyCostActivity(){}

    @Override
    protected int bindLayout() {
        return R.layout.activity_property_cost;
    }

    @Override
    protected void initView(View view) {
        headView.setCustomViewListener(new ViewInterface.CustomViewListener() {
            @Override
            public void onBackClick() {
                finish();
            }
        });
        // The activity itself answers both gestures: onRefresh restarts at page 1 and onLoadMore
        // asks for the following page.
        integralDetailSr.setOnRefreshLoadMoreListener(this);
        initRv();
    }

    private void initRv(){
        mData = new ArrayList<>();
        integralDetailRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        HashMap<String, Integer> map = new HashMap<>();
        // Spacing values are given in dp and converted to pixels here, so the gaps scale with
        // screen density; the map keys are what RecyclerViewSpacesItemDecoration reads.
        map.put("top_item_decoration", DimensionUtil.dp2px(this, 5f));
        map.put("bottom_decoration", DimensionUtil.dp2px(this, 1f));
        RecyclerViewSpacesItemDecoration divider = new RecyclerViewSpacesItemDecoration(map);
        integralDetailRv.addItemDecoration(divider);
        // The adapter is created over the still-empty mData; rows appear only after the first
        // successful response fills it.
        adapter = new IntegralDetailAdapter(mData);
        integralDetailRv.setAdapter(adapter);
    }

    @Override
    protected void doBusiness() {
        // The same request serves the first load, refresh and load-more. Only pageIndex tells them apart.
        RetroFactory.getInstance().getCurrencyDetails(pageIndex, pageSize)
                .compose(RxSchedulers.io_main(this))
                .subscribeWith(new BaseSubscriber<IntegralDetailResult>() {
                    @Override
                    public void onSuccess(IntegralDetailResult result) {
                        // The total comes from the user info cached in the application, not from
                        // this response, so it shows whatever value was stored there last.
                        String propertyCurrency = BlmjApplication.getInstance().getUserInfoBean().getPropertyCurrency();
                        integralTotalTv.setText(propertyCurrency + "物业币");
                        // Only page 1 clears the list. A refresh after three loaded pages
                        // therefore drops all 60 rows and then adds page 1 again, while page 2 or
                        // later just appends.
                        if (pageIndex == 1) {
                            mData.clear();
                        }
                        // Each indicator is stopped only if it is running, so a first load with
                        // neither active leaves the layout untouched.
                        if (integralDetailSr.isRefreshing()) {
                            integralDetailSr.finishRefresh();
                        }
                        if (integralDetailSr.isLoading()) {
                            integralDetailSr.finishLoadMore();
                        }
                        mData.addAll(result.getList());
                        // Turns load-more off once the server says there is no next page, so
                        // onLoadMore is not reached past the last page.
                        integralDetailSr.setEnableLoadMore(result.getNextPage());
                        // A full notify is used because a page-1 response may have both removed
                        // and added rows.
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        super.onError(code, msg);
                        // A failed load-more gives its page back, so the next pull asks for it again.
                        if (integralDetailSr.isLoading()) {
                            // For example, if a load-more raised pageIndex from 2 to 3 and the
                            // request failed, it drops back to 2 and the next pull asks for page 3
                            // again; a failed refresh keeps pageIndex at 1.
                            pageIndex--;
                            integralDetailSr.finishLoadMore();
                        }
                        if (integralDetailSr.isRefreshing()) {
                            integralDetailSr.finishRefresh();
                        }
                    }
                });
    }

    /**
     * Nothing on this screen is routed here; back navigation is handled by the head view listener.
     */
    @Override
    protected void widgetClick(View v) {

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Incremented before the request so doBusiness reads the new page; onError undoes it if
        // the request fails.
        pageIndex ++;
        doBusiness();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting to 1 makes the success handler clear the old rows before adding the fresh
        // first page.
        pageIndex = 1;
        doBusiness();
    }
}
