/*
 * Shows the user's addresses in a pull-to-refresh list, reloading them from the server on start,
 * on pull-to-refresh, and whenever the add or edit screen returns RESULT_OK. The addresses list is
 * created once and handed to the adapter; each load clears and refills that same list and then
 * notifies the adapter. Editing opens AddAddressActivity with the chosen AddressBean under request
 * code 1000, and the header's right image opens it with no bundle under code 2000.
 */
package com.tortelor.userapp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.tortelor.userapp.BaseActivity;
import com.tortelor.userapp.R;
import com.tortelor.userapp.adapter.recycler.AddressesRvAdapter;
import com.tortelor.userapp.interfaces.ViewInterface;
import com.tortelor.userapp.network.BaseSubscriber;
import com.tortelor.userapp.network.RetroFactory;
import com.tortelor.userapp.network.RxSchedulers;
import com.tortelor.userapp.network.bean.AddressBean;
import com.tortelor.userapp.utils.DimensionUtil;
import com.tortelor.userapp.utils.RecyclerViewSpacesItemDecoration;
import com.tortelor.userapp.view.CustomHeadView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AddressActivity extends BaseActivity implements OnRefreshListener {
    @BindView(R.id.head_view)
    CustomHeadView headView;
    @BindView(R.id.rv_addresses)
    RecyclerView addressesRv;
    @BindView(R.id.sr_address)
    SmartRefreshLayout addressSr;
    /**
     * Created once in initView and never reassigned, because the adapter is given this same list
     * object.
     */
    private List<AddressBean> addresses;
    private AddressesRvAdapter adapter;

    @Override
    protected int bindLayout() {
        return R.layout.activity_address;
    }

    @Override
    protected void initView(View view) {
        initHeadView();
        this.addressSr.setOnRefreshListener(this);
        // Must exist before initAddressRv, which passes it to the adapter's constructor.
        this.addresses = new ArrayList<AddressBean>();
        this.initAddressRv();
    }

    private void initAddressRv() {
        addressesRv.setLayoutManager(new LinearLayoutManager
                (this, LinearLayoutManager.VERTICAL, false));
        // Spacing in pixels, converted from 1dp by DimensionUtil.dp2px and looked up by key in
        // RecyclerViewSpacesItemDecoration.
        HashMap<String, Integer> itemDecoration = new HashMap<String, Integer>();
        itemDecoration.put("top_item_decoration", DimensionUtil.dp2px(this, 1.0F));
        itemDecoration.put("bottom_decoration", DimensionUtil.dp2px(this, 1.0F));
        addressesRv.addItemDecoration(new RecyclerViewSpacesItemDecoration(itemDecoration));
        this.adapter = new AddressesRvAdapter(this.addresses, null);
        this.adapter.setOnEditAddressClick(new AddressesRvAdapter.OnEditAddressClick() {
            @Override
            public void onEditAddressClick(AddressBean addressBean) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("addressBean", addressBean);
                // Request code 1000 marks a return from editing an existing address.
                startActivityForResult(AddAddressActivity.class, bundle, 1000);
            }
        });
        addressesRv.setAdapter(this.adapter);
    }

    private void initHeadView() {
        headView.setCustomViewListener(new ViewInterface.CustomViewListener() {
            @Override
            public void onBackClick() {
                AddressActivity.this.finish();
            }
        });
        headView.setCustomViewRightImgListener(new ViewInterface.CustomViewRightImgListener() {
            @Override
            public void onRightImgBtnClick() {
                // Request code 2000 marks a return from adding a new address; no bundle is passed.
                AddressActivity.this.startActivityForResult(AddAddressActivity.class, null, 2000);
            }
        });
    }

    @Override
    protected void doBusiness() {
        // First load of the list.
        this.refreshAddress();
    }

    @Override
    protected void widgetClick(View v) {

    }

    private void refreshAddress() {
        RetroFactory.getInstance().getAddresses()
                .compose(RxSchedulers.io_main(this))
                .subscribeWith(new BaseSubscriber<List<AddressBean>>() {
                    @Override
                    public void onSuccess(List<AddressBean> data) {
                        // Each load, not only pull-to-refresh, ends here, so the refresh indicator
                        // is closed only when it is actually showing.
                        if (addressSr.isRefreshing()) {
                            addressSr.finishRefresh();
                        }
                        // The shared list is cleared and refilled in place, not replaced, so the
                        // adapter keeps showing the same list object with the new data.
                        addresses.clear();
                        addresses.addAll(data);
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Codes 1000 and 2000 both trigger the same reload; a cancelled result or any other code
        // only reaches super.
        if (requestCode == 2000 && resultCode == RESULT_OK) {
            this.refreshAddress();
        } else if (requestCode == 1000 && resultCode == RESULT_OK) {
            this.refreshAddress();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Called by SmartRefreshLayout on pull-down; the matching finishRefresh happens in
        // refreshAddress's success callback.
        this.refreshAddress();
    }
}
