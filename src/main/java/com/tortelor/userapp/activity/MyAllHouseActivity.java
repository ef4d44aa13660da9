/*
 * Lists the user's houses in a RecyclerView with pull-to-refresh. The activity is both the refresh
 * listener and the adapter's OnHouseChangeListener. getAllHouse fills the shared myHouseBeans list
 * in place, and the adapter reads that list. Row callbacks do three things: expand or collapse a
 * room's member info, loading it from the server the first time; remove a member after a
 * confirmation dialog, then reload the list; and show a room's QR code in a dialog. The header's
 * right button opens BindHouseActivity to add a house.
 */
package com.tortelor.userapp.activity;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.tortelor.userapp.BaseActivity;
import com.tortelor.userapp.R;
import com.tortelor.userapp.adapter.recycler.MyAllHouseAdapter;
import com.tortelor.userapp.dialog.ManagerDialog;
import com.tortelor.userapp.dialog.StoreQrCodeDialog;
import com.tortelor.userapp.interfaces.ViewInterface;
import com.tortelor.userapp.network.BaseSubscriber;
import com.tortelor.userapp.network.RetroFactory;
import com.tortelor.userapp.network.RxSchedulers;
import com.tortelor.userapp.network.bean.HouseOwnBean;
import com.tortelor.userapp.network.bean.MyHouseBean;
import com.tortelor.userapp.utils.QRCodeUtil;
import com.tortelor.userapp.view.CustomHeadView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 *
 *
 * 全部房产
 *
 * */

public class MyAllHouseActivity extends BaseActivity implements OnRefreshListener, MyAllHouseAdapter.OnHouseChangeListener
{

    @BindView(R.id.head_view)
    CustomHeadView headView;
    @BindView(R.id.rv_all_house)
    RecyclerView allHouseRv;
    @BindView(R.id.sr_my_all_house)
    SmartRefreshLayout allHouseSr;

    private MyAllHouseAdapter myAllHouseAdapter;
    /**
     * The same list instance is handed to the adapter in initRv. Updates must change its contents
     * rather than assign a new list, or the adapter would keep showing the old one.
     */
    private List<MyHouseBean> myHouseBeans;

    @Override
    protected void widgetClick(View v)
    {

    }

    @Override
    protected int bindLayout()
    {
        return R.layout.activity_my_all_house;
    }

    @Override
    protected void initView(View view)
    {


        headView.setCustomViewListener(new ViewInterface.CustomViewListener() {
            @Override
            public void onBackClick() {
                finish();
            }
        });

        headView.setCustomViewRightImgListener(new ViewInterface.CustomViewRightImgListener() {
            @Override
            public void onRightImgBtnClick() {
                //添加房产
                startActivity(BindHouseActivity.class);
            }
        });

        // A pull triggers onRefresh, which reruns getAllHouse.
        allHouseSr.setOnRefreshListener(this);

        initRv();
    }

    private void initRv()
    {

        myHouseBeans = new ArrayList<>();

        allHouseRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        myAllHouseAdapter = new MyAllHouseAdapter(myHouseBeans);

        myAllHouseAdapter.setOnHouseChangeListener(this);

        allHouseRv.setAdapter(myAllHouseAdapter);
    }
    
    @Override
    protected void doBusiness()
    {
        getAllHouse();
    }

    private void getAllHouse()
    {
        RetroFactory.getInstance().getAllHouse()
                .compose(RxSchedulers.io_main(this))
                .subscribeWith(new BaseSubscriber<List<MyHouseBean>>()
                {
                    @Override
                    public void onSuccess(List<MyHouseBean> myHouseBeans)
                    {
                        // The first load from doBusiness is not a pull, so finishRefresh is only
                        // called while a refresh is running.
                        if (allHouseSr.isRefreshing()){
                            allHouseSr.finishRefresh();
                        }

                        // The callback parameter shadows the field, so the outer list is reached
                        // through MyAllHouseActivity.this.
                        MyAllHouseActivity.this.myHouseBeans.clear();
                        MyAllHouseActivity.this.myHouseBeans.addAll(myHouseBeans);

                        myAllHouseAdapter.notifyDataSetChanged();
                    }
                });
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout)
    {
        getAllHouse();
    }

    /**
     * position must index myHouseBeans. If the member info is already loaded, only the show flag
     * is flipped; for example, isShow true gives setShow(false) and the row collapses. Otherwise
     * the info is fetched first.
     */
    @Override
    public void onQueryOwnInfoListener(boolean isShow, boolean isLoaded, int position)
    {
        MyHouseBean myHouseBean = myHouseBeans.get(position);

        if (isLoaded){
            //已经加载过了，显示隐藏数据

            myHouseBean.setShow(!isShow);

            myAllHouseAdapter.notifyItemChanged(position);

        }else {
            getOwnInfo(position,myHouseBean);
        }
    }

    private void getOwnInfo(int position, MyHouseBean myHouseBean) {

        // On success the row is marked shown, given its member list, and redrawn at the position
        // captured when the request was made.
        RetroFactory.getInstance().queryOwnInfo(myHouseBean.getRoomId())
                .compose(RxSchedulers.io_main(this))
                .subscribeWith(new BaseSubscriber<List<HouseOwnBean>>() {
                    @Override
                    public void onSuccess(List<HouseOwnBean> houseOwnBeans) {

                        myHouseBean.setShow(true);

                        myHouseBean.setHouseOwnBeans(houseOwnBeans);

                        myAllHouseAdapter.notifyItemChanged(position);
                    }
                });
    }

    @Override
    public void onRemoveOwnInfoListener(Integer roomId, Integer fmyUserId) {

        // Cancelling does nothing. Confirming deletes the member from the room, shows a toast, and
        // reloads the whole house list.
        new ManagerDialog.Builder()
                .setTitle("提示")
                .setMessage("是否将该名成员移除此房产？")
                .setCancel("取消",null)
                .setPositive("确定", new ManagerDialog.OnPositiveClick() {
                    @Override
                    public void onPositiveClick() {

                        RetroFactory.getInstance().deleteRoom(roomId,fmyUserId)
                                .compose(RxSchedulers.io_main(MyAllHouseActivity.this))
                                .subscribeWith(new BaseSubscriber() {
                                    @Override
                                    public void onSuccess(Object o) {
                                        Toast.makeText(MyAllHouseActivity.this,"移除成功",Toast.LENGTH_SHORT).show();

                                        //重新刷新数据
                                        getAllHouse();
                                    }
                                });
                    }
                })
                .build(MyAllHouseActivity.this)
                .show();
    }

    @Override
    public void onShowSqListener(String squrl) {

        Bitmap bitmap = QRCodeUtil.createQRCode("roomcode://"+squrl);

        StoreQrCodeDialog dialog = new StoreQrCodeDialog(bitmap);
        dialog.show(getSupportFragmentManager(), "qrDialog");
    }
}
