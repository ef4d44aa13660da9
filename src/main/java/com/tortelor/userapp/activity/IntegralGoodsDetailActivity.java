/*
 * Detail page for one exchangeable goods item, and the exchange itself. initParms reads goodsId,
 * and initView wires the back button, disables the exchange button, sizes the banner and
 * configures the WebView. doBusiness fetches the item, splits its image paths into banners and
 * passes it to bindData, which fills the texts, carousel and HTML intro and then enables the
 * button. A confirmed click runs exchangeIntegral, which on success deducts the item's price from
 * the balance in the application-wide user info, reading the goodsBean that bindData stored.
 */
package com.tortelor.userapp.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.tortelor.userapp.BaseActivity;
import com.tortelor.userapp.BlmjApplication;
import com.tortelor.userapp.R;
import com.tortelor.userapp.dialog.ManagerDialog;
import com.tortelor.userapp.interfaces.ViewInterface;
import com.tortelor.userapp.network.BaseSubscriber;
import com.tortelor.userapp.network.NetConfig;
import com.tortelor.userapp.network.RetroFactory;
import com.tortelor.userapp.network.RxSchedulers;
import com.tortelor.userapp.network.bean.integral.IntegralGoodsBean;
import com.tortelor.userapp.utils.DimensionUtil;
import com.tortelor.userapp.utils.SystemArgumentsUtil;
import com.tortelor.userapp.utils.ToastUtil;
import com.tortelor.userapp.view.CustomHeadView;
import com.bumptech.glide.Glide;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class IntegralGoodsDetailActivity extends BaseActivity {
    @BindView(R.id.head_view)
    CustomHeadView headView;
    @BindView(R.id.title)
    TextView titleTv;
    @BindView(R.id.integral_total)
    TextView integralTotalTv;
    @BindView(R.id.remaining_exchange)
    TextView remainingExchangeTv;
    /**
     * This WebView comes from the com.tencent.smtt SDK, so the settings below are that SDK's
     * WebSettings rather than android.webkit's.
     */
    @BindView(R.id.goods_web)
    WebView goodsWeb;
    @BindView(R.id.need_pay)
    TextView needPayTv;
    @BindView(R.id.integral_yue)
    TextView integralYueTv;
    @BindView(R.id.exchange_integral)
    TextView exchangeIntegralBtn;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.time_limit)
    TextView timeLimit;

    /**
     * 0 when the extra is absent; it is sent unchanged to both the detail request and the exchange
     * request.
     */
    private int goodsId;
    /**
     * Image paths for the banner: initBanner creates the list empty, the detail response fills it,
     * and bindData hands it to the banner adapter, so initBanner must have run before that
     * response arrives.
     */
    private List<String> banners;
    /**
     * Null until bindData runs; exchangeIntegral reads the item's price from here.
     */
    private IntegralGoodsBean goodsBean;

    @Override
    protected int bindLayout() {
        return R.layout.activity_intergral_goods_detail;
    }

    @Override
    protected void widgetClick(View v) {
        switch (v.getId()) {
            // Nothing is sent until the user confirms; the cancel button is given no callback.
            case R.id.exchange_integral:
                new ManagerDialog.Builder()
                        .setTitle("确认兑换当前商品?")
                        .setCancel("取消",null)
                        .setPositive("确定", new ManagerDialog.OnPositiveClick() {
                            @Override
                            public void onPositiveClick() {
                                exchangeIntegral();
                            }
                        })
                        .build(this)
                        .show();
                break;
            default:
                break;
        }
    }

    @Override
    protected void initParms(Bundle parms) {
        goodsId = parms.getInt("goodsId", 0);
    }

    @Override
    protected void initView(View view) {
        headView.setCustomViewListener(new ViewInterface.CustomViewListener() {
            @Override
            public void onBackClick() {
                finish();
            }
        });
        exchangeIntegralBtn.setOnClickListener(this);
        // The exchange needs the goods' price: the button works once the detail has been bound.
        exchangeIntegralBtn.setEnabled(false);
        initBanner(SystemArgumentsUtil.getScreenWidth(this));

        WebSettings settings = goodsWeb.getSettings();
        //自适应屏幕
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        //禁用javascript弹窗
        settings.setJavaScriptCanOpenWindowsAutomatically(false);
        //开启javascript
        settings.setJavaScriptEnabled(true);
        //支持缩放
        settings.setSupportZoom(true);
        // 禁用放缩
        settings.setBuiltInZoomControls(false);
        //自适应屏幕
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        //禁用缓存
        settings.setAppCacheEnabled(false);
        //开启DOM
        settings.setDomStorageEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        //拦截所有触摸事件
        goodsWeb.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Returning true consumes every touch, so the page inside cannot be scrolled,
                // zoomed or tapped, and its links never react.
                return true;
            }
        });
    }

    private void initBanner(int width) {
        banners = new ArrayList<>();
        ViewGroup.LayoutParams layoutParams = banner.getLayoutParams();
        layoutParams.width = width;
        // Keeps a 375:328 width-to-height ratio: for a 1080 px width, 1080 / 375.0 * 328 = 944.64,
        // which the cast truncates to 944 px.
        layoutParams.height = (int) (width / 375.0 * 328);
        banner.setLayoutParams(layoutParams);
        banner.setOrientation(Banner.HORIZONTAL);
    }


    @Override
    protected void doBusiness() {
        RetroFactory.getInstance()
                .getIntegralGoodsDetail(goodsId)
                .compose(RxSchedulers.<IntegralGoodsBean>io_main(this))
                .subscribeWith(new BaseSubscriber<IntegralGoodsBean>() {
                    @Override
                    public void onSuccess(IntegralGoodsBean bean) {
                        String imageUrl = bean.getImageUrl();
                        // getImageUrl may hold several comma-separated paths: "a.jpg,b.jpg" gives
                        // two banner pages, and a single "a.jpg" gives one.
                        if (imageUrl.contains(",")){
                            banners.addAll(Arrays.asList(imageUrl.split(",")));
                        }else {
                            banners.add(imageUrl);
                        }
                        bindData(bean);
                    }
                });
    }

    private void bindData(IntegralGoodsBean goodsBean) {
        // The bean is stored before the button is enabled, so a confirmed exchange finds it set.
        this.goodsBean = goodsBean;
        exchangeIntegralBtn.setEnabled(true);
        headView.setCentreTitle(goodsBean.getName());
        titleTv.setText(goodsBean.getName());
        integralTotalTv.setText(goodsBean.getIntegral() + "积分");
        // Exchange count, then stock: 12 exchanged and 88 left gives "12人已兑换(库存：88)".
        remainingExchangeTv.setText(goodsBean.getExchangeCount() + "人已兑换(库存：" + goodsBean.getRemainingCount() + ")");
        needPayTv.setText(goodsBean.getIntegral() + "积分");
        // The balance comes from the application-wide user info, which is the same value
        // exchangeIntegral updates, not from this response.
        integralYueTv.setText("剩余积分：" + BlmjApplication.getInstance().getUserInfoBean().getIntegral());

        // Only the text before the first space is shown; an end time with no space is shown whole.
        timeLimit.setText(goodsBean.getEndTime().split(" ")[0]);


        //开始布局
        banner.setAdapter(new BannerImageAdapter<String>(banners) {
            @Override
            public void onBindView(BannerImageHolder holder, String url, int position, int size) {
                Glide.with(IntegralGoodsDetailActivity.this).load(NetConfig.IMAGE_URL + url)
                        .placeholder(R.mipmap.icon_logo_about_us)
                        .into(holder.imageView);
            }
        }).setIndicator(new CircleIndicator(this))
        .setIndicatorNormalColor(Color.parseColor("#E5E5E5"))
        .setIndicatorSelectedColor(Color.parseColor("#000000"))
        .setIndicatorGravity(IndicatorConfig.Direction.RIGHT)
        .setIndicatorWidth(DimensionUtil.dp2px(this, 4),DimensionUtil.dp2px(this,5))
        .setIndicatorMargins(new IndicatorConfig.Margins(0,0, DimensionUtil.dp2px(this,37), DimensionUtil.dp2px(this,7)))
        .start();


        String goodsIntro = goodsBean.getGoodsIntro();

        // goodsIntro is inserted as raw HTML into a page whose CSS stretches images to full width
        // with auto height, drops paragraph top margins, sets a device-width non-scalable viewport
        // and adds 20 px body padding. With a null base URL, relative links in the intro have no
        // origin to resolve against.
        goodsWeb.loadDataWithBaseURL(null, "<!DOCTYPE html PUBLIC \"-//W3C//DTD XHTML 1.0 Transitional//EN\" " +
                        "\"http://www.w3.org/TR/xhtml1/DTD/xhtml1-transitional.dtd\"><html xmlns=\"http://www.w3.org/1999/xhtml\"><head><title>title</title><style type=\"text/css\">\n" +
                        "img{\n" +
                        "width:100%;\n" +
                        "height:auto;\n" +
                        "}\n" +
                        "p{\n" +
                        "margin-top:0px;\n" +
                        "}\n" +
                        "</style>" +
                        "<meta http-equiv=\"Content-Type\" content=\"text/html; charset=utf-8\"/>" +
                        "<meta name=\"viewport\" content=\"width=device-width,user-scalable=no\"/>" +
                        "</head>" +
                        "<body style=\"margin: 0; padding: 20px ; background-color:#FFFFFF\" >" + goodsIntro + "</body></html>",
                "text/html", "UTF-8", "");

    }

    private void exchangeIntegral(){
        RetroFactory.getInstance().exchangeIntegral(goodsId)
                .compose(RxSchedulers.io_main(this))
                .subscribeWith(new BaseSubscriber() {
                    @Override
                    public void onSuccess(Object data) {
                        ToastUtil.makeShort(IntegralGoodsDetailActivity.this,"兑换成功").show();
                        // Deducts the price locally with BigDecimal so decimal strings stay exact:
                        // a balance of "1500" and a price of 300 give "1200", which is written
                        // back as a string.
                        BigDecimal subtract = new BigDecimal(BlmjApplication.getInstance().getUserInfoBean().getIntegral()).subtract(new BigDecimal(goodsBean.getIntegral()));
                        BlmjApplication.getInstance().getUserInfoBean().setIntegral(subtract.toString());
                        integralYueTv.setText("剩余积分：" + BlmjApplication.getInstance().getUserInfoBean().getIntegral());
                    }

                    @Override
                    public void onError(int code, String msg) {
                        ToastUtil.makeShort(IntegralGoodsDetailActivity.this,msg).show();
                    }
                });
    }
}
