/*
 * Lists the public-welfare activities the user signed up for, one page of 20 at a time, with
 * pull-to-refresh and load more. Both gestures set pageIndex and then call getSignUpList. That
 * method's callback appends to or replaces registrations, the list the adapter reads, and switches
 * between the list and the empty placeholder. doBusiness creates the progress dialog that every
 * later request reuses, so it must run before either gesture fires. Tapping an item opens the
 * detail screen with that item passed in a bundle.
 */
package com.tortelor.userapp.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.tortelor.userapp.BaseActivity;
import com.tortelor.userapp.R;
import com.tortelor.userapp.adapter.recycler.MyRegistrationAdapter;
import com.tortelor.userapp.adapter.recycler.PublicSpiritedsAdapter;
import com.tortelor.userapp.interfaces.ViewInterface;
import com.tortelor.userapp.network.ProgressSubscriber;
import com.tortelor.userapp.network.RetroFactory;
import com.tortelor.userapp.network.RxSchedulers;
import com.tortelor.userapp.network.bean.PublicSpiritedBean;
import com.tortelor.userapp.network.bean.RegistrationBean;
import com.tortelor.userapp.network.bean.RegistrationResult;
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
 * 我报名的公益列表
 */
public class MyRegistrationActivity extends BaseActivity implements OnRefreshLoadMoreListener {

    @BindView(R.id.head_view)
    CustomHeadView headView;
    @BindView(R.id.rv_registration)
    RecyclerView registrationRv;
    @BindView(R.id.non_data_registration)
    LinearLayout nonDataLl;
    @BindView(R.id.sr_registration)
    SmartRefreshLayout registrationSr;
    /**
     * 1-based page to request next; refresh resets it to 1, load more raises it, and a failed load
     * more lowers it back.
     */
    private int pageIndex = 1;
    /**
     * Fixed page size sent with every request.
     */
    private int pageSize = 20;
    /**
     * Created once in doBusiness and passed to every later request, including refresh and load
     * more.
     */
    private ProgressDialog dialog;
    /**
     * Backing list shared with the adapter; it is filled in place by onProgressSuccess.
     */
    private List<RegistrationBean> registrations;
    private MyRegistrationAdapter adapter;

    @Override
    protected int bindLayout() {
        return R.layout.activity_my_registration;
    }

    @Override
    protected void widgetClick(View v) {

    }

    @Override
    protected void initView(View view) {
        // Both gestures are handled by this activity's onRefresh and onLoadMore.
        registrationSr.setOnRefreshLoadMoreListener(this);
        initRcv();
        headView.setCustomViewListener(new ViewInterface.CustomViewListener() {
            @Override
            public void onBackClick() {
                finish();
            }
        });
    }

    /**
     * 初始化列表
     */
    private void initRcv() {
        registrations = new ArrayList<>();
        registrationRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        HashMap<String, Integer> hashMap = new HashMap<>();
        hashMap.put("bottom_decoration", DimensionUtil.dp2px(this, 1));
        hashMap.put("top_item_decoration", DimensionUtil.dp2px(this, 1));
        // Only the decoration is guarded by this check; the adapter lines below run every time
        // despite their indent.
        if (registrationRv.getItemDecorationCount() == 0)
            registrationRv.addItemDecoration(new RecyclerViewSpacesItemDecoration(hashMap));
            adapter = new MyRegistrationAdapter(registrations);
            // The item click passes a bean of the shared public-welfare type, not a
            // RegistrationBean.
            adapter.setOnPublicSpiritedItemClick(new PublicSpiritedsAdapter.OnPublicSpiritedItemClick() {
                @Override
                public void onPublicSpiritedItemClick(PublicSpiritedBean item) {

                    // The detail screen receives the tapped item as a Serializable under the key
                    // "publicSpiritedBean".
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("publicSpiritedBean",item);
                    startActivity(PublicSpiritedDetailsActivity.class,bundle);
                }
            });
        registrationRv.setAdapter(adapter);
    }

    
    @Override
    protected void doBusiness() {
        // The dialog is made here and kept in the field so that onLoadMore and onRefresh can reuse
        // it.
        dialog = new ProgressDialog(this);
        getSignUpList(dialog);
    }

    /**
     * 获取我报名的公益列表
     */
    private void getSignUpList(ProgressDialog dialog) {
        // Asks for page pageIndex of size pageSize, e.g. page 3 covers records 41 to 60 if the
        // server counts from 1.
        RetroFactory.getInstance().getSignUpList(pageIndex, pageSize)
                .compose(RxSchedulers.io_main(this,dialog))
                .subscribeWith(new ProgressSubscriber<RegistrationResult>(dialog) {
                    @Override
                    public void onProgressSuccess(RegistrationResult result) {
                        // Only a refresh clears the list before adding. The first load finds the
                        // list already empty, and load more appends to it.
                        if (registrationSr.isRefreshing()) {
                            registrationSr.finishRefresh();
                            registrations.clear();
                        }
                        // Stops load more only if it is the gesture that started this request.
                        if (registrationSr.isLoading())
                            registrationSr.finishLoadMore();
                        // The server's next-page flag turns load more off once the last page has
                        // arrived.
                        registrationSr.setEnableLoadMore(result.getNextPage());
                        registrations.addAll(result.getList());
                        // With no records at all, the list is hidden and the placeholder shown,
                        // and the reverse when at least one exists.
                        if (registrations.size()==0){
                            nonDataLl.setVisibility(View.VISIBLE);
                            registrationRv.setVisibility(View.GONE);
                        }else {
                            nonDataLl.setVisibility(View.GONE);
                            registrationRv.setVisibility(View.VISIBLE);
                        }
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        super.onError(code, msg);
                        // A failed load more asks for the same page next time.
                        if (registrationSr.isLoading()) {
                            pageIndex--;
                            registrationSr.finishLoadMore();
                        }
                        if (registrationSr.isRefreshing())
                            registrationSr.finishRefresh();
                    }
                });
    }


    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Requests the following page, e.g. 1 to 2; the response is appended to the list.
        pageIndex++;
        getSignUpList(dialog);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Starts over from page 1; onProgressSuccess clears the list because the refresh gesture
        // is running.
        pageIndex=1;
        getSignUpList(dialog);
    }
}
