/*
 * Shows the visitor pass records for one approved house of the current user, with a header card
 * for that house and a pull-to-refresh list. doBusiness starts the chain. getAllHouse loads the
 * houses, filters them and picks one. choseHouse then fills the header, saves the room id in
 * shared preferences and calls getVisitorRecord. That call's result replaces the contents of the
 * visitors list the adapter was built on. The roomId field keeps the last chosen room so a pull to
 * refresh reloads the same house, and tapping a card opens the detail screen with that visitor's
 * id.
 */
package com.tortelor.userapp.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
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
 * The activity is itself the scroll listener and the refresh listener; initView registers it with
 * the scroll view and the refresh layout.
 */
public class VisitorAllRecordActivity extends BaseActivity implements NestedScrollView.OnScrollChangeListener, OnRefreshListener {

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
    @BindView(R.id.check_all_record)
    TextView checkAllRecordTv;

    @BindView(R.id.change_house)
    ImageView changeHouseBtn;

    @BindView(R.id.btn_add_visitor)
    ImageView addVisitorBtn;

    /**
     * The list shared with the adapter. It is created once in initRcv and afterwards only cleared
     * and refilled, so the adapter always reads this same instance.
     */
    private List<VisitorBean> visitors;

    private VisitorAdapter adapter;

    /**
     * Holds only the status 1 houses from the last successful load, and stays null until then,
     * which is why changeHouse checks it.
     */
    private List<MyHouseBean> myHouses;

    /**
     * house stays null and roomId stays 0 until choseHouse runs, so a refresh before that sends
     * roomId 0.
     */
    private MyHouseBean house;
    private int roomId = 0;

    @Override
    protected int bindLayout() {
        return R.layout.activity_visitor_record;
    }

    @Override
    protected void initView(View rootView) {
        headView.setCustomViewListener(new ViewInterface.CustomViewListener() {
            @Override
            public void onBackClick() {
                VisitorAllRecordActivity.this.finish();
            }
        });
        headView.setLeftTitle("访客通行记录");
        // Hides the view-all link and the change-house and add-visitor images, so their click
        // methods can't be reached by tapping on this screen.
        checkAllRecordTv.setVisibility(View.GONE);
        changeHouseBtn.setVisibility(View.GONE);
        addVisitorBtn.setVisibility(View.GONE);
        nestedScrollView.setOnScrollChangeListener(this);
        smartRefreshLayout.setOnRefreshListener(this);
        initRcv();
    }


    private void initRcv() {
        visitors = new ArrayList<>();
        //创建一个线性布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        //给RecyclerView对象设置布局管理器
        visitorRcv.setLayoutManager(layoutManager);

        // The count check stops a second spacing decoration from stacking if initRcv runs again on
        // the same RecyclerView. 6dp is converted to pixels for the device density and passed
        // under both keys.
        if (visitorRcv.getItemDecorationCount() == 0) {
            HashMap<String, Integer> map = new HashMap<>();
            map.put("top_item_decoration", DimensionUtil.dp2px(this, 6));
            map.put("bottom_decoration", DimensionUtil.dp2px(this, 6));
            visitorRcv.addItemDecoration(new RecyclerViewSpacesItemDecoration(map));
        }

        adapter = new VisitorAdapter(visitors);
        adapter.setOnVisitorCardClickListener(new VisitorAdapter.OnVisitorCardClickListener() {
            @Override
            public void onVisitorClicked(Integer visitorId) {
                Bundle bundle = new Bundle();
                // VisitorDetailActivity reads this same "visitorId" key with getInt in initParms,
                // so both key strings must match. The Integer is unboxed here, so it must not be
                // null.
                bundle.putInt("visitorId", visitorId);
                startActivity(VisitorDetailActivity.class, bundle);
            }
        });
        visitorRcv.setAdapter(adapter);
    }


    @OnClick(R.id.btn_add_visitor)
    public void addVisitor(){
        // Does nothing until choseHouse has set a house. The whole MyHouseBean is passed as a
        // Serializable extra.
        if(house != null){
            Bundle bundle = new Bundle();
            bundle.putSerializable("house", house);
            startActivity(AddVisitorActivity.class, bundle);
        }
    }


    @Override
    protected void widgetClick(View v) {

    }

    @Override
    protected void doBusiness() {
        // Only the houses are loaded here; the records follow from choseHouse once a house is
        // picked.
        getAllHouse();

    }

    @OnClick(R.id.change_house)
    public void changeHouse() {
        if (myHouses != null) {
            showHouseSelectDialog(myHouses);
        }
    }

