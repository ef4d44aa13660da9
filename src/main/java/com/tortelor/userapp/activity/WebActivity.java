/*
 * Shows web content in the com.tencent.smtt WebView, with the mode chosen by the integer "type" in
 * the launch bundle. initParms reads type and its extras, and initView then configures the
 * settings and loads content: type 14 loads a lottery page with a JavaScript bridge named
 * "android", type 2 loads inline HTML, and type 15 loads the passed "URL". Both the header back
 * action and the device back key step back through the WebView history before closing the screen.
 */
package com.tortelor.userapp.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;

import butterknife.BindView;

import com.tortelor.userapp.BaseActivity;
import com.tortelor.userapp.BlmjApplication;
import com.tortelor.userapp.R;
import com.tortelor.userapp.interfaces.ViewInterface;
import com.tortelor.userapp.network.NetConfig;
import com.tortelor.userapp.utils.ToastUtil;
import com.tortelor.userapp.utils.YzSharedUtil;
import com.tortelor.userapp.view.CustomHeadView;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class WebActivity extends BaseActivity {

    @BindView(R.id.head_view)
    CustomHeadView headView;
    @BindView(R.id.web)
    WebView web;

    /**
     * type, dataId and url are set in initParms and read in initView. title is only read from the
     * bundle for type 14, so other types pass null to setLeftTitle.
     */
    private int type;
    private String title;
    private int dataId;
    private String url;

    @Override
    protected void initParms(Bundle bundle) {
        // A missing type reads as 0, which shows a parameter-error toast and finishes.
        type = bundle.getInt("type", 0);
        if (type == 0) {
            ToastUtil.makeShort(this, "参数错误").show();
            finish();
        } else if (type == 14) {
            // Type 14 needs a nonzero lottery id under "data"; 0 or a missing value shows the
            // error toast and finishes.
            dataId = bundle.getInt("data", 0);
            if (dataId == 0) {
                ToastUtil.makeShort(this, "参数错误").show();
                finish();
            }
            title = bundle.getString("title");
        } else if (type == 15) {
            // Defaults to an empty string when "URL" is absent.
            url = bundle.getString("URL", "");
        }
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_web;
    }

    @Override
    protected void initView(View rootView) {
        headView.setLeftTitle(title);
        headView.setCustomViewListener(new ViewInterface.CustomViewListener() {
            @Override
            public void onBackClick() {
                if (web.canGoBack()) {
                    web.goBack();
                } else {
                    finish();
                }
            }
        });
        if (type == 14) {
            // Type 14 adds a right-hand title that opens ProtocolWebActivity with type 5.
            headView.setRightTitle("规则");
            headView.setOnRightTitleClickListener(new CustomHeadView.OnRightTitleClickListener() {
                @Override
                public void onRightTitleClicked() {
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 5);
                    startActivity(ProtocolWebActivity.class, bundle);
                }
            });
        }
        WebSettings webSetting = web.getSettings();
        webSetting.setMixedContentMode(0);//可加载网络http内容
        webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);//使图片缩放适应WebVivew的大小
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);//允许js自动打开窗口
        webSetting.setSupportZoom(true);//是否支持缩放
        webSetting.setBuiltInZoomControls(false);//不显示内置缩放控件
        webSetting.setUseWideViewPort(true);//将图片调整到适合webview的大小
        webSetting.setLoadWithOverviewMode(true);//缩放至屏幕大小
        webSetting.setAppCacheEnabled(false);//关闭应用缓存
        webSetting.setDomStorageEnabled(true);//开启DOM存储
        webSetting.setCacheMode(WebSettings.LOAD_NO_CACHE);//不使用缓存
        // JavaScript must be on for the type 14 page to call the "android" bridge.
        webSetting.setJavaScriptEnabled(true);
        if (type == 14) {
            web.setWebChromeClient(new WebChromeClient());
            //添加js交互映射关系
            web.addJavascriptInterface(new MyJavascriptInterface(this), "android");
            // luckUrl is followed directly by the user id. For example, user id 57, dataId 3 and
            // saved communityId 9 give luckUrl + "57&lotteryId=3&communityId=9", and communityId
            // becomes 0 when none is saved.
            web.loadUrl(NetConfig.luckUrl + BlmjApplication.getInstance().getUserInfoBean().getUserId()
                    + "&lotteryId=" + dataId
                    + "&communityId=" + YzSharedUtil.getInt("communityId", 0));
        } else if (type == 2) {
            // Builds a full XHTML page whose style makes images fill the width at their own aspect
            // ratio and pads the body by 20px. It is loaded with a null base URL.
            StringBuilder body = new StringBuilder();
            body.append("<!DOCTYPE html PUBLIC \"-//W3C//DTD XHTML 1.0 Transitional//EN\" \"http://www.w3.org/TR/xhtml1/DTD/xhtml1-transitional.dtd\">");
            body.append("<html xmlns=\"http://www.w3.org/1999/xhtml\">");
            body.append("<head>");
            body.append("<title>title</title>");
            body.append("<style type=\"text/css\">\nimg{\nwidth:100%;\nheight:auto;\n}\np{\nmargin-top:0px;\n}\n</style>");
            body.append("<meta http-equiv=\"Content-Type\" content=\"text/html; charset=utf-8\"/>");
            body.append("<meta name=\"viewport\" content=\"width=device-width,user-scalable=no\"/>");
            body.append("</head>");
            body.append("<body style=\"margin: 0; padding: 20px ; background-color:#FFFFFF\" >");
            body.append("");
            body.append("</body>");
            body.append("</html>");
            web.loadDataWithBaseURL(null, body.toString(), "text/html", "UTF-8", "");
        } else if (type == 15) {
            WebViewClient webClient = new WebViewClient() {
                @Override
                public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
                    return super.shouldInterceptRequest(webView, webResourceRequest);
                }
            };//WebViewClient帮助WebView处理各种通知、请求等事件
            // With a client set, pages that follow links keep loading inside this WebView.
            web.setWebViewClient(webClient);
            web.loadUrl(url);
        }
    }

    @Override
    protected void doBusiness() {

    }

    @Override
    protected void widgetClick(View v) {

    }

    //设置允许原生的回退键同时操作webView：返回网页上一页面
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Any other key, or back with no page history left, goes to the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && web.canGoBack()) {
            web.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    //供js调用的类
    private class MyJavascriptInterface {

        private Context context;

        public MyJavascriptInterface(Context context) {
            this.context = context;
        }

        //h5调用：使用优惠券
        @JavascriptInterface
        public void useCoupon() {
            // Called by the lottery page to open IntegralCentreActivity.
            WebActivity.this.startActivity(IntegralCentreActivity.class);
        }

        @JavascriptInterface
        public void pushHistoryAction() {
            // Called by the lottery page to open MyLuckHistoryActivity.
            WebActivity.this.startActivity(MyLuckHistoryActivity.class);
        }
    }
}
