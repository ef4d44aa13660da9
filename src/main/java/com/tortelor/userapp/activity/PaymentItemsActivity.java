/*
 * Presents the payment items screen: a paged grid of payment items with a page indicator, a
 * banner, and the stored community name. initView wires the header, the grid and the banner,
 * starting the banner with an empty list. doBusiness then fetches banners with
 * RetroFactory.getBanner(9) and refills that list. Choosing the item labelled 物业费 opens
 * PayPropertyActivity, a banner tap passes its paramData to UniversalUtil.startActivity, and the
 * header's right icon opens PaymentHistorysActivity.
 */
package com.tortelor.userapp.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.tortelor.userapp.BaseActivity;
import com.tortelor.userapp.R;
import com.tortelor.userapp.adapter.banner.HomeBannerAdapter;
import com.tortelor.userapp.adapter.recycler.PaymentItemsAdapter;
import com.tortelor.userapp.interfaces.ViewInterface;
import com.tortelor.userapp.network.BaseSubscriber;
import com.tortelor.userapp.network.RetroFactory;
import com.tortelor.userapp.network.RxSchedulers;
import com.tortelor.userapp.network.bean.HomeBannerBean;
import com.tortelor.userapp.utils.DimensionUtil;
import com.tortelor.userapp.utils.SystemArgumentsUtil;
import com.tortelor.userapp.utils.UniversalUtil;
import com.tortelor.userapp.utils.YzSharedUtil;
import com.tortelor.userapp.view.CustomHeadView;
import com.tortelor.userapp.view.pagerlayoutmanager.PagerGridLayoutManager;
import com.tortelor.userapp.view.pagerlayoutmanager.PagerGridSnapHelper;
import com.tortelor.userapp.view.pagerlayoutmanager.PagerIndicator;
import com.tortelor.userapp.view.util.HollowCircleIndicator;
import com.youth.banner.Banner;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class PaymentItemsActivity extends BaseActivity {


    @BindView(R.id.head_view)
    CustomHeadView headView;
    @BindView(R.id.rv_payment_items)
    RecyclerView paymentItemsRV;
    @BindView(R.id.pager_indicator)
    PagerIndicator indicatorPi;
    @BindView(R.id.banner_payment_items)
    Banner banner;
    @BindView(R.id.tv_house_location)
    TextView houseLocationTv;

    private HomeBannerAdapter homeBannerAdapter;
    private List<HomeBannerBean> mData;

    @Override
    protected int bindLayout() {
        return R.layout.activity_payment_items;
    }

    @Override
    protected void initView(View view) {

        // The width from SystemArgumentsUtil is read once and used only to size the banner.
        int screenWidth = SystemArgumentsUtil.getScreenWidth(this);

        headView.setCustomViewListener(new ViewInterface.CustomViewListener() {
            @Override
            public void onBackClick() {
                finish();
            }
        });

        headView.setCustomViewRightImgListener(new ViewInterface.CustomViewRightImgListener() {
            @Override
            public void onRightImgBtnClick() {
                startActivity(PaymentHistorysActivity.class);
            }
        });

        // Shows the value stored under communityName in YzSharedUtil, passing an empty string as
        // the default argument.
        houseLocationTv.setText(YzSharedUtil.getString("communityName", ""));

        initRecyclerView();

        initBanner(screenWidth);
    }

    private void initBanner(int screenWidth) {

        // Starts empty, and the adapter and banner keep this list until doBusiness refills it, so
        // initBanner must run before that callback arrives.
        mData = new ArrayList<>();

        // Keep the banner at a 375:62 width-to-height ratio
        ViewGroup.LayoutParams layoutParams = banner.getLayoutParams();
        // For example, a width of 1080 gives 1080 / 375.0 * 62 = 178.56, cast down to 178.
        // Dividing by a double avoids the integer result 1080 / 375 = 2, which would give 124.
        layoutParams.height = (int) (screenWidth / 375.0 * 62);
        banner.setLayoutParams(layoutParams);


        banner.setOrientation(Banner.HORIZONTAL);

        homeBannerAdapter = new HomeBannerAdapter(mData);

        homeBannerAdapter.setOnBannerListener(new OnBannerListener<HomeBannerBean>() {
            @Override
            public void OnBannerClick(HomeBannerBean bannerBean, int position) {
                UniversalUtil.startActivity(PaymentItemsActivity.this, bannerBean.getParamData());
            }
        });

        // Indicator dots are centred and white whether selected or not, with width arguments of
        // 4dp and 5dp converted to pixels.
        banner.setAdapter(homeBannerAdapter)
                .setIndicator(new HollowCircleIndicator(PaymentItemsActivity.this))
                .setIndicatorGravity(IndicatorConfig.Direction.CENTER)
                .setIndicatorNormalColorRes(R.color.white)
                .setIndicatorSelectedColorRes(R.color.white)
                .setIndicatorWidth(DimensionUtil.dp2px(PaymentItemsActivity.this,4), DimensionUtil.dp2px(PaymentItemsActivity.this,5));
        banner.start();
    }

    private void initRecyclerView() {
        // Horizontally paged grid built with the arguments 2 and 4. Continuous scrolling is turned
        // off, and the snap helper makes flings settle on a whole page.
        PagerGridLayoutManager layoutManager = new PagerGridLayoutManager(2, 4, PagerGridLayoutManager.HORIZONTAL);
        paymentItemsRV.setLayoutManager(layoutManager);
        layoutManager.setAllowContinuousScroll(false);
        PagerGridSnapHelper pageSnapHelper = new PagerGridSnapHelper();
        pageSnapHelper.attachToRecyclerView(paymentItemsRV);

        // Keeps the PagerIndicator in step with the grid: its count follows the page count and its
        // position follows the selected page.
        layoutManager.setPageListener(new PagerGridLayoutManager.PageListener() {
            @Override
            public void onPageSizeChanged(int pageSize) {
                indicatorPi.setCount(pageSize);
            }

            @Override
            public void onPageSelect(int pageIndex) {
                indicatorPi.setPosition(pageIndex);
            }
        });

        PaymentItemsAdapter paymentItemsAdapter = new PaymentItemsAdapter();
        paymentItemsAdapter.setOnPaymentItemClick(new PaymentItemsAdapter.OnPaymentItemClick() {
            @Override
            public void onPaymentItemClick(String clickItem) {
                // Only this exact label starts a screen, and other items do nothing when tapped.
                // Calling equals on clickItem requires the adapter to pass a non-null label.
                if (clickItem.equals("物业费")) {
                    startActivity(PayPropertyActivity.class);
                }
            }
        });
        paymentItemsRV.setAdapter(paymentItemsAdapter);
    }

    @Override
    protected void doBusiness() {
        RetroFactory.getInstance()
                .getBanner(9)
                .compose(RxSchedulers.io_main(this))
                .subscribeWith(new BaseSubscriber<List<HomeBannerBean>>() {
                    @Override
                    public void onSuccess(List<HomeBannerBean> homeBannerBeans) {
                        // Clearing and then adding keeps the list instance the adapter was built
                        // with, and setDatas hands it to the banner again.
                        mData.clear();
                        mData.addAll(homeBannerBeans);
                        banner.setDatas(mData);

                    }

                    // A failed request does nothing, so the banner keeps its empty list and no
                    // message is shown.
                    @Override
                    public void onError(int code, String message) {

                    }
                });
    }

    @Override
    protected void widgetClick(View v) {

    }
}