    /**
     * Loads every bound house, keeps only status 1 ones in myHouses, then picks the house. With
     * none kept the screen closes. The saved room id wins if kept, otherwise the first kept house
     * is used.
     */
    private void getAllHouse() {
        RetroFactory.getInstance().getAllHouse().compose(RxSchedulers.io_main(VisitorAllRecordActivity.this)).
                subscribeWith(new BaseSubscriber<List<MyHouseBean>>() {
                    @Override
                    public void onSuccess(List<MyHouseBean> myHouseBeans) {
                        // An empty list shows a toast asking the user to bind a house first, then
                        // closes the screen.
                        if (myHouseBeans.size() == 0) {
                            ToastUtil.makeShort(VisitorAllRecordActivity.this, "请先前往绑定房产").show();
                            VisitorAllRecordActivity.this.finish();
                        } else {
                            //我的房产(绑定审核通过的)
                            myHouses = new ArrayList<>();
                            for (MyHouseBean myHouse : myHouseBeans) {
                                if (myHouse.getStatus() == 1) {
                                    myHouses.add(myHouse);
                                }
                            }
                            if (myHouses.size() == 0) {
                                ToastUtil.makeShort(VisitorAllRecordActivity.this, "您绑定的房产都未审核通过").show();
                                VisitorAllRecordActivity.this.finish();
                                return;
                            }

                            //拿到本地缓存的房产id 如果不为0的话，就遍历房产对象集合，去寻找匹配的房产对象
                            int choseRoomId = YzSharedUtil.getInt("visitorRoomId", 0);
                            // 0 is the default and means no room was saved. Example: a saved id of
                            // 12 with approved room ids 5 and 12 picks 12. With approved ids 5 and
                            // 7 it falls back to 5.
                            if (choseRoomId != 0) {
                                MyHouseBean choseHouse = null;
                                // The saved id is matched against the status 1 houses only, so a
                                // saved house that is no longer approved is not restored.
                                for (MyHouseBean myHouse : myHouses) {
                                    if (myHouse.getRoomId() == choseRoomId) {
                                        //找到对应之前选择的房产
                                        choseHouse = myHouse;
                                        break;
                                    }
                                }
                                //对应房产集合里存在选择的房产
                                if (choseHouse != null) {
                                    choseHouse(choseHouse, choseHouse.getRoomId());
                                } else {
                                    //找第一个
                                    choseHouse(myHouses.get(0), myHouses.get(0).getRoomId());
                                }

                            } else {
                                //选默认
                                choseHouse(myHouses.get(0), myHouses.get(0).getRoomId());
                            }
                        }
                    }
                });
    }


    /**
     * Filters for status 1 again before showing the dialog. With none left it only shows a toast
     * and the screen stays open, unlike getAllHouse, which closes it.
     */
    private void showHouseSelectDialog(List<MyHouseBean> myHouses) {
        //检测房产 是否审核通过
        List<MyHouseBean> realMyHouses = new ArrayList<>();
        for (MyHouseBean myHouse : myHouses) {
            if (myHouse.getStatus() == 1) {
                realMyHouses.add(myHouse);
            }
        }

        if (realMyHouses.size() == 0) {
            ToastUtil.makeShort(VisitorAllRecordActivity.this, "您绑定的房产都未审核通过").show();
            return;
        }


        SelectRepairsHouseDialog selectRepairsHouseDialog = new SelectRepairsHouseDialog(realMyHouses);
        selectRepairsHouseDialog.setOnHouseSelectListener(new SelectRepairsHouseDialog.OnHouseSelectListener() {
            @Override
            public void onHouseSelected(MyHouseBean myHouseBean) {
                //选择房产
                choseHouse(myHouseBean, myHouseBean.getRoomId());
            }
        });
        // A pick in the dialog goes through choseHouse, so it also saves the room id and reloads
        // the records.
        selectRepairsHouseDialog.show(getSupportFragmentManager(), "SelectRepairsHouseDialog");
    }

    /**
     * Runs on the first load and on every dialog pick. The name and account in the header come
     * from the application's user info, and the address and type come from the house.
     */
    private void choseHouse(MyHouseBean house, int roomId) {
        this.house = house;
        this.roomId = roomId;
        userNameTv.setText(BlmjApplication.getInstance().getUserInfoBean().getNickName());
        userPhoneTv.setText(BlmjApplication.getInstance().getUserInfoBean().getAccount());
        roomAddressTv.setText(house.getRoomAddress());
        // All three type labels are hidden first so that switching houses never leaves an old
        // label showing. A user type other than 1, 2 or 3 shows none.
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
        //缓存 房产id
        YzSharedUtil.putInt("visitorRoomId", roomId);

        // The request is sent with no status filter, the same as onRefresh.
        getVisitorRecord(roomId, null);
    }

    /**
     * A null status leaves the "status" key out of the request. Each success replaces the whole
     * list; a success or a failure ends a running refresh animation.
     */
    private void getVisitorRecord(int roomId, Integer status) {
        // roomId is always sent, and status is added only when given.
        Map<String , Object> map = new HashMap<>();
        map.put("roomId", roomId);
        if(status != null){
            map.put("status", status);
        }

        RetroFactory.getInstance().getVisitorRecord(map).compose(RxSchedulers.io_main(this)).
                subscribeWith(new BaseSubscriber<List<VisitorBean>>() {
                    @Override
                    public void onSuccess(List<VisitorBean> visitorBeans) {
                        // The refresh layout is finished only if it is animating, because a load
                        // started by choseHouse has no refresh to end.
                        if(smartRefreshLayout.isRefreshing()){
                            smartRefreshLayout.finishRefresh();
                        }
                        // The contents are replaced in place on the adapter's own list, and
                        // notifyDataSetChanged redraws every row.
                        visitors.clear();
                        visitors.addAll(visitorBeans);
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Calling super keeps the base subscriber's error handling, and the
                        // refresh is then ended as on success.
                        super.onError(code, msg);
                        if(smartRefreshLayout.isRefreshing()){
                            smartRefreshLayout.finishRefresh();
                        }
                    }
                });
    }

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // scrollY is the scroll offset in pixels. From 180 up the header gets a solid colour, and
        // below that it turns transparent again.
        if (scrollY >= 180) {
            headView.setBackgroundColor(Color.parseColor("#2681F3"));
        } else {
            headView.setBackgroundColor(Color.TRANSPARENT);
        }

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Reloads the current roomId with no status filter, so it shows the same house that
        // choseHouse last set.
        getVisitorRecord(roomId, null);
    }
}
