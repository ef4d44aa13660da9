/*
 * Sets up a community service station screen with a back button that closes the activity, a
 * full-width image banner, and a vertical list backed by ServiceStoreItemAdapter. initView
 * dereferences all three view fields, so CommunityServiceStoreActivity_ViewBinding must have
 * filled them before it runs. initView builds the banner first and then the list, and neither step
 * depends on the other. initParms reads an optional starting position from the incoming bundle.
 */
package com.tortelor.userapp.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.tortelor.userapp.BaseActivity;
import com.tortelor.userapp.R;
import com.tortelor.userapp.adapter.banner.community.ServiceStoreAdapter;
import com.tortelor.userapp.adapter.recycler.community.ServiceStoreItemAdapter;
import com.tortelor.userapp.utils.DimensionUtil;
import com.tortelor.userapp.utils.RecyclerViewSpacesItemDecoration;
import com.tortelor.userapp.utils.SystemArgumentsUtil;
import com.tortelor.userapp.view.util.HollowCircleIndicator;
import com.youth.banner.Banner;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * @description:社区服务站Activity
 */
public class CommunityServiceStoreActivity extends BaseActivity {

    @BindView(R.id.btn_back)
    ImageView backBtn;//返回按钮
    @BindView(R.id.service_store_banner)
    Banner banner;//顶部banner
    @BindView(R.id.service_store_rcv)
    RecyclerView storeRcv;

    /**
     * Stays 0 when the bundle is null or has no "position" key.
     */
    private int position;//上一页面传入的位置，默认0

    @Override
    protected void initParms(Bundle parms) {
        if (parms != null) {
            //获取上一导航数据中的跳转位置
            position = parms.getInt("position", 0);
        }

    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_community_service_store;
    }

    @Override
    protected void initView(View view) {
        //点击返回事件
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //初始化banner数据
        initBanner();

        //初始化服务站列表
        initStoreRcv();
    }

    /**
     * 构建服务站列表
     * */
    private void initStoreRcv(){
        //创建RecyclerView的管理者:
        storeRcv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // The guard stops a repeated call from adding a second decoration, which would double the
        // gap below each row.
        if (storeRcv.getItemDecorationCount() == 0) {
            HashMap<String, Integer> decorations = new HashMap<>();
            // Only a bottom spacing is passed: 1dp converted to pixels for the screen's density.
            decorations.put("bottom_decoration", DimensionUtil.dp2px(this, 1.0F));
            storeRcv.addItemDecoration(new RecyclerViewSpacesItemDecoration(decorations));
        }

        //创建RecyclerView的适配器:
        ServiceStoreItemAdapter adapter = new ServiceStoreItemAdapter();

        //设置适配器
        storeRcv.setAdapter(adapter);
    }

    /**
     * 初始化banner和数据
     */
    private void initBanner() {
        //banner数据
        List<Integer> bannerList = new ArrayList<>();
        // Adds the same drawable resource four times, so the banner shows four identical pages.
        bannerList.add(R.mipmap.test_12);
        bannerList.add(R.mipmap.test_12);
        bannerList.add(R.mipmap.test_12);
        bannerList.add(R.mipmap.test_12);

        //宽度与屏幕宽度一致，高度按375:175的比例计算
        int bannerWidth = SystemArgumentsUtil.getScreenWidth(this);
        // Dividing by 375.0 forces floating-point math before the cast. For a 1080px-wide screen,
        // 1080 / 375.0 * 175 = 504px. Integer division would cut 1080/375 to 2 and give 350px.
        int bannerHeight = (int) (bannerWidth / 375.0 * 175);
        // Reusing the existing LayoutParams keeps the width and other attributes from the layout
        // file and changes only the height.
        ViewGroup.LayoutParams bannerParams = banner.getLayoutParams();
        bannerParams.height = bannerHeight;
        // Setting the params again makes the view lay itself out with the new height.
        banner.setLayoutParams(bannerParams);
        //水平方向
        banner.setOrientation(Banner.HORIZONTAL);

        //设置适配器
        ServiceStoreAdapter adapter = new ServiceStoreAdapter(bannerList);
        //点击图片事件
        adapter.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
            }
        });

        //指示器靠右显示
        banner.setAdapter(adapter)
                .setIndicator(new HollowCircleIndicator(this))
                .setIndicatorGravity(IndicatorConfig.Direction.RIGHT)
                .setIndicatorMargins(new IndicatorConfig.Margins(0, 0,
                        DimensionUtil.dp2px(this, 17.0F),
                        DimensionUtil.dp2px(this, 5.0F)))
                .setIndicatorNormalColorRes(R.color.gray_a1)
                .setIndicatorSelectedColorRes(R.color.white)
                .setIndicatorWidth(DimensionUtil.dp2px(this, 4.0F), DimensionUtil.dp2px(this, 5.0F));
        // Called last, after the adapter, indicator and colours are all configured.
        banner.start();
    }

    @Override
    protected void doBusiness() {

    }

    @Override
    protected void widgetClick(View v) {

    }
}
