/*
 * Shows the visitor records for one approved house of the logged-in user. doBusiness loads the
 * user's houses and keeps the approved ones (status 1). It then picks either the saved room or the
 * first approved house and hands it to choseHouse. choseHouse fills the header, saves the room id,
 * and fetches the records into the visitors list behind the adapter. The change-house dialog and
 * pull-to-refresh go through the same path, using the house and roomId fields to hold the current
 * choice between calls. Scrolling the page changes the header background.
 */
package com.tortelor.userapp.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tortelor.userapp.BaseActivity;
import com.tortelor.userapp.BlmjApplication;
import com.tortelor.userapp.R;
import com.tortelor.userapp.adapter.recycler.visitor.VisitorAdapter;
import com.tortelor.userapp.dialog.SelectRepairsHouseDialog;
import com.tortelor.userapp.interfaces.ViewInterface;
import com.tortelor.userapp.network.BaseSubscriber;
import com.tortelor.userapp.network.RetroFactory;
import com.tortelor.userapp.network.RxSchedulers;
import com.tortelor.userapp.network.bean.MyHouseBean;
import com.tortelor.userapp.network.bean.visitor.VisitorBean;
import com.tortelor.userapp.utils.DimensionUtil;
import com.tortelor.userapp.utils.RecyclerViewSpacesItemDecoration;
import com.tortelor.userapp.utils.ToastUtil;
import com.tortelor.userapp.utils.YzSharedUtil;
import com.tortelor.userapp.view.CustomHeadView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The activity is its own scroll and refresh listener, which initView registers.
 */
public class VisitorRecordActivity extends BaseActivity implements NestedScrollView.OnScrollChangeListener, OnRefreshListener {


