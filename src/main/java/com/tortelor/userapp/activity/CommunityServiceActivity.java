/*
 * Shows a life-services screen with hard-coded data. It has a banner sized from the screen width,
 * a horizontal row of seven service categories, and a vertical list of three service-store
 * entries, each with a single image. initView sets a back click listener, sizes the banner and
 * calls initRcv. The back button is also given backClick() through
 * CommunityServiceActivity_ViewBinding, and both paths end in finish().
 */
package com.tortelor.userapp.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tortelor.userapp.BaseActivity;
import com.tortelor.userapp.R;
import com.tortelor.userapp.adapter.recycler.community.ServiceCategoryAdapter;
import com.tortelor.userapp.adapter.recycler.community.ServiceStoreAdapter;
import com.tortelor.userapp.network.bean.data.HomeData;
import com.tortelor.userapp.utils.DimensionUtil;
import com.tortelor.userapp.utils.RecyclerViewSpacesItemDecoration;
import com.tortelor.userapp.utils.SystemArgumentsUtil;
import com.tortelor.userapp.view.RoundImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 生活服务
 */
public class CommunityServiceActivity extends BaseActivity {

    @BindView(R.id.community_service_top_rcv)
    RecyclerView topRcv;
    @BindView(R.id.service_store)
    RecyclerView serviceStoreRcv;
    @BindView(R.id.roundImageView)
    RoundImageView roundImageView;
    @BindView(R.id.btn_back)
    ImageView backBtn;

    @Override
    protected int bindLayout() {
        return R.layout.activity_community_service;
    }

    @Override
    protected void initView(View view) {
        // 返回
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // One of two back handlers on btn_back; both close the activity, so whichever
                // listener is attached last gives the same result.
                finish();
            }
        });

        // 自适应图片高度
        int screenWidth = SystemArgumentsUtil.getScreenWidth(this);
        ViewGroup.LayoutParams layoutParams = roundImageView.getLayoutParams();
        // Width is the screen minus 24dp, meaning 12dp on each side.
        layoutParams.width = screenWidth - DimensionUtil.dp2px(this, 24);
        // Height follows a 352:120 aspect ratio. For example, with a 720px screen where 24dp is
        // 48px, the width is 672 and the height is 672/352.0*120 = 229.09, which truncates to 229.
        layoutParams.height = (int) ((screenWidth - DimensionUtil.dp2px(this, 24))/352.0*120);
        roundImageView.setLayoutParams(layoutParams);


        initRcv();
    }

    /**
     * 初始化RecyclerView
     * 使用模拟数据
     */
    private void initRcv() {
        // The seven icons line up by index with the seven topTitles; ServiceCategoryAdapter gets
        // both arrays, so their lengths should match.
        int[] topResources = {
                R.mipmap.test_10,
                R.mipmap.test_37,
                R.mipmap.test_38,
                R.mipmap.test_7,
                R.mipmap.test_6,
                R.mipmap.test_9,
                R.mipmap.test_8
        };
        String[] topTitles = {"管道疏通", "教育超市", "养老服务", "保洁清洁", "搬家公司","家电维修","开锁换锁"};
        // Horizontal, not reversed: the category row scrolls sideways.
        topRcv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // The guard keeps repeated initRcv calls from adding a second spacing decoration. Values
        // are dp converted to pixels with dp2px.
        if(topRcv.getItemDecorationCount() == 0){
            HashMap<String,Integer> map = new HashMap<>();
            map.put("first_item_decoration", DimensionUtil.dp2px(this,27));
            map.put("left_decoration", DimensionUtil.dp2px(this,30));
            map.put("last_item_decoration", DimensionUtil.dp2px(this,27f));
            map.put("top_decoration", DimensionUtil.dp2px(this,17f));
            map.put("bottom_decoration", DimensionUtil.dp2px(this,12));
            topRcv.addItemDecoration(new RecyclerViewSpacesItemDecoration(map));
        }
        ServiceCategoryAdapter topAdapter = new ServiceCategoryAdapter(topResources,topTitles);
        topRcv.setAdapter(topAdapter);


        // One image id per store, unlike the neighbour screen's three per store; index i matches
        // index i of the four string arrays.
        int [] imageResources = {R.mipmap.test_40,R.mipmap.test_11,R.mipmap.test_41};
        String [] serviceStoreTitles = {"空降兵家政","和光心理咨询工作室","秋实翻译"};
        String [] serviceStoreNames = {
                "淄博张店开锁/换锁/修锁 智能锁 汽车钥匙…",
                "高新区  咨询服务",
                "高新区  翻译服务"
        };
        String [] serviceDistance = {"距离0.3km","距离1.3km","距离5.4km"};
        String [] serviceTags = {
                "防盗门锁,保险箱柜锁",
                "首次资讯,一对一咨询",
                "英语翻译,印度语翻译"};
        List<HomeData> serviceStoreDatas = new ArrayList<>();
        // The loop is bounded by serviceStoreTitles.length (3), so each parallel array needs at
        // least three entries to avoid ArrayIndexOutOfBoundsException.
        for (int i = 0; i < serviceStoreTitles.length; i++) {
            // Each store has a single image id, and the tags string fills the last slot.
            HomeData data = new HomeData(imageResources[i],serviceStoreTitles[i],serviceStoreNames[i],serviceDistance[i],serviceTags[i]);
            serviceStoreDatas.add(data);
        }
        serviceStoreRcv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Only a 1dp bottom spacing is set, and only on the first call.
        if(serviceStoreRcv.getItemDecorationCount() == 0){
            HashMap<String,Integer> map = new HashMap<>();
            map.put("bottom_decoration", DimensionUtil.dp2px(this,1));
            serviceStoreRcv.addItemDecoration(new RecyclerViewSpacesItemDecoration(map));
        }
        ServiceStoreAdapter serviceStoreAdapter = new ServiceStoreAdapter(serviceStoreDatas);
        serviceStoreRcv.setAdapter(serviceStoreAdapter);
    }

    @Override
    protected void doBusiness() {

    }

    /**
     * Bound to btn_back by CommunityServiceActivity_ViewBinding through a debouncing listener; it
     * does the same as the listener set in initView.
     */
    @OnClick({R.id.btn_back})
    public void backClick() {
        finish();
    }

    @Override
    protected void widgetClick(View v) {

    }
}
