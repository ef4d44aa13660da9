/*
 * Builds the home screen inside a pull-to-refresh layout: a banner sized from the screen width, a
 * four-column shortcut grid, a horizontal shortcut row, a fixed three-item product list and a
 * paged list of public-spirited activities. init creates an adapter for each list over a list the
 * fragment owns, and the network callbacks later clear and refill those same lists. loadNet first
 * settles the community. With no stored id it fetches a default and saves it through
 * changeCommunity, which then loads the content. Refresh, community change and load-more all lead
 * into getBanners or getPublicSpirited, and the shared pageIndex decides whether activities are
 * replaced or appended.
 */
package com.tortelor.userapp.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.tortelor.userapp.BaseFragment;
import com.tortelor.userapp.R;
import com.tortelor.userapp.activity.CommunitiesActivity;
import com.tortelor.userapp.activity.MessagesActivity;
import com.tortelor.userapp.activity.PublicSpiritedActivity;
import com.tortelor.userapp.activity.PublicSpiritedDetailsActivity;
import com.tortelor.userapp.activity.SearchActivity;
import com.tortelor.userapp.adapter.banner.HomeBannerAdapter;
import com.tortelor.userapp.adapter.girdview.HomeGridViewAdapter;
import com.tortelor.userapp.adapter.recycler.CommonlyFunctionRvAdapter;
import com.tortelor.userapp.adapter.recycler.PublicSpiritedsHomeAdapter;
import com.tortelor.userapp.adapter.recycler.home.BuyLimitAdapter;
import com.tortelor.userapp.interfaces.AdapterInterfaces;
import com.tortelor.userapp.network.BaseSubscriber;
import com.tortelor.userapp.network.RetroFactory;
import com.tortelor.userapp.network.RxSchedulers;
import com.tortelor.userapp.network.bean.CommunityBean;
import com.tortelor.userapp.network.bean.HomeBannerBean;
import com.tortelor.userapp.network.bean.PublicSpiritedBean;
import com.tortelor.userapp.network.bean.PublicSpiritedResult;
import com.tortelor.userapp.network.bean.data.HomeData;
import com.tortelor.userapp.utils.DimensionUtil;
import com.tortelor.userapp.utils.RecyclerViewSpacesItemDecoration;
import com.tortelor.userapp.utils.SystemArgumentsUtil;
import com.tortelor.userapp.utils.UniversalUtil;
import com.tortelor.userapp.utils.YzSharedUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.youth.banner.Banner;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeFragment extends BaseFragment implements OnRefreshListener,
        CommonlyFunctionRvAdapter.OnHomeFunctionSelectListener, OnRefreshLoadMoreListener {
    /**
     * Request code sent with the community picker in widgetClick; onActivityResult acts only on
     * results that carry it.
     */
    public static final int REQUEST_COMMUNITY_CODE = 1000;

    @BindView(R.id.btn_select_community)
    LinearLayout selectCommunityBtn;
    @BindView(R.id.btn_search)
    ImageView searchBtn;
    @BindView(R.id.banner)
    Banner mBanner;
    @BindView(R.id.gv_in_home_fragment)
    RecyclerView homeGridView;
    @BindView(R.id.rv_commonly_function)
    RecyclerView commonlyFunctionRv;
    @BindView(R.id.rv_buy_limit)
    RecyclerView buyLimitRv;
    @BindView(R.id.activities)
    RecyclerView activitiesRcv;
    @BindView(R.id.btn_messages)
    FrameLayout messagesBtn;
    @BindView(R.id.sr_home_fragment)
    SmartRefreshLayout homeSr;
    @BindView(R.id.tv_global_community)
    TextView globalCommunityTv;
    @BindView(R.id.more_public_spirited)
    TextView morePublicSpirited;

    /**
     * Backing list for the banner. getBanners replaces its contents and passes it back to the
     * banner with setDatas.
     */
    private List<HomeBannerBean> bannerBeans;

    private HomeBannerAdapter homeBannerAdapter;

    /**
     * The type-2 response clears and refills this same list, then notifies the grid adapter built
     * on it.
     */
    private List<HomeBannerBean> gridViewBeans;

    private HomeGridViewAdapter homeGridViewAdapter;

    /**
     * Refilled the same way from the type-3 response for the horizontal shortcut row.
     */
    private List<HomeBannerBean> commonlyFunctionBeans;

    private CommonlyFunctionRvAdapter commonlyFunctionRvAdapter;

    /**
     * Activities loaded page by page. Page 1 replaces the contents and later pages append.
     */
    private List<PublicSpiritedBean> activities;

    private PublicSpiritedsHomeAdapter activitiesAdapter;
    /**
     * One-based page that getPublicSpirited requests next. Refresh and community change reset it
     * to 1, load-more raises it, and a failed load-more lowers it again.
     */
    private int pageIndex = 1;

    @Override
    protected int bindLayout() {
        return R.layout.fragment_home;
    }

    /**
     * Shows the stored community name, or the default text when none is saved, before any network
     * call, then sets up every list and the listeners. All lists except the fixed product list
     * start empty, so they stay blank until loadNet's responses arrive.
     */
    @Override
    protected void init() {
        String communityName = YzSharedUtil.getString("communityName",
                "请选择社区");
        globalCommunityTv.setText(communityName);
        int screenWidth = SystemArgumentsUtil.getScreenWidth(getContext());
        initBanner(screenWidth);
        initRecyclerView();
        initGridView();

        searchBtn.setOnClickListener(this);
        messagesBtn.setOnClickListener(this);
        selectCommunityBtn.setOnClickListener(this);
        // One listener covers both gestures: pull-down calls onRefresh and pull-up calls
        // onLoadMore.
        homeSr.setOnRefreshLoadMoreListener(this);
        morePublicSpirited.setOnClickListener(this);
    }

    private void initGridView() {
        gridViewBeans = new ArrayList<>();
        homeGridView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        int itemDecorationCount = homeGridView.getItemDecorationCount();
        // Decorations are added only when the view has none, so running this setup again on the
        // same RecyclerView does not stack another 20dp gap under each item.
        if (itemDecorationCount == 0) {
            Map<String, Integer> decorationData = new HashMap<>();
            int defaultValue = DimensionUtil.dp2px(getContext(), 20);
            decorationData.put("bottom_decoration", defaultValue);
            RecyclerViewSpacesItemDecoration decoration =
                    new RecyclerViewSpacesItemDecoration(decorationData);
            homeGridView.addItemDecoration(decoration);
        }
        homeGridViewAdapter = new HomeGridViewAdapter(gridViewBeans);
        homeGridViewAdapter.setOnHomeGridClickListener(new AdapterInterfaces.OnHomeGridClickListener() {
            @Override
            public void onClickListener(HomeBannerBean gridViewBean) {
                // Each tap passes the item's paramData to UniversalUtil to start an activity;
                // banner and shortcut-row taps go the same way.
                UniversalUtil.startActivity(getActivity(), gridViewBean.getParamData());
            }
        });
        homeGridView.setAdapter(homeGridViewAdapter);
    }

    private void initRecyclerView() {

        commonlyFunctionBeans = new ArrayList<>();
        commonlyFunctionRv
                .setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL
                        , false));
        // Same guard as the grid. The three spacing keys are read by
        // RecyclerViewSpacesItemDecoration, here 17dp, 11dp and 17dp converted to pixels.
        int itemDecorationCount = commonlyFunctionRv.getItemDecorationCount();
        if (itemDecorationCount == 0) {
            Map<String, Integer> decorationData = new HashMap<>();
            int firstValue = DimensionUtil.dp2px(getContext(), 17);
            int leftValue = DimensionUtil.dp2px(getContext(), 11);
            int lastValue = DimensionUtil.dp2px(getContext(), 17);
            decorationData.put("first_item_decoration", firstValue);
            decorationData.put("left_decoration", leftValue);
            decorationData.put("last_item_decoration", lastValue);

            RecyclerViewSpacesItemDecoration decoration =
                    new RecyclerViewSpacesItemDecoration(decorationData);
            commonlyFunctionRv.addItemDecoration(decoration);
        }

        commonlyFunctionRvAdapter = new CommonlyFunctionRvAdapter(commonlyFunctionBeans);
        // The fragment itself takes taps on this row through onHomeFunctionSelected.
        commonlyFunctionRvAdapter.setOnHomeFunctionSelectListener(this);
        commonlyFunctionRv.setAdapter(commonlyFunctionRvAdapter);

        // Fixed local data: five parallel arrays of three entries, indexed together by the loop
        // below. Adding an item means extending all five arrays and the loop bound. Refresh and
        // community change never reload this list.
        int[] imgResId = new int[]{R.mipmap.test_28, R.mipmap.test_4, R.mipmap.test_29};
        String[] title = new String[]{"【听蓝】特级明前龙井…", "A2β-酪蛋白纯牛奶   两提…", "【认养一头牛】纯牛奶"};
        String[] price = new String[]{"￥660.00元/盒", "￥139.00元/组", "￥99.00元/箱"};
        String[] oriPrice = new String[]{"650.00", "119.00", "89.00"};
        String[] sales = new String[]{"已售：11", "已售：0", "已售：1"};
        List<HomeData> homeIndexDataList = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            HomeData homeData = new HomeData(imgResId[i], title[i], price[i], oriPrice[i], sales[i]);
            homeIndexDataList.add(homeData);
        }
        buyLimitRv.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        int buyLimitCount = buyLimitRv.getItemDecorationCount();
        // Guarded like the others: a 14dp gap below each item and 17dp on both sides.
        if (buyLimitCount == 0) {
            Map<String, Integer> decoData = new HashMap<>();
            int defaultData = DimensionUtil.dp2px(getContext(), 14);
            int leftData = DimensionUtil.dp2px(getContext(), 17);
            int rightData = DimensionUtil.dp2px(getContext(), 17);
            decoData.put("bottom_decoration", defaultData);
            decoData.put("left_decoration", leftData);
            decoData.put("right_decoration", rightData);

            RecyclerViewSpacesItemDecoration decoration = new RecyclerViewSpacesItemDecoration(decoData);
            buyLimitRv.addItemDecoration(decoration);
        }
        // Kept only as a local, because nothing later updates this list.
        BuyLimitAdapter buyLimitAdapter = new BuyLimitAdapter(homeIndexDataList);
        buyLimitRv.setAdapter(buyLimitAdapter);

        // Follows the same in-place rule as the grid: getPublicSpirited clears and appends to
        // this list.
        activities = new ArrayList<>();
        activitiesRcv.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        int activityCount = activitiesRcv.getItemDecorationCount();
        if (activityCount == 0) {
            Map<String, Integer> decorationData = new HashMap<>();
            int defaultData = DimensionUtil.dp2px(getContext(), 14);
            int rightData = DimensionUtil.dp2px(getContext(), 17);
            decorationData.put("bottom_decoration", defaultData);
            decorationData.put("right_decoration", rightData);
            RecyclerViewSpacesItemDecoration decoration = new RecyclerViewSpacesItemDecoration(decorationData);
            activitiesRcv.addItemDecoration(decoration);
        }
        activitiesAdapter = new PublicSpiritedsHomeAdapter(activities);
        // A tap opens the detail screen and passes the whole bean as a Serializable under
        // "publicSpiritedBean", so PublicSpiritedBean must stay Serializable.
        activitiesAdapter.setOnPublicSpiritedItemClick(new PublicSpiritedsHomeAdapter.OnPublicSpiritedItemClick() {
            @Override
            public void onPublicSpiritedItemClick(PublicSpiritedBean publicSpiritedBean) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("publicSpiritedBean", publicSpiritedBean);
                startActivity(PublicSpiritedDetailsActivity.class, bundle);
            }
        });
        activitiesRcv.setAdapter(activitiesAdapter);
    }

    private void initBanner(int screenWidth) {
        bannerBeans = new ArrayList<>();
        ViewGroup.LayoutParams layoutParams = mBanner.getLayoutParams();
        layoutParams.width = screenWidth;
        // Height is 48% of the width, truncated. A 1080 px wide screen gives a 518 px tall banner
        // (1080 × 0.48 = 518.4).
        layoutParams.height = (int) (screenWidth * 0.48);
        mBanner.setLayoutParams(layoutParams);
        mBanner.setBannerGalleryEffect(10,10);
        mBanner.setOrientation(Banner.HORIZONTAL);

        // The adapter starts on the empty bannerBeans list, which getBanners later refills and
        // passes to setDatas.
        homeBannerAdapter = new HomeBannerAdapter(bannerBeans);
        homeBannerAdapter.setOnBannerListener(new OnBannerListener<HomeBannerBean>() {
            @Override
            public void OnBannerClick(HomeBannerBean data, int position) {
                UniversalUtil.startActivity(getActivity(), data.getParamData());
            }
        });

        CircleIndicator circleIndicator = new CircleIndicator(getContext());

        // The indicator sits on the right, with widths of 4dp and 5dp and margins of 37dp and 7dp
        // on its last two sides. start() comes last, after everything is configured.
        mBanner.setAdapter(homeBannerAdapter)
                .setIndicator(circleIndicator)
                .setIndicatorGravity(IndicatorConfig.Direction.RIGHT)
                .setIndicatorWidth(DimensionUtil.dp2px(getContext(), 4),
                        DimensionUtil.dp2px(getContext(), 5))
                .setIndicatorMargins(new IndicatorConfig.Margins(
                        0,
                        0,
                        DimensionUtil.dp2px(getContext(), 37),
                        DimensionUtil.dp2px(getContext(), 7)
                ))
                .start();

    }

    /**
     * A community id of 0 means none has been stored yet. Both branches end in getBanners; the
     * default path gets there through changeCommunity, which also stores the id so later calls
     * take the else branch.
     */
    @Override
    protected void loadNet() {
        int communityId = YzSharedUtil.getInt("communityId", 0);
        if (communityId == 0) {
            // 取默认社区ID
            getDefaultCommunityId();
        } else {
            getBanners();
        }
    }

    /**
     * Only success is handled. If this request fails, no content request follows, and the screen
     * stays empty until a refresh or a community pick.
     */
    private void getDefaultCommunityId() {
        RetroFactory.getInstance().getDefaultCommunity()
                .compose(RxSchedulers.io_main(getContext()))
                .subscribeWith(new BaseSubscriber<CommunityBean>() {
                    @Override
                    public void onSuccess(CommunityBean communityBean) {
                        changeCommunity(communityBean);
                    }
                });
    }

    /**
     * Starts four independent requests whose responses can arrive in any order: banner (type 1),
     * grid (type 2), shortcut row (type 3) and the activities page. Every callback finishes the
     * pull-down refresh if it is still running, so the first response, success or failure, ends
     * the spinner.
     */
    private void getBanners() {
        RetroFactory.getInstance().getBanner(1).compose(RxSchedulers.io_main(getContext()))
                .subscribeWith(new BaseSubscriber<List<HomeBannerBean>>() {
                    @Override
                    public void onSuccess(List<HomeBannerBean> bannerBeanList) {
                        if (homeSr.isRefreshing())
                            homeSr.finishRefresh();

                        // Clear and addAll keep the same list object, and setDatas then hands it
                        // back to the banner.
                        bannerBeans.clear();
                        bannerBeans.addAll(bannerBeanList);
                        mBanner.setDatas(bannerBeans);
                    }

                    @Override
                    public void onError(int code, String message) {
                        super.onError(code, message);
                        if (homeSr.isRefreshing())
                            homeSr.finishRefresh();
                    }
                });

        RetroFactory.getInstance().getBanner(2).compose(RxSchedulers.io_main(getContext()))
                .subscribeWith(new BaseSubscriber<List<HomeBannerBean>>() {
                    @Override
                    public void onSuccess(List<HomeBannerBean> homeBannerBeans) {
                        if (homeSr.isRefreshing())
                            homeSr.finishRefresh();
                        gridViewBeans.clear();
                        gridViewBeans.addAll(homeBannerBeans);
                        homeGridViewAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(int code, String message) {
                        super.onError(code, message);
                        if (homeSr.isRefreshing())
                            homeSr.finishRefresh();
                    }
                });

        RetroFactory.getInstance().getBanner(3).compose(RxSchedulers.io_main(getContext()))
                .subscribeWith(new BaseSubscriber<List<HomeBannerBean>>() {
                    @Override
                    public void onSuccess(List<HomeBannerBean> homeBannerBeans) {
                        if (homeSr.isRefreshing())
                            homeSr.finishRefresh();
                        commonlyFunctionBeans.clear();
                        commonlyFunctionBeans.addAll(homeBannerBeans);
                        commonlyFunctionRvAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(int code, String message) {
                        super.onError(code, message);
                        if (homeSr.isRefreshing())
                            homeSr.finishRefresh();
                    }
                });

        getPublicSpirited();
    }

    private void getPublicSpirited() {
        // Asks for page pageIndex; the other two arguments are fixed. pageIndex is read when the
        // request is built, so callers must set it first.
        RetroFactory.getInstance().getPublicSpirited(pageIndex, 12, 2)
                .compose(RxSchedulers.io_main(getContext()))
                .subscribeWith(new BaseSubscriber<PublicSpiritedResult>() {
                    @Override
                    public void onSuccess(PublicSpiritedResult result) {
                        if (homeSr.isLoading()) {
                            homeSr.finishLoadMore();
                        }
                        if (homeSr.isRefreshing()) {
                            homeSr.finishRefresh();
                        }
                        // Page 1 replaces the list (first load, refresh, community change) and any
                        // later page appends. For example, after pages 1 and 2 are shown, a
                        // refresh sets pageIndex to 1 and the list is cleared before the new first
                        // page is added.
                        if (pageIndex == 1) {
                            activities.clear();
                        }
                        // Load-more stays enabled only while the response reports another page,
                        // which stops onLoadMore past the last page.
                        homeSr.setEnableLoadMore(result.getNextPage());
                        activities.addAll(result.getList());
                        activitiesAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(int code, String message) {
                        super.onError(code, message);
                        // A failed load-more gives its page back, so the next one asks for it again.
                        if (homeSr.isRefreshing())
                            homeSr.finishRefresh();
                        // Only a failed load-more rolls back. A failed page 3 sets pageIndex to 2,
                        // and the next onLoadMore raises it to 3 again. A failed refresh leaves
                        // pageIndex at 1.
                        if (homeSr.isLoading()) {
                            pageIndex--;
                            homeSr.finishLoadMore();
                        }
                    }
                });
    }

    /**
     * Handles the views given this as click listener in init. Community selection waits for a
     * result, the other ids just open a screen, and any other id is ignored.
     */
    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.btn_search:
                startActivity(SearchActivity.class);
                break;
            case R.id.btn_select_community:
                Intent intent = new Intent(getContext(), CommunitiesActivity.class);
                startActivityForResult(intent, REQUEST_COMMUNITY_CODE);
                break;
            case R.id.btn_messages:
                startActivity(MessagesActivity.class);
                break;
            case R.id.more_public_spirited:
                startActivity(PublicSpiritedActivity.class);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Acts only on a confirmed pick from the community picker, which returns the chosen
        // community as a Serializable extra named "communityBean".
        if (requestCode == REQUEST_COMMUNITY_CODE && resultCode == Activity.RESULT_OK) {
            CommunityBean communityBean = (CommunityBean) data.getSerializableExtra("communityBean");
            changeCommunity(communityBean);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Shows the new name and stores name and id, which init and loadNet read on later runs.
     * pageIndex goes back to 1 before getBanners, so the activities list is replaced rather than
     * appended to.
     */
    private void changeCommunity(CommunityBean communityBean) {
        globalCommunityTv.setText(communityBean.getName());
        YzSharedUtil.putString("communityName", communityBean.getName());
        YzSharedUtil.putInt("communityId", communityBean.getId());

        pageIndex = 1;
        getBanners();
    }

    /**
     * Pull-down reloads everything from the first page, and the callbacks in getBanners end the
     * refresh.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pageIndex = 1;
        getBanners();
    }

    /**
     * Shortcut-row taps start an activity from the item's paramData, as banner and grid taps do.
     */
    @Override
    public void onHomeFunctionSelected(HomeBannerBean itemData) {
        UniversalUtil.startActivity(getActivity(), itemData.getParamData());
    }

    /**
     * Reached only while load-more is enabled, and getPublicSpirited's success sets that from the
     * response.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Incremented before the request, because getPublicSpirited reads the new value.
        pageIndex++;
        getPublicSpirited();
    }
}
