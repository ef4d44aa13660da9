/*
 * Shows a paged list of public-spirited items with pull-to-refresh and load-more, and opens a
 * detail screen when an item is tapped. `pageIndex` is the only paging state. `onRefresh` resets
 * it to 1 and `onLoadMore` raises it before each request. The single request method reads the
 * refresh layout's current state to decide whether a result replaces or extends the list. The
 * adapter holds the same list the callbacks edit, and one progress dialog is shared by the
 * schedulers and the subscriber.
 */
package com.tortelor.userapp.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.tortelor.userapp.BaseActivity;
import com.tortelor.userapp.R;
import com.tortelor.userapp.adapter.recycler.PublicSpiritedsAdapter;
import com.tortelor.userapp.interfaces.ViewInterface;
import com.tortelor.userapp.network.ProgressSubscriber;
import com.tortelor.userapp.network.RetroFactory;
import com.tortelor.userapp.network.RxSchedulers;
import com.tortelor.userapp.network.bean.PublicSpiritedBean;
import com.tortelor.userapp.network.bean.PublicSpiritedResult;
import com.tortelor.userapp.utils.DimensionUtil;
import com.tortelor.userapp.utils.RecyclerViewSpacesItemDecoration;
import com.tortelor.userapp.view.CustomHeadView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PublicSpiritedActivity extends BaseActivity implements OnRefreshLoadMoreListener {

    @BindView(R.id.head_view)
    CustomHeadView headView;

    @BindView(R.id.sr_public_spirited)
    SmartRefreshLayout publicSpiritedSr;

    @BindView(R.id.rv_public_spirited)
    RecyclerView publicSpiritedRv;

    /**
     * One-based page number of the most recently requested page. A failed load-more steps it back
     * down.
     */
    private int pageIndex = 1;

    private List<PublicSpiritedBean> publicSpiritedBeans;

    private PublicSpiritedsAdapter publicSpiritedsAdapter;

    /**
     * Created in `initView` and passed to both the scheduler helper and the subscriber on every
     * request, so it must exist before `doBusiness` runs.
     */
    private ProgressDialog dialog;

    @Override
    protected int bindLayout() {
        return R.layout.activity_public_spirited;
    }

    @Override
    protected void initView(View view) {

        headView.setCustomViewListener(new ViewInterface.CustomViewListener() {
            @Override
            public void onBackClick() {
                finish();
            }
        });

        dialog = new ProgressDialog(this);

        publicSpiritedSr.setOnRefreshLoadMoreListener(this);

        initRv();
    }

    private void initRv(){
        publicSpiritedBeans = new ArrayList<>();

        publicSpiritedRv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

        Map<String, Integer> spacesMap = new HashMap<>();
        // Item margins of 12 dp above and below and 15 dp at each side, under the keys the
        // decoration reads.
        spacesMap.put("top_item_decoration", DimensionUtil.dp2px(this,12));
        spacesMap.put("bottom_decoration", DimensionUtil.dp2px(this,12));
        spacesMap.put("left_decoration", DimensionUtil.dp2px(this,15));
        spacesMap.put("right_decoration", DimensionUtil.dp2px(this,15));
        publicSpiritedRv.addItemDecoration(new RecyclerViewSpacesItemDecoration(spacesMap));

        publicSpiritedsAdapter = new PublicSpiritedsAdapter(publicSpiritedBeans);
        publicSpiritedsAdapter.setOnPublicSpiritedItemClick(new PublicSpiritedsAdapter.OnPublicSpiritedItemClick() {
            @Override
            public void onPublicSpiritedItemClick(PublicSpiritedBean publicSpiritedBean) {

                Bundle bundle = new Bundle();
                // The detail screen must read the item back under the key "publicSpiritedBean",
                // and the bean must be `Serializable` for this call to compile.
                bundle.putSerializable("publicSpiritedBean", publicSpiritedBean);

                startActivity(PublicSpiritedDetailsActivity.class, bundle);
            }
        });
        publicSpiritedRv.setAdapter(publicSpiritedsAdapter);

    }

    @Override
    protected void doBusiness() {
        getPublicSpirited();
    }

    private void getPublicSpirited(){
        RetroFactory.getInstance()
                .getPublicSpirited(pageIndex, 12, null)
                .compose(RxSchedulers.io_main(this, dialog))
                .subscribeWith(new ProgressSubscriber<PublicSpiritedResult>(dialog) {
                    @Override
                    public void onProgressSuccess(PublicSpiritedResult result) {

                        // The layout's state shows which gesture started the request. The first
                        // load from `doBusiness` is neither a refresh nor a load-more, so its
                        // items are simply added to the empty list.
                        if(publicSpiritedSr.isLoading()){
                            publicSpiritedSr.finishLoadMore();
                        }

                        if(publicSpiritedSr.isRefreshing()){
                            publicSpiritedSr.finishRefresh();
                            // The old items are cleared only once a refresh succeeds, so a failed
                            // refresh keeps them on screen.
                            publicSpiritedBeans.clear();
                        }

                        // Load-more stays enabled only while the server reports a next page, so
                        // the last page stops further `onLoadMore` calls.
                        publicSpiritedSr.setEnableLoadMore(result.getNextPage());
                        publicSpiritedBeans.addAll(result.getList());

                        publicSpiritedsAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        super.onError(code, msg);
                        // A failed load-more asks for the same page next time.
                        if(publicSpiritedSr.isLoading()){
                            pageIndex--;
                            publicSpiritedSr.finishLoadMore();
                        }
                        // A failed refresh needs no page correction, because `onRefresh` already
                        // set `pageIndex` to 1.
                        if(publicSpiritedSr.isRefreshing()){
                            publicSpiritedSr.finishRefresh();
                        }
                    }
                });
    }

    @Override
    protected void widgetClick(View v) {

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Starting again from page 1 discards any load-more progress; the list itself is replaced
        // in the success callback.
        pageIndex = 1;
        getPublicSpirited();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Incremented before the request, so page 2 is followed by page 3; if that request fails,
        // `onError` sets it back to 2.
        pageIndex++;
        getPublicSpirited();
    }
}
