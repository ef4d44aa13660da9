/*
 * Binds the four views of CommunityMarketActivity to its fields and clears them again. The
 * one-argument constructor uses the activity's window decor view as the search root. The
 * two-argument constructor looks up each id below that root and stores the view in the matching
 * field. unbind() sets those fields back to null and can succeed only once.
 */
package com.tortelor.userapp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.tortelor.userapp.BaseActivity;
import com.tortelor.userapp.R;
import com.tortelor.userapp.adapter.recycler.category.LeftRcvAdapter;
import com.tortelor.userapp.adapter.recycler.category.RightRcvAdapter;
import com.tortelor.userapp.network.NetConfig;
import com.tortelor.userapp.utils.DimensionUtil;
import com.tortelor.userapp.utils.RecyclerViewSpacesItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 便民超市
 */
public class CommunityMarketActivity extends BaseActivity {

    @BindView(R.id.rv_category_left)
    RecyclerView categoryLeftRcv;
    @BindView(R.id.category_rcv)
    RecyclerView categoryRcv;
    @BindView(R.id.btn_search)
    TextView searchBtn;
    @BindView(R.id.btn_back)
    ImageView backBtn;

    private List<String> leftCategorys;
    private List<String> rightCategorys;
    private LeftRcvAdapter leftRcvAdapter;
    private RightRcvAdapter rightRcvAdapter;

    @Override
    protected int bindLayout() {
        return R.layout.activity_community_market;
    }

    @Override
    protected void initView(View view) {
        // 返回
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // 搜索
        searchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(SearchActivity.class);
            }
        });


        // 初始化RecyclerView
        initLeftRcv();
        initCategoryRcv();

    }

    /**
     * 右边的商品分类列表
     * 使用模拟数据
     */
    private void initCategoryRcv() {
        rightCategorys = new ArrayList<>();
        rightCategorys.add(NetConfig.IMAGE_URL + "blmj/img/20210318/18753031b35e4a8ef605e9208650c02a.jpeg");
        rightCategorys.add(NetConfig.IMAGE_URL + "blmj/img/20210313/cd5872bc74dde29e1678344c2cb16e8f.jpeg");
        categoryRcv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        if(categoryRcv.getItemDecorationCount() == 0){
            HashMap<String,Integer> map = new HashMap<>();
            map.put("top_decoration", DimensionUtil.dp2px(this,20));
            map.put("bottom_item_decoration", DimensionUtil.dp2px(this,10));
            map.put("left_decoration", DimensionUtil.dp2px(this,16));
            categoryRcv.addItemDecoration(new RecyclerViewSpacesItemDecoration(map));
        }
        rightRcvAdapter = new RightRcvAdapter(rightCategorys);
        categoryRcv.setAdapter(rightRcvAdapter);
    }

    /**
     * 商品分类列表
     * 使用模拟数据
     */
    private void initLeftRcv() {
        leftCategorys = new ArrayList<>();
        leftCategorys.add("推荐");
        leftCategorys.add("比邻超市");
        leftCategorys.add("水果");
        leftCategorys.add("蔬菜");
        leftCategorys.add("生鲜肉类");
        leftCategorys.add("副食类");
        leftCategorys.add("坚果类");
        leftCategorys.add("零食");
        leftCategorys.add("彩妆");
        leftCategorys.add("护肤品");
        leftCategorys.add("洗浴用品");
        leftCategorys.add("家庭清洁");
        leftCategorys.add("男装");
        leftCategorys.add("女装");
        leftCategorys.add("男鞋");

        categoryLeftRcv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        leftRcvAdapter = new LeftRcvAdapter(leftCategorys);
        leftRcvAdapter.setOnLeftCategorySelectListener(new LeftRcvAdapter.OnLeftCategorySelectListener() {
            @Override
            public void onLeftCategorySelected(Integer position) {
                if(position == 0){ // 刷新右边列表
                    rightCategorys.clear();
                    rightCategorys.add(NetConfig.IMAGE_URL + "blmj/img/20210318/18753031b35e4a8ef605e9208650c02a.jpeg");
                    rightCategorys.add(NetConfig.IMAGE_URL + "blmj/img/20210313/cd5872bc74dde29e1678344c2cb16e8f.jpeg");
                    rightRcvAdapter.notifyDataSetChanged();
                }else{
                    rightCategorys.clear();
                    rightCategorys.add(NetConfig.IMAGE_URL + "blmj/img/20210318/18753031b35e4a8ef605e9208650c02a.jpeg");
                    rightCategorys.add(NetConfig.IMAGE_URL + "blmj/img/20210313/cd5872bc74dde29e1678344c2cb16e8f.jpeg");
                    rightCategorys.add(NetConfig.IMAGE_URL + "blmj/img/20210322/ad5e498e12f1656c32b2e07c820d82d0.png");
                    rightRcvAdapter.notifyDataSetChanged();
                }
            }
        });

        categoryLeftRcv.setAdapter(leftRcvAdapter);
    }

    @Override
    protected void doBusiness() {

    }

    @Override
    protected void widgetClick(View v) {

    }

}
