/*
 * Lets the user pick a community in the current city, which is found through Baidu location.
 * onStart registers mListener and starts or re-requests location once permissions are granted.
 * Each located city is saved under "cityName" and passed to getCommunities, which fills a flat
 * list grouped by first letter and a list of the group letters. The letter bar scrolls the list to
 * the first entry for a letter, and choosing an entry returns it to the caller as the
 * "communityBean" extra with RESULT_OK; onStop unregisters the listener and stops location.
 */
package com.tortelor.userapp.activity;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.tortelor.userapp.BaseActivity;
import com.tortelor.userapp.BlmjApplication;
import com.tortelor.userapp.R;
import com.tortelor.userapp.adapter.recycler.CommunitiesAdapter;
import com.tortelor.userapp.interfaces.ViewInterface;
import com.tortelor.userapp.network.ProgressSubscriber;
import com.tortelor.userapp.network.RetroFactory;
import com.tortelor.userapp.network.RxSchedulers;
import com.tortelor.userapp.network.bean.BaseCommunityBean;
import com.tortelor.userapp.network.bean.CommunityBean;
import com.tortelor.userapp.utils.AbAppUtil;
import com.tortelor.userapp.utils.LetterUtil;
import com.tortelor.userapp.utils.ToastUtil;
import com.tortelor.userapp.utils.YzSharedUtil;
import com.tortelor.userapp.utils.baidu.LocationService;
import com.tortelor.userapp.view.CustomHeadView;
import com.tortelor.userapp.view.LetterFilterView;

import java.util.ArrayList;
import java.util.List;

public class CommunitiesActivity extends BaseActivity implements CommunitiesAdapter.OnCommunitySelectListener {

    @BindView(R.id.head_view)
    CustomHeadView headView;
    @BindView(R.id.rv_communities)
    RecyclerView communitiesRv;
    @BindView(R.id.view_letter_filter)
    LetterFilterView letterFilterV;
    @BindView(R.id.btn_relocation)
    TextView relocationBtn;

    /**
     * Shared location service taken from the application object in initView.
     */
    private LocationService locationService;

    private CommunitiesAdapter communitiesAdapter;
    /**
     * Flattened community list shared with the adapter; it is refilled in place so the adapter
     * keeps the same instance.
     */
    private List<CommunityBean> communityBeans;
    /**
     * Group keys in server order, upper-cased, for the letter bar.
     */
    private List<String> letters;
    private ProgressDialog dialog;
    /**
     * Runs for each location result; only a result with a non-null city triggers a community load.
     */
    private BDAbstractLocationListener mListener=new BDAbstractLocationListener() {
        /**
         * 定位请求回调接口
         * @param bdLocation 定位结果
         */
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            // Null results and results with type code 167 are ignored, leaving the button text as
            // it was.
            if(bdLocation!=null&&bdLocation.getLocType()!=167){
                if(bdLocation.getCity()==null){
                    // With no city, the button asks for a retry; tapping it calls requestLocation
                    // through widgetClick.
                    relocationBtn.setText("定位失败，点击重新定位");
                }else {
                    relocationBtn.setText(bdLocation.getCity());
                    YzSharedUtil.putString("cityName",bdLocation.getCity());
                    getCommunities(bdLocation.getCity());
                }

            }
        }

        /**
         * 连接热点或wifi回调接口
         */
        @Override
        public void onConnectHotSpotMessage(String connectWifiMac, int hotSpotState) {
            super.onConnectHotSpotMessage(connectWifiMac, hotSpotState);
        }