    @BindView(R.id.visitor_rcv)
    RecyclerView visitorRcv;
    @BindView(R.id.nest)
    NestedScrollView nestedScrollView;
    @BindView(R.id.head_view)
    CustomHeadView headView;
    @BindView(R.id.user_name)
    TextView userNameTv;
    @BindView(R.id.user_phone)
    TextView userPhoneTv;
    @BindView(R.id.tv_room_address)
    TextView roomAddressTv;
    @BindView(R.id.visir_record_sr)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.user_type_1)
    TextView userType1;
    @BindView(R.id.user_type_2)
    TextView userType2;
    @BindView(R.id.user_type_3)
    TextView userType3;

    /**
     * Created in initRcv and kept for the activity's life, because getVisitorRecord reloads data
     * through notifyDataSetChanged on this same instance.
     */
    private VisitorAdapter adapter;
    /**
     * The adapter's data list, refilled in place by getVisitorRecord: cleared, then filled by
     * addAll.
     */
    private List<VisitorBean> visitors;
    /**
     * Stays null until getAllHouse succeeds, so changeHouse does nothing before the first load;
     * afterwards it holds only houses with status 1.
     */
    private List<MyHouseBean> myHouses;
    /**
     * Stays null until choseHouse runs, so addVisitor does nothing until a house is chosen.
     */
    private MyHouseBean house;
    /**
     * Stays 0 until a house is chosen; a pull-to-refresh before then asks for records of room 0.
     */
    private int roomId = 0;

    @Override
    protected int bindLayout() {
        return R.layout.activity_visitor_record;
    }

    @Override
    protected void initView(View rootView) {
        // The header back action simply closes this screen.
        headView.setCustomViewListener(new ViewInterface.CustomViewListener() {
            @Override
            public void onBackClick() {
                finish();
            }
        });
        nestedScrollView.setOnScrollChangeListener(this);
        smartRefreshLayout.setOnRefreshListener(this);
        initRcv();
    }

    /**
     * Creates visitors and adapter, which the callbacks in getVisitorRecord dereference.
     */
    private void initRcv() {
        visitors = new ArrayList<>();
        visitorRcv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Adds the spacing only once, so running this setup again on the same RecyclerView does
        // not stack gaps between items.
        if (visitorRcv.getItemDecorationCount() == 0) {
            HashMap<String, Integer> decorations = new HashMap<>();
            decorations.put("top_item_decoration", DimensionUtil.dp2px(this, 6));// 顶部6dp间隔
            decorations.put("bottom_decoration", DimensionUtil.dp2px(this, 6));// 底部6dp间隔
            visitorRcv.addItemDecoration(new RecyclerViewSpacesItemDecoration(decorations));
        }


        adapter = new VisitorAdapter(visitors);
        adapter.setOnVisitorCardClickListener(new VisitorAdapter.OnVisitorCardClickListener() {
            @Override
            public void onVisitorClicked(Integer visitorId) {

                //点击item进入访客详情页面
                Bundle bundle = new Bundle();
                // putInt unboxes the Integer, so a null visitorId would throw a
                // NullPointerException here.
                bundle.putInt("visitorId", visitorId);
                startActivity(VisitorDetailActivity.class, bundle);
            }
        });
        visitorRcv.setAdapter(adapter);
    }

    @OnClick(R.id.btn_add_visitor)
    public void addVisitor() {
        // Passes the selected MyHouseBean as a Serializable under the key "house".
        if (house != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("house", house);
            startActivity(AddVisitorActivity.class, bundle);
        }
    }

    @Override
    protected void doBusiness() {

        getAllHouse();

    }

    @Override
    protected void widgetClick(View v) {

    }

    @OnClick(R.id.change_house)
    public void changeHouse() {
        // Guards the window before getAllHouse has succeeded, when there is no house list yet.
        if (myHouses != null) {
            showHouseSelectDialog(myHouses);
        }
    }

    /**
     * Loads the user's houses and picks one. No houses, or none with status 1, closes the screen.
     * Otherwise the room saved under "visitorRoomId" wins if its house has status 1, and the first
     * house with status 1 is the fallback.
     */
    private void getAllHouse() {
        RetroFactory.getInstance().getAllHouse()
                .compose(RxSchedulers.io_main(this))
                .subscribeWith(new BaseSubscriber<List<MyHouseBean>>() {
                    @Override
                    public void onSuccess(List<MyHouseBean> data) {

                        // An empty list shows a toast asking the user to bind a property, then
                        // closes the screen.
                        if (data.size() == 0) {
                            ToastUtil.makeShort(VisitorRecordActivity.this, "请先前往绑定房产").show();
                            finish();
                        } else {
                            myHouses = new ArrayList<>();
                            //删掉不是已审核的房产
                            for (MyHouseBean house : data) {
                                if (house.getStatus() == 1) {
                                    myHouses.add(house);
                                }
                            }
                            if (myHouses.size() == 0) {
                                ToastUtil.makeShort(VisitorRecordActivity.this, "您绑定的房产都未审核通过").show();
                                finish();
                                // finish() does not end this method, and without the return the
                                // myHouses.get(0) calls below would throw on the empty list.
                                return;
                            }
                            //优先选择上次保存的房产，否则选择已审核的第一个房产
                            int visitorRoomId = YzSharedUtil.getInt("visitorRoomId", 0);
                            // 0 is the default for "no saved room". For example, if 1203 is saved
                            // but no approved house has roomId 1203, the else branch below falls
                            // back to myHouses.get(0).
                            if (visitorRoomId != 0) {
                                MyHouseBean myHouse = null;
                                for (MyHouseBean bean : myHouses) {
                                    if (bean.getRoomId() == visitorRoomId) {
                                        myHouse = bean;
                                        break;
                                    }
                                }
                                if (myHouse != null) {
                                    choseHouse(myHouse, myHouse.getRoomId());
                                } else {
                                    choseHouse(myHouses.get(0), myHouses.get(0).getRoomId());
                                }
                            } else {
                                choseHouse(myHouses.get(0), myHouses.get(0).getRoomId());
                            }
                        }
                    }
                });

    }

    /**
     * Filters on status 1 again, so callers may pass an unfiltered list. When nothing is approved,
     * only a toast is shown and the screen stays open.
     */
    private void showHouseSelectDialog(List<MyHouseBean> data) {

        List<MyHouseBean> approvedHouses = new ArrayList<>();
        //删掉不是已审核的房产
        for (MyHouseBean house : data) {
            if (house.getStatus() == 1) {
                approvedHouses.add(house);
            }
        }
        if (approvedHouses.size() == 0) {
            ToastUtil.makeShort(this, "您绑定的房产都未审核通过").show();
            return;
        }

        SelectRepairsHouseDialog dialog = new SelectRepairsHouseDialog(approvedHouses);
        dialog.setOnHouseSelectListener(new SelectRepairsHouseDialog.OnHouseSelectListener() {
            @Override
            public void onHouseSelected(MyHouseBean bean) {
                // The pick goes through choseHouse, so it is saved for the next visit and the
                // record list reloads.
                choseHouse(bean, bean.getRoomId());
            }
        });
        dialog.show(getSupportFragmentManager(), "SelectRepairsHouseDialog");
    }


    /**
     * Makes house the current selection. It fills the user and address views, shows one role
     * badge, saves roomId under "visitorRoomId" for getAllHouse to prefer next time, and requests
     * that room's records with status 0.
     */
    private void choseHouse(MyHouseBean house, int roomId) {
        this.house = house;
        this.roomId = roomId;
        userNameTv.setText(BlmjApplication.getInstance().getUserInfoBean().getNickName());
        userPhoneTv.setText(BlmjApplication.getInstance().getUserInfoBean().getAccount());
        roomAddressTv.setText(house.getRoomAddress());
        // All three badges are hidden first so the badge from a previous house does not remain. A
        // userType other than 1, 2 or 3 leaves all of them hidden.
        userType1.setVisibility(View.GONE);
        userType2.setVisibility(View.GONE);
        userType3.setVisibility(View.GONE);
        if (house.getUserType() == 1) {
            userType1.setVisibility(View.VISIBLE);
        }
        if (house.getUserType() == 2) {
            userType2.setVisibility(View.VISIBLE);
        }
        if (house.getUserType() == 3) {
            userType3.setVisibility(View.VISIBLE);
        }
        YzSharedUtil.putInt("visitorRoomId", roomId);
        getVisitorRecord(roomId, 0);
    }

    //获取当前房产的访客记录
    private void getVisitorRecord(int roomId, Integer status) {
        // A null status leaves the key out of the request; every call in this class passes 0.
        Map<String, Object> params = new HashMap<>();
        params.put("roomId", roomId);
        if (status != null) {
            params.put("status", status);
        }
        RetroFactory.getInstance().getVisitorRecord(params)
                .compose(RxSchedulers.io_main(this))
                .subscribeWith(new BaseSubscriber<List<VisitorBean>>() {
                    @Override
                    public void onSuccess(List<VisitorBean> data) {
                        // Only a pull-to-refresh puts the layout in the refreshing state; loads
                        // started by choseHouse skip this call.
                        if (smartRefreshLayout.isRefreshing()) {
                            smartRefreshLayout.finishRefresh();
                        }
                        visitors.clear();
                        visitors.addAll(data);
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        super.onError(code, msg);
                        // On failure the list keeps its old items, and only the refresh indicator
                        // is stopped so it does not keep spinning.
                        if (smartRefreshLayout.isRefreshing()) {
                            smartRefreshLayout.finishRefresh();
                        }
                    }
                });
    }

    //查看所有通行记录
    @OnClick(R.id.check_all_record)
    public void checkAllRecord() {
        startActivity(VisitorAllRecordActivity.class);
    }

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

        //滑动监听来改变头部样式
        if (scrollY >= 180) {
            headView.setBackgroundColor(Color.parseColor("#2681F3"));
        } else {
            //设置透明背景
            headView.setBackgroundColor(Color.TRANSPARENT);
        }

    }


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Reloads with the last chosen roomId and the same status 0 as choseHouse.
        getVisitorRecord(roomId, 0);
    }
}
