/*
 * Builds a community screen with four parts: a five-column grid of shortcut banners, a row of
 * three banner images, a short list of property notices, and a horizontal list of welfare
 * products. init creates the lists, adapters and spacing decorations. After that, loadNet on first
 * load and loadData on each pull-to-refresh fetch the grid banners, the three images and the
 * notices through RetroFactory. The network callbacks refill the shared lists gridViewBeans and
 * mData in place and notify their adapters, so init must run before any load. Taps on grid items
 * and banner images pass each banner's param data to UniversalUtil.startActivity, and taps on
 * notices open MessageDetailActivity.
 */
package com.tortelor.userapp.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.tortelor.userapp.BaseFragment;
import com.tortelor.userapp.R;
import com.tortelor.userapp.activity.MessageDetailActivity;
import com.tortelor.userapp.adapter.girdview.HomeGridViewAdapter;
import com.tortelor.userapp.adapter.recycler.IntelligentPropertyNoticAdapter;
import com.tortelor.userapp.adapter.recycler.MessageAdapter;
import com.tortelor.userapp.adapter.recycler.intelligent.OwnerWelfareAdapter;
import com.tortelor.userapp.interfaces.AdapterInterfaces;
import com.tortelor.userapp.network.BaseSubscriber;
import com.tortelor.userapp.network.NetConfig;
import com.tortelor.userapp.network.RetroFactory;
import com.tortelor.userapp.network.RxSchedulers;
import com.tortelor.userapp.network.bean.HomeBannerBean;
import com.tortelor.userapp.network.bean.data.HomeData;
import com.tortelor.userapp.network.bean.message.MessageDetailList;
import com.tortelor.userapp.utils.DimensionUtil;
import com.tortelor.userapp.utils.RecyclerViewSpacesItemDecoration;
import com.tortelor.userapp.utils.UniversalUtil;
import com.tortelor.userapp.utils.YzSharedUtil;
import com.tortelor.userapp.view.RoundImageView;
import com.bumptech.glide.Glide;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class IntelligentFragment extends BaseFragment implements OnRefreshListener {
    @BindView(R.id.gv_in_intelligent_fragment)
    RecyclerView homeGridView;
    @BindView(R.id.five_type_group)
    LinearLayout fiveTypeGroup;
    @BindView(R.id.intelligent_property_notic)
    RecyclerView propertyNoticRcv;
    @BindView(R.id.owner_welfare)
    RecyclerView ownerWelfareRcv;
    @BindView(R.id.property_name)
    TextView propertyNameTv;
    @BindView(R.id.image_one)
    RoundImageView oneImg;
    @BindView(R.id.image_two)
    RoundImageView twoImg;
    @BindView(R.id.image_three)
    RoundImageView threeImg;
    @BindView(R.id.sr_intelligent)
    SmartRefreshLayout intelligentSr;
    /**
     * Notice adapter. The success callback in loadPropertyNotic notifies it after refilling mData,
     * so initRcv must create it before any notice request returns.
     */
    private IntelligentPropertyNoticAdapter adapter;
    /**
     * Notices shown in propertyNoticRcv. The list is cleared and refilled on each load and never
     * holds more than five entries.
     */
    private List<MessageDetailList> mData;
    /**
     * Banners behind the grid, refilled in place by the first request in loadFiveGroup.
     */
    private List<HomeBannerBean> gridViewBeans;
    private HomeGridViewAdapter homeGridViewAdapter;

    @Override
    protected int bindLayout() {
        return R.layout.fragment_intelligent;
    }

    @Override
    protected void init() {
        // Only pull-to-refresh is enabled and there is no paging. Each pull ends in onRefresh,
        // which reloads every section.
        intelligentSr.setEnableLoadMore(false);
        intelligentSr.setOnRefreshListener(this);
        initGridView();
        initRcv();

    }

    @Override
    protected void loadNet() {
        // The heading is the stored community name plus the suffix 物业公告. With nothing stored under
        // communityName, the fallback gives 小区物业公告.
        propertyNameTv.setText(YzSharedUtil.getString("communityName", "小区") + "物业公告");
        loadFiveGroup();
        loadPropertyNotic();
    }

    @Override
    public void loadData() {
        // Same steps as loadNet, so a refresh also rewrites the heading and picks up a community
        // name changed since the first load.
        propertyNameTv.setText(YzSharedUtil.getString("communityName", "小区") + "物业公告");
        loadFiveGroup();
        loadPropertyNotic();
    }

    @Override
    public void widgetClick(View v) {

    }

    private void initRcv() {
        mData = new ArrayList<>();
        propertyNoticRcv.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        // This guard stops a repeated init on the same RecyclerView from stacking a second spacing
        // decoration, which would double the 1dp gap under each notice.
        if (propertyNoticRcv.getItemDecorationCount() == 0) {
            HashMap<String, Integer> itemDecorationInt = new HashMap<>();
            itemDecorationInt.put("bottom_decoration", DimensionUtil.dp2px(mContext, 1));
            propertyNoticRcv.addItemDecoration(new RecyclerViewSpacesItemDecoration(itemDecorationInt));
        }
        adapter = new IntelligentPropertyNoticAdapter(mData, 1);
        // A tapped notice opens MessageDetailActivity with its id under the key informId. The
        // listener type is borrowed from MessageAdapter.
        adapter.setOnMessageClick(new MessageAdapter.OnMessageClick() {
            @Override
            public void onMessageClick(MessageDetailList data) {
                Bundle bundle = new Bundle();
                bundle.putInt("informId", data.getId());
                startActivity(MessageDetailActivity.class, bundle);
            }
        });
        propertyNoticRcv.setAdapter(adapter);

        // Welfare items come from these local arrays, not from the network. Entry i of every array
        // forms item i, and the loop is bounded by icons.length, so each other array needs at
        // least as many entries or the loop throws ArrayIndexOutOfBoundsException.
        int[] icons = {R.mipmap.test_30, R.mipmap.test_5, R.mipmap.test_31};
        String[] products = {"十月稻田2020新五常大米官方旗舰店东北稻花香米", "【酒厂直营】第八代五粮液52度浓香白酒商务宴请", "鲁花一级花生油6.38L食用油 5S物理压榨家用大桶"};
        String[] count = {"10人付款", "70人付款", "170人付款"};
        String[] price = {"￥38.00", "￥2038.00", "￥188.90"};
        String[] inventory = {"库存：133", "库存：2330", "库存：33"};
        List<HomeData> homeDataList = new ArrayList<>();
        HomeData homeData = null;
        for (int i = 0; i < icons.length; i++) {
            homeData = new HomeData(icons[i], products[i], count[i], price[i], inventory[i]);
            homeDataList.add(homeData);
        }
        // Horizontal strip with these spacings: 13dp under first_item_decoration and
        // last_item_decoration, 11dp left spacing and 23dp below, each passed under the key shown.
        ownerWelfareRcv.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        if (ownerWelfareRcv.getItemDecorationCount() == 0) {
            HashMap<String, Integer> itemDecorationInt = new HashMap<>();
            itemDecorationInt.put("first_item_decoration", DimensionUtil.dp2px(mContext, 13));
            itemDecorationInt.put("last_item_decoration", DimensionUtil.dp2px(mContext, 13));
            itemDecorationInt.put("left_decoration", DimensionUtil.dp2px(mContext, 11));
            itemDecorationInt.put("bottom_decoration", DimensionUtil.dp2px(mContext, 23));
            ownerWelfareRcv.addItemDecoration(new RecyclerViewSpacesItemDecoration(itemDecorationInt));
        }
        // This local adapter is separate from the notice adapter field. Nothing else keeps a
        // reference to it, and it is never refreshed after this.
        OwnerWelfareAdapter adapter = new OwnerWelfareAdapter(homeDataList);
        ownerWelfareRcv.setAdapter(adapter);
    }

    private void loadPropertyNotic() {
        RetroFactory.getInstance()
                .getMessageDetailList(null, 2)
                .compose(RxSchedulers.io_main(getContext()))
                .subscribeWith(new BaseSubscriber<List<MessageDetailList>>() {
                    @Override
                    public void onSuccess(List<MessageDetailList> data) {
                        // Caps the list at five: 8 returned notices show the first 5, and 3 show
                        // all 3. subList is only a view of data, but addAll copies its elements
                        // into mData.
                        mData.clear();
                        mData.addAll((data.size() > 5) ? data.subList(0, 5) : data);
                        adapter.notifyDataSetChanged();
                        // The same request also runs on first load, when no refresh is under way,
                        // hence the check. This request, not the banner ones, is what stops the
                        // refresh indicator.
                        if (intelligentSr.isRefreshing()) {
                            intelligentSr.finishRefresh();
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Keeps the base error handling, then stops the indicator so a failed pull
                        // does not leave it spinning.
                        super.onError(code, msg);
                        if (intelligentSr.isRefreshing()) {
                            intelligentSr.finishRefresh();
                        }
                    }
                });
    }

    /**
     * 加载四格和五格
     */
    private void loadFiveGroup() {
        // Fills the grid. The list is refilled in place because the grid adapter was constructed
        // with this same list object in initGridView.
        RetroFactory.getInstance().getBanner(4)
                .compose(RxSchedulers.io_main(getContext()))
                .subscribeWith(new BaseSubscriber<List<HomeBannerBean>>() {
                    @Override
                    public void onSuccess(final List<HomeBannerBean> data) {
                        gridViewBeans.clear();
                        gridViewBeans.addAll(data);
                        homeGridViewAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        super.onError(code, msg);
                    }
                });
        // The first item of this response feeds oneImg. An empty response leaves the image, its
        // click handler and the visibility of fiveTypeGroup as they were.
        RetroFactory.getInstance().getBanner(5)
                .compose(RxSchedulers.io_main(getContext()))
                .subscribeWith(new BaseSubscriber<List<HomeBannerBean>>() {
                    @Override
                    public void onSuccess(final List<HomeBannerBean> data) {
                        if (data.size() > 0) {
                            fiveTypeGroup.setVisibility(View.VISIBLE);
                            // The image path is joined onto NetConfig.IMAGE_URL. data is final so
                            // the click listener below can read item 0 when it is tapped.
                            Glide.with(mContext)
                                    .load(NetConfig.IMAGE_URL + data.get(0).getBannerUrl())
                                    .into(oneImg);
                            oneImg.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    UniversalUtil.startActivity(getActivity(), data.get(0).getParamData());
                                }
                            });
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        super.onError(code, msg);
                    }
                });
        // The first two items feed twoImg and threeImg, and items from index 2 on are ignored.
        // Either this request or the previous one can make fiveTypeGroup visible.
        RetroFactory.getInstance().getBanner(6)
                .compose(RxSchedulers.io_main(getContext()))
                .subscribeWith(new BaseSubscriber<List<HomeBannerBean>>() {
                    @Override
                    public void onSuccess(final List<HomeBannerBean> data) {

                        if (data.size() > 0) {
                            fiveTypeGroup.setVisibility(View.VISIBLE);
                            Glide.with(mContext)
                                    .load(NetConfig.IMAGE_URL + data.get(0).getBannerUrl())
                                    .into(twoImg);
                            twoImg.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    UniversalUtil.startActivity(getActivity(), data.get(0).getParamData());
                                }
                            });
                            // With a single item only twoImg is set, and threeImg keeps whatever
                            // it showed before.
                            if (data.size() > 1) {
                                Glide.with(mContext)
                                        .load(NetConfig.IMAGE_URL + data.get(1).getBannerUrl())
                                        .into(threeImg);
                                threeImg.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        UniversalUtil.startActivity(getActivity(), data.get(1).getParamData());
                                    }
                                });
                            }
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        super.onError(code, msg);
                    }
                });
    }

    private void initGridView() {
        gridViewBeans = new ArrayList<>();
        // Five columns, so 7 banners lay out as one full row of 5 and a second row of 2, each item
        // with 20dp below it.
        homeGridView.setLayoutManager(new GridLayoutManager(getContext(), 5));
        if (homeGridView.getItemDecorationCount() == 0) {
            HashMap<String, Integer> itemDecorationInt = new HashMap<>();
            itemDecorationInt.put("bottom_decoration", DimensionUtil.dp2px(getContext(), 20));
            homeGridView.addItemDecoration(new RecyclerViewSpacesItemDecoration(itemDecorationInt));
        }
        homeGridViewAdapter = new HomeGridViewAdapter(gridViewBeans);
        // A tapped grid item hands its param data to UniversalUtil.startActivity, the same call
        // the banner images use.
        homeGridViewAdapter.setOnHomeGridClickListener(new AdapterInterfaces.OnHomeGridClickListener() {
            @Override
            public void onClickListener(HomeBannerBean bean) {
                UniversalUtil.startActivity(getActivity(), bean.getParamData());
            }
        });
        homeGridView.setAdapter(homeGridViewAdapter);
    }

    /**
     * Pull-to-refresh reruns every load. The three banner requests finish on their own, while the
     * indicator is stopped only by the outcome of the notice request.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        loadData();
    }
}
