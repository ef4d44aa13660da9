/*
 * Shows a paged list of luck history records, with two tabs that switch the record type and with
 * pull-to-refresh and load-more gestures that step through pages. The tab listener, onRefresh and
 * onLoadMore each set pageIndex, and the tab listener also sets type, before calling doBusiness.
 * doBusiness sends both values as request parameters. Its callback merges the returned page into
 * luckBeans, the list the adapter reads, and stops whichever gesture is running. initRcv must have
 * run before any response arrives, because the callback uses the list and adapter it creates.
 */
package com.tortelor.userapp.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.tortelor.userapp.BaseActivity;
import com.tortelor.userapp.R;
import com.tortelor.userapp.adapter.recycler.LuckItemAdapter;
import com.tortelor.userapp.interfaces.ViewInterface;
import com.tortelor.userapp.network.BaseSubscriber;
import com.tortelor.userapp.network.RetroFactory;
import com.tortelor.userapp.network.RxSchedulers;
import com.tortelor.userapp.network.bean.luck.LuckBean;
import com.tortelor.userapp.network.bean.luck.LuckResult;
import com.tortelor.userapp.utils.DimensionUtil;
import com.tortelor.userapp.utils.RecyclerViewSpacesItemDecoration;
import com.tortelor.userapp.view.CustomHeadView;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
  * @function 拼手气历史记录
  */
public class MyLuckHistoryActivity extends BaseActivity implements OnRefreshLoadMoreListener {
    @BindView(R.id.head_view)
    CustomHeadView headView;
    @BindView(R.id.luck_sr)
    SmartRefreshLayout luckSr;
    @BindView(R.id.tablayout_luck)
    TabLayout luckTb;
    @BindView(R.id.luck_non_data)
    LinearLayout luckNonData;
    @BindView(R.id.luck_rcv)
    RecyclerView luckRcv;
    private LuckItemAdapter adapter;
    /**
     * Backing list handed to the adapter in initRcv; it is cleared and refilled in place, so the
     * adapter always reads this same list object.
     */
    private List<LuckBean> luckBeans;
    /**
     * 1-based number of the page the next request asks for; a tab change or refresh resets it to
     * 1, load more raises it, and a failed load more lowers it again.
     */
    private int pageIndex=1;
    /**
     * Either 0 or 1, taken from the selected tab position; only 1 is sent to the server.
     */
    private int type=0;
    @Override
    protected int bindLayout() {
        return R.layout.activity_my_luck_history;
    }

    @Override
    protected void widgetClick(View view) {

    }

    @Override
    protected void initView(View view) {

        // The header's back action simply closes this screen.
        headView.setCustomViewListener(new ViewInterface.CustomViewListener() {
            @Override
            public void onBackClick() {
                finish();
            }
        });

        // This activity answers both gestures itself through onRefresh and onLoadMore below.
        luckSr.setOnRefreshLoadMoreListener(this);

        initTablayout();
        initRcv();

    }

    private void initRcv() {
        luckBeans=new ArrayList<>();
        luckRcv.setLayoutManager(new LinearLayoutManager(this,RecyclerView.VERTICAL,false));

        // Adds the spacing only when the list has none yet, so running initRcv again does not
        // stack a second decoration and double the gaps.
        if (luckRcv.getItemDecorationCount()==0){
            HashMap<String, Integer> hashMap = new HashMap<>();
            hashMap.put("top_decoration", DimensionUtil.dp2px(this,10));
            hashMap.put("bottom_decoration", DimensionUtil.dp2px(this,5));
            hashMap.put("left_decoration", DimensionUtil.dp2px(this,15));
            hashMap.put("right_decoration",DimensionUtil.dp2px(this,15));
            RecyclerViewSpacesItemDecoration decoration = new RecyclerViewSpacesItemDecoration(hashMap);
            luckRcv.addItemDecoration(decoration);
        }


        // The adapter keeps the same list object, so later changes reach the screen only through
        // notifyDataSetChanged.
        adapter=new LuckItemAdapter(luckBeans);
        luckRcv.setAdapter(adapter);
    }

    /*
        历史记录的分类
     */
    private void initTablayout() {
        luckTb.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // A new tab always starts from the first page, which makes onSuccess drop the
                // records of the previous tab.
                pageIndex=1;
                // Only positions 0 and 1 start a load; selecting any other position changes
                // nothing.
                if (tab.getPosition()==0){
                    type=0;
                    doBusiness();
                }else if (tab.getPosition()==1){
                    type=1;
                    doBusiness();

                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }


    /**
     * Requests one page of 12 records for the current pageIndex and type. For example, after one
     * load more on the second tab, the map holds pageSize 12, pageIndex 2 and type 1.
     */
    @Override
    protected void doBusiness() {
        Map<String, Object> map = new HashMap<>();

        map.put("pageSize", 12);
        map.put("pageIndex",pageIndex);
        // Type 0 is expressed by leaving the key out of the request entirely.
        if (type==1) {
            map.put("type", type);
        }

        RetroFactory.getInstance().getLuckyHistory(map)
                .compose(RxSchedulers.io_main(this))
                .subscribeWith(new BaseSubscriber<LuckResult>() {
                    @Override
                    public void onSuccess(LuckResult luckResult) {
                        // Page 1 replaces the whole list; any later page is appended to the
                        // records already shown.
                        if (pageIndex==1)
                        luckBeans.clear();

                        // The same request serves the first load, refresh and load more, so only
                        // the gesture that is actually running gets stopped.
                        if (luckSr.isRefreshing())
                            luckSr.finishRefresh();
                        if (luckSr.isLoading())
                            luckSr.finishLoadMore();
                        // The server's next-page flag switches load more off on the last page, so
                        // pageIndex is not raised past it.
                        luckSr.setEnableLoadMore(luckResult.getNextPage());
                        luckBeans.addAll(luckResult.getLucks());

                        // The empty placeholder depends on the whole accumulated list, not on the
                        // size of this page alone.
                        if (luckBeans.size()!=0){
                            luckNonData.setVisibility(View.GONE);
                        }else {
                            luckNonData.setVisibility(View.VISIBLE);
                        }

                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        super.onError(code, msg);
                        // A failed load more asks for the same page next time.
                        if (luckSr.isLoading()) {
                            pageIndex--;
                            luckSr.finishLoadMore();
                        }
                        if (luckSr.isRefreshing())
                            luckSr.finishRefresh();
                    }
                });
    }


    /**
     * Moves to the following page, e.g. from 1 to 2, before requesting it.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        pageIndex++;
        doBusiness();
    }

    /**
     * Refresh goes back to page 1, so the response replaces the list instead of appending to it.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageIndex=1;
        doBusiness();
    }
}
