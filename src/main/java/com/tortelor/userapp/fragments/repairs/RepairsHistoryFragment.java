/*
 * Keeps one list of repair requests, filled by getRepairsHistory from the getRepairs response and
 * shared with RepairsHistorysAdapter. loadNet, onResume, onRefresh and a successful cancelRepairs
 * all funnel into that single reload, so every path ends with the list replaced and the adapter
 * notified. Row taps open RepairsDetailActivity with the repair id, while cancel taps go through a
 * ManagerDialog before cancelRepairs is called.
 */
package com.tortelor.userapp.fragments.repairs;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.tortelor.userapp.BaseFragment;
import com.tortelor.userapp.R;
import com.tortelor.userapp.activity.RepairsDetailActivity;
import com.tortelor.userapp.adapter.recycler.RepairsHistorysAdapter;
import com.tortelor.userapp.dialog.ManagerDialog;
import com.tortelor.userapp.network.BaseSubscriber;
import com.tortelor.userapp.network.RetroFactory;
import com.tortelor.userapp.network.RxSchedulers;
import com.tortelor.userapp.network.bean.RepairsResult;
import com.tortelor.userapp.network.request.RepairsRequest;
import com.tortelor.userapp.utils.DimensionUtil;
import com.tortelor.userapp.utils.RecyclerViewSpacesItemDecoration;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Lists repair requests with unfinished ones first. It reloads when shown, on pull-to-refresh and
 * after a confirmed cancellation.
 */
public class RepairsHistoryFragment extends BaseFragment implements OnRefreshListener {
    @BindView(R.id.rv_repairs_historys)
    RecyclerView repairsHistorysRv;
    /**
     * Pull-to-refresh container; init registers this fragment as its listener, and
     * getRepairsHistory ends its refresh animation.
     */
    @BindView(R.id.sr_repairs_history)
    SmartRefreshLayout repairsHistorySr;

    /**
     * Created in init and only cleared and refilled afterwards, since the adapter was built around
     * this object.
     */
    private List<RepairsRequest> repairsHistorys;
    private RepairsHistorysAdapter repairsHistorysAdapter;

    @Override
    public void widgetClick(View v) {

    }

    @Override
    protected void init() {
        repairsHistorySr.setOnRefreshListener(this);
        repairsHistorys = new ArrayList<>();
        repairsHistorysRv.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        HashMap<String, Integer> spaceValues = new HashMap<>();
        // Only a bottom spacing of 4 dp, converted to pixels by DimensionUtil, is passed to the
        // decoration under the key "bottom_decoration".
        spaceValues.put("bottom_decoration", DimensionUtil.dp2px(getContext(), 4));
        repairsHistorysRv.addItemDecoration(new RecyclerViewSpacesItemDecoration(spaceValues));
        repairsHistorysAdapter = new RepairsHistorysAdapter(repairsHistorys);
        repairsHistorysAdapter.setOnRepairsHistorysClick(new RepairsHistorysAdapter.OnRepairsHistorysClick() {
            @Override
            public void onRepairsHistorysClick(final int repairId) {
                Bundle bundle = new Bundle();
                bundle.putInt("repairId", repairId);
                startActivity(RepairsDetailActivity.class, bundle);
            }

            @Override
            public void onRepairsCancleClick(final int repairId) {
                // repairId is captured by the anonymous positive-click listener; cancelRepairs
                // runs only if the positive button is pressed, and the cancel button is given no
                // listener.
                new ManagerDialog.Builder().setTitle("取消报修")
                        .setMessage("是否确定要取消当前报修？")
                        .setPositive("确定", new ManagerDialog.OnPositiveClick() {
                            @Override
                            public void onPositiveClick() {
                                cancelRepairs(repairId);
                            }
                        }).setCancel("否", null).build(getActivity()).show();
            }
        });
        repairsHistorysRv.setAdapter(repairsHistorysAdapter);
    }

    private void cancelRepairs(int repairId) {
        // The response body is ignored. On success the whole list is fetched again instead of the
        // row being removed locally, so the display reflects the server's state after
        // cancellation.
        RetroFactory.getInstance().cancelRepair(repairId).compose(RxSchedulers.io_main(getContext())).subscribeWith(new BaseSubscriber() {
            @Override
            public void onSuccess(Object data) {
                getRepairsHistory();
            }
        });
    }

    @Override
    protected void loadNet() {
        // The first load uses the same reload as onResume and pull-to-refresh.
        getRepairsHistory();
    }

    /**
     * Reloaded whenever shown: the tab after a repair was filed, or back from a detail.
     */
    @Override
    public void onResume() {
        super.onResume();
        getRepairsHistory();
    }

    private void getRepairsHistory() {
        RetroFactory.getInstance().getRepairs().compose(RxSchedulers.io_main(getContext())).subscribeWith(new BaseSubscriber<RepairsResult>() {
            @Override
            public void onSuccess(RepairsResult data) {
                // Only a pull gesture puts the layout into the refreshing state; reloads from
                // onResume, loadNet or a cancellation skip finishRefresh.
                if (repairsHistorySr.isRefreshing()) {
                    repairsHistorySr.finishRefresh();
                }
                // Clearing first makes repeated reloads idempotent. Unfinished requests come
                // before finished ones: with 2 unfinished and 3 finished, positions 0-1 are
                // unfinished and 2-4 are finished.
                repairsHistorys.clear();
                repairsHistorys.addAll(data.getUnFinish());
                repairsHistorys.addAll(data.getFinish());
                repairsHistorysAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected int bindLayout() {
        return R.layout.fragment_repairs_history;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        getRepairsHistory();
    }
}