        /**
         * 定位事件回调和错误上报接口
         */
        @Override
        public void onLocDiagnosticMessage(int locType, int diagnosticType, String diagnosticMessage) {
            super.onLocDiagnosticMessage(locType, diagnosticType, diagnosticMessage);
        }
    };
    @Override
    protected int bindLayout() {
        return R.layout.activity_communities;
    }

    @Override
    protected void initView(View mainView) {
        locationService=((BlmjApplication)getApplication()).locationService;
        // One progress dialog shared by every community request.
        dialog=new ProgressDialog(this);

        headView.setCustomViewListener(new ViewInterface.CustomViewListener() {
            @Override
            public void onBackClick() {
                finish();
            }
        });
        initCommunitiesRv();
        letters=new ArrayList<>();
        // The same list instance that getCommunities later refills.
        letterFilterV.setLetters(letters);
        letterFilterV.setOnLetterSelected(new LetterFilterView.OnLetterSelected() {
            @Override
            public void onLetterSelected(String letter) {
                // Finds the first community whose name starts with a character that LetterUtil
                // maps to the chosen upper-case letter; if none matches, position stays 0 and the
                // list scrolls to the top.
                int position=0;
                for (int i = 0; i <communityBeans.size() ; i++) {
                    String nameLetter=LetterUtil.getUpperCase(String.valueOf(communityBeans.get(i).getName().charAt(0)),false);
                    if(letter.toUpperCase().equals(nameLetter)){
                        position=i;
                        break;
                    }

                }
                communitiesRv.scrollToPosition(position);
            }
        });
        relocationBtn.setOnClickListener(this);

    }

    private void initCommunitiesRv(){
        communityBeans=new ArrayList<>();
        communitiesRv.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        communitiesAdapter=new CommunitiesAdapter(communityBeans);
        communitiesAdapter.setOnCommunitySelectListener(this);
        communitiesRv.setAdapter(communitiesAdapter);

    }

    @Override
    protected void onStop() {
        // The listener is added in onStart and removed here.
        locationService.unregisterListener(mListener); //注销掉监听
        locationService.stop(); //停止定位服务
        super.onStop();

    }

    @Override
    protected void onStart() {
        super.onStart();
        //注册监听
        locationService.registerListener(mListener);
        // Location starts here only if requestPermissions returns true; otherwise
        // onRequestPermissionsResult starts it under the same code 1000 once all four permissions
        // are granted.
        if(AbAppUtil.requestPermissions(this,new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.ACCESS_WIFI_STATE,Manifest.permission.CHANGE_WIFI_STATE},1000)){
            //启动定位
            if(locationService.isStart()){
                locationService.requestLocation();
            }
            else {
                locationService.start();
            }
        }

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Restarting resumes location without checking permissions.
        if(locationService.isStart()){
            locationService.requestLocation();
        }
        else {
            locationService.start();
        }
    }



    private void getCommunities(String cityName){
        RetroFactory.getInstance().getCommunityList(cityName).compose(RxSchedulers.<List<BaseCommunityBean>>io_main(this,dialog))
                .subscribeWith(new ProgressSubscriber<List<BaseCommunityBean>>(dialog) {

                    @Override
                    public void onProgressSuccess(List<BaseCommunityBean> baseCommunityBeans) {
                        // Both lists are cleared first, so a new fix replaces the previous city's
                        // data instead of adding to it.
                        letters.clear();
                        communityBeans.clear();
                        for (BaseCommunityBean bean:baseCommunityBeans){
                            letters.add(bean.getKey().toUpperCase());
                            // Flags the first item of each group. For example, groups A [x, y] and
                            // B [z] give the list x, y, z, with x and z flagged.
                            bean.getList().get(0).setFirstLetter(true);
                            communityBeans.addAll(bean.getList());
                        }
                        // Passes the refilled letters to the bar again so it shows the new groups.
                        letterFilterV.setLetters(letters);
                        communitiesAdapter.notifyDataSetChanged();
                    }
                });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 1000 with every permission granted starts location; anything else shows the
        // missing-permission toast.
        if(requestCode==1000&& AbAppUtil.hasAllPermissionsGranted( grantResults)){
            //启动定位
            if(locationService.isStart()){
                locationService.requestLocation();
            }
            else {
                locationService.start();
            }
        }else {
            ToastUtil.makeText(this,"应用缺少必要的权限！请点击\"权限\"，打开所需要的权限。",Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected void doBusiness() {

    }

    @Override
    protected void widgetClick(View v) {
        switch (v.getId()){
            case R.id.btn_relocation:
                locationService.requestLocation();
                break;
        }
    }

    @Override
    public void onCommunitySelected(CommunityBean communityBean) {
        // Returns the chosen bean to the caller as the "communityBean" extra and closes the
        // screen.
        Intent intent=new Intent();
        intent.putExtra("communityBean",communityBean);
        setResult(RESULT_OK,intent);
        finish();

    }
}
