/*
 * Lists useful phone numbers by category. doBusiness fetches the categories, and initTab turns
 * them into tabs, loads the first one and reloads on each later tab selection. getUsefulPhoneList
 * fills phones, the list the adapter shows, and uses shownId to keep only the answer for the
 * latest tab. Tapping a number's call action runs a CALL_PHONE permission check and, when that
 * returns true, confirms in a dialog before dialing.
 */
package com.tortelor.userapp.activity;

import android.Manifest;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.tortelor.userapp.BaseActivity;
import com.tortelor.userapp.R;
import com.tortelor.userapp.adapter.recycler.UsefulPhoneAdapter;
import com.tortelor.userapp.dialog.CommonPhoneDialog;
import com.tortelor.userapp.dialog.ManagerDialog;
import com.tortelor.userapp.interfaces.ViewInterface;
import com.tortelor.userapp.network.BaseSubscriber;
import com.tortelor.userapp.network.RetroFactory;
import com.tortelor.userapp.network.RxSchedulers;
import com.tortelor.userapp.network.bean.CommonPhoneBean;
import com.tortelor.userapp.network.bean.usefulphone.UsefulPhoneClassifyBean;
import com.tortelor.userapp.utils.AbAppUtil;
import com.tortelor.userapp.utils.DimensionUtil;
import com.tortelor.userapp.utils.RecyclerViewSpacesItemDecoration;
import com.tortelor.userapp.view.CustomHeadView;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class UsefulNumbersActivity extends BaseActivity {


    @BindView(R.id.head_view)
    CustomHeadView headView;

    @BindView(R.id.useful_tab)
    TabLayout usefulTabs;

    @BindView(R.id.useful_phone)
    RecyclerView usefulPhone;

    /**
     * The adapter holds this same list, so it is only cleared and refilled in place, never
     * replaced.
     */
    private List<CommonPhoneBean> phones;

    private UsefulPhoneAdapter adapter;

    /** The category of the tab chosen last: only its numbers are shown. */
    private Integer shownId;

    @Override
    protected int bindLayout() {
        return R.layout.activity_useful_numbers;
    }

    @Override
    protected void initView(View view) {
        headView.setCustomViewListener(new ViewInterface.CustomViewListener() {
            @Override
            public void onBackClick() {
                finish();
            }
        });

        initRcv();

    }

    private void initRcv() {
        phones = new ArrayList<>();
        usefulPhone.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // Decoration is added only when none exists, so calling this again does not stack the
        // spacing; each item gets 1dp above and below.
        if (usefulPhone.getItemDecorationCount() == 0) {
            HashMap<String, Integer> spacesTypes = new HashMap<>();
            spacesTypes.put("top_item_decoration", DimensionUtil.dp2px(this, 1));
            spacesTypes.put("bottom_item_decoration", DimensionUtil.dp2px(this, 1));
            usefulPhone.addItemDecoration(new RecyclerViewSpacesItemDecoration(spacesTypes));
        }
        adapter = new UsefulPhoneAdapter(phones);

        adapter.setOnCallPhoneClickListener(new CommonPhoneDialog.OnCallPhoneClickListener() {
            @Override
            public void onCallPhoneClick(CommonPhoneBean commonPhoneBean) {
                // 1024 is the request code for the CALL_PHONE request; the dialog opens only when
                // this call returns true, and otherwise the tap does nothing more here.
                if (AbAppUtil.requestPermissions(UsefulNumbersActivity.this, new String[]{Manifest.permission.CALL_PHONE}, 1024)) {
                    ManagerDialog.Builder builder = new ManagerDialog.Builder()
                            .setTitle("拨打")
                            .setMessage(commonPhoneBean.getName() + "-" + commonPhoneBean.getPhone())
                            .setPositive("拨打", new ManagerDialog.OnPositiveClick() {
                                @Override
                                public void onPositiveClick() {
                                    // Dials the number of the tapped entry, the same one shown
                                    // with its name in the dialog.
                                    AbAppUtil.showActionCall(UsefulNumbersActivity.this, commonPhoneBean.getPhone());
                                }
                            })
                            .setCancel("取消", null);
                    builder.build(UsefulNumbersActivity.this).show();
                }
            }
        });

        usefulPhone.setAdapter(adapter);
    }

    private void initTab(List<UsefulPhoneClassifyBean> classify) {
        for (UsefulPhoneClassifyBean classifyBean : classify) {
            // Tabs are added in list order, so a tab's position indexes classify, as the listener
            // below relies on.
            usefulTabs.addTab(usefulTabs.newTab().setText(classifyBean.getName()));
        }
        // With no category there is no tab and nothing to load. The listener is attached only
        // after the first tab is selected and loaded directly, so that selection does not trigger
        // a second fetch.
        if (classify.isEmpty()) return;
        usefulTabs.selectTab(usefulTabs.getTabAt(0));
        getUsefulPhoneList(classify.get(0).getId());
        usefulTabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                getUsefulPhoneList(classify.get(position).getId());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private void getUsefulPhoneList(Integer id) {
        // Recorded before the request so that the response check below compares against the latest
        // tab.
        shownId = id;
        RetroFactory.getInstance().getUsefulPhoneList(id)
                .compose(RxSchedulers.io_main(this))
                .subscribeWith(new BaseSubscriber<List<CommonPhoneBean>>() {
                    @Override
                    public void onSuccess(List<CommonPhoneBean> data) {
                        // Each response replaces the whole list, so switching tabs never mixes
                        // categories; one for a tab left since comes too late and is dropped.
                        if (!id.equals(shownId)) return;
                        phones.clear();
                        phones.addAll(data);
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    @Override
    protected void doBusiness() {

        // Tabs are built only after the categories arrive; no numbers load before that.
        RetroFactory.getInstance().getUsefulPhoneClassify()
                .compose(RxSchedulers.io_main(this))
                .subscribeWith(new BaseSubscriber<List<UsefulPhoneClassifyBean>>() {
                    @Override
                    public void onSuccess(List<UsefulPhoneClassifyBean> data) {
                        initTab(data);
                    }
                });

    }

    /**
     * No clicks go through this screen's widget handler; calls start from the adapter's listener.
     */
    @Override
    protected void widgetClick(View v) {

    }
}
