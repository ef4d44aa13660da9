/*
 * Shows a neighbourhood shops screen built entirely from hard-coded data. It has a banner image
 * sized to the screen width, a horizontal row of five icon-and-title categories, and a vertical
 * list of two shop cards. initView wires the back button, sizes the banner and then calls initRcv.
 * initRcv fills both RecyclerViews from parallel local arrays. Nothing is kept in fields between
 * calls apart from the views bound by CommunityNeighborActivity_ViewBinding.
 */
package com.tortelor.userapp.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.tortelor.userapp.BaseActivity;
import com.tortelor.userapp.R;
import com.tortelor.userapp.adapter.recycler.community.CommunityNeighborAdapter;
import com.tortelor.userapp.adapter.recycler.community.ServiceCategoryAdapter;
import com.tortelor.userapp.network.bean.data.HomeData;
import com.tortelor.userapp.utils.DimensionUtil;
import com.tortelor.userapp.utils.RecyclerViewSpacesItemDecoration;
import com.tortelor.userapp.utils.SystemArgumentsUtil;
import com.tortelor.userapp.view.RoundImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 小区邻居
 */
public class CommunityNeighborActivity extends BaseActivity {

    @BindView(R.id.community_neighbor_top_rcv)
    RecyclerView topRcv;
    @BindView(R.id.neighbor_rcv)
    RecyclerView neighborRcv;
    @BindView(R.id.roundImageView)
    RoundImageView roundImageView;
    @BindView(R.id.btn_back)
    ImageView backBtn;

    @Override
    protected int bindLayout() {
        return R.layout.activity_community_neighbor;
    }

    @Override
    protected void initView(View view) {
        // 返回
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes this screen; there is no other way out of it handled here.
                finish();
            }
        });

        // 自适应图片高度
        int screenWidth = SystemArgumentsUtil.getScreenWidth(this);
        ViewGroup.LayoutParams layoutParams = roundImageView.getLayoutParams();
        // The banner spans the screen minus 24dp in total, which leaves 12dp on each side and
        // matches the 12dp left and right spacing on neighborRcv.
        layoutParams.width = screenWidth - DimensionUtil.dp2px(this, 24);
        // Height keeps a 352:120 aspect ratio of the width. For example, on a 1080px screen where
        // 24dp is 72px, the width is 1008 and the height is 1008/352.0*120 = 343.6, which the cast
        // truncates to 343.
        layoutParams.height = (int) ((screenWidth - DimensionUtil.dp2px(this, 24))/352.0*120);
        // Setting the params back on the view is needed to trigger a new layout with the changed
        // size.
        roundImageView.setLayoutParams(layoutParams);

        initRcv();
    }

    /**
     * 初始化RecyclerView
     * 使用模拟数据
     */
    private void initRcv() {
        // Icons and topTitles are parallel arrays passed together to ServiceCategoryAdapter, so
        // index i of each describes the same category, and both must have five entries.
        int[] topResources = {
                R.mipmap.test_32,
                R.mipmap.test_33,
                R.mipmap.test_34,
                R.mipmap.test_35,
                R.mipmap.test_36,
        };
        String[] topTitles = {"食品餐饮", "生鲜食材", "美容美发", "教育培训", "休闲娱乐"};
        // Horizontal and not reversed, so the five categories scroll sideways starting from the
        // left.
        topRcv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // The guard stops a repeated initRcv call from stacking a second spacing decoration on the
        // same RecyclerView. The map values are pixel sizes converted from dp.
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


        // Each row holds the three image ids of one shop card, and row i pairs with index i of the
        // four string arrays below.
        int [][] imageResources = {
                {R.mipmap.test_25,R.mipmap.test_26,R.mipmap.test_27},
                {R.mipmap.test_42,R.mipmap.test_43,R.mipmap.test_44},
        };
        String [] neighborTitles = {"衣服潮牌旗舰店","旅行户外"};
        String [] neighborNames = {"衣服店   火炬公园","箱包店   美食街"};
        String [] neighborDistance = {"距您2.1km","距您0.6km"};
        String [] neighborSales = {"本月销售183件","本月销售36件"};
        List<HomeData> neighborDatas = new ArrayList<>();
        // The loop is bounded by neighborTitles.length, so imageResources and the other three
        // arrays must have at least that many entries, here two, or an
        // ArrayIndexOutOfBoundsException is thrown.
        for (int i = 0; i < neighborTitles.length; i++) {
            HomeData data = new HomeData(imageResources[i],neighborTitles[i],neighborNames[i],neighborDistance[i],neighborSales[i]);
            neighborDatas.add(data);
        }
        neighborRcv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Same guard as above, so spacing is added to this list only once.
        if(neighborRcv.getItemDecorationCount() == 0){
            HashMap<String,Integer> map = new HashMap<>();
            map.put("top_item_decoration", DimensionUtil.dp2px(this,6));
            map.put("bottom_decoration", DimensionUtil.dp2px(this,5));
            map.put("bottom_item_decoration", DimensionUtil.dp2px(this,15));
            map.put("left_decoration", DimensionUtil.dp2px(this,12));
            map.put("right_decoration", DimensionUtil.dp2px(this,12));
            neighborRcv.addItemDecoration(new RecyclerViewSpacesItemDecoration(map));
        }
        // Adapter is local; the list cannot be updated from elsewhere in this activity after this
        // point.
        CommunityNeighborAdapter neighborAdapter = new CommunityNeighborAdapter(neighborDatas);
        neighborRcv.setAdapter(neighborAdapter);
    }

    @Override
    protected void doBusiness() {

    }

    @Override
    protected void widgetClick(View v) {

    }
}
