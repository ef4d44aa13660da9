/*
 * Shows one public-welfare activity passed in through the launch bundle: the bean read in
 * initParms drives everything initView does. initView wires the back controls, then compares the
 * bean's start and end times with the current time to choose between the sign-up button and a
 * status label. It then fills the WebView either from a URL or from HTML content wrapped in a
 * fixed page template. MyWebViewClient keeps link navigation inside the WebView and calls imgReset
 * after each page load, so images are shrunk to the view's width. Tapping sign-up opens a dialog
 * keyed by the activity id.
 */
package com.tortelor.userapp.activity;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.tortelor.userapp.BaseActivity;
import com.tortelor.userapp.R;
import com.tortelor.userapp.dialog.SignUpPublicSpiritedDialog;
import com.tortelor.userapp.interfaces.ViewInterface;
import com.tortelor.userapp.network.bean.PublicSpiritedBean;
import com.tortelor.userapp.utils.SystemArgumentsUtil;
import com.tortelor.userapp.utils.TimeUtil;
import com.tortelor.userapp.view.CustomHeadView;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * 公益活动详情
 */

public class PublicSpiritedDetailsActivity extends BaseActivity {
    @BindView(R.id.head_view)
    CustomHeadView headView;
    @BindView(R.id.ll_back)
    LinearLayout backBtn;
    @BindView(R.id.wb_public_spirited)
    WebView publicSpiritedWb;
    @BindView(R.id.btn_sign_up_now)
    ImageView signUpNowBtn;
    @BindView(R.id.is_sign_up)
    TextView isSignUpTv;

    /**
     * Set once in initParms and read by both initView and widgetClick.
     */
    private PublicSpiritedBean publicSpiritedBean;

    @Override
    protected void initParms(Bundle parms) {
        // The caller must put a PublicSpiritedBean under this key, because initView dereferences
        // the bean without a null check.
        publicSpiritedBean = (PublicSpiritedBean) parms.getSerializable("publicSpiritedBean");
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_public_spirited_details;
    }

    @Override
    protected void initView(View view) {
        headView.setLeftTitle("公益活动");
        headView.setCustomViewListener(new ViewInterface.CustomViewListener() {
            @Override
            public void onBackClick() {
                finish();
            }
        });
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Only the sign-up button is routed to widgetClick; the two back controls finish the
        // activity directly.
        signUpNowBtn.setOnClickListener(this);

        // Start and end are converted to millisecond timestamps, so they can be compared with
        // System.currentTimeMillis().
        long startTimeStamp = TimeUtil.dateToStampLong(publicSpiritedBean.getStartTime());
        long endTimeStamp = TimeUtil.dateToStampLong(publicSpiritedBean.getEndTime());
        long currentTimeStamp = System.currentTimeMillis();
        // A start still in the future hides sign-up and shows the "coming soon" label.
        if (startTimeStamp > currentTimeStamp) {
            signUpNowBtn.setVisibility(View.GONE);
            isSignUpTv.setVisibility(View.VISIBLE);
            isSignUpTv.setText("即将开始");
        } else {
            // While now lies strictly between start and end, the button appears only when isSignUp
            // is exactly 0. Any other value, or null, shows the label instead.
            if (startTimeStamp < currentTimeStamp && endTimeStamp > currentTimeStamp) {
                // The null check comes first so that unboxing for the comparison with 0 cannot
                // fail.
                if (publicSpiritedBean.getIsSignUp() != null && publicSpiritedBean.getIsSignUp() == 0) {
                    signUpNowBtn.setVisibility(View.VISIBLE);
                    isSignUpTv.setVisibility(View.GONE);
                } else {
                    signUpNowBtn.setVisibility(View.GONE);
                    isSignUpTv.setVisibility(View.VISIBLE);
                }
            } else {
                // Every remaining case, such as an end time already passed, shows the "ended"
                // label.
                signUpNowBtn.setVisibility(View.GONE);
                isSignUpTv.setVisibility(View.VISIBLE);
                isSignUpTv.setText("已结束");
            }
        }

        WebSettings webSettings = publicSpiritedWb.getSettings();
        // Single-column layout together with a wide viewport and overview mode makes the page fit
        // the screen width.
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setAppCacheEnabled(false);
        webSettings.setDomStorageEnabled(true);
        // With no app cache and LOAD_NO_CACHE, the content is fetched again on every open.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        publicSpiritedWb.setWebViewClient(new MyWebViewClient());

        publicSpiritedWb.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true marks each touch as handled here, so the WebView itself never
                // receives touches.
                return true;
            }
        });
        // Type 1 loads a remote URL and type 2 renders the bean's HTML content. Any other type
        // loads nothing.
        if (publicSpiritedBean.getType() == 1) {
            publicSpiritedWb.loadUrl(publicSpiritedBean.getUrl());
        } else if (publicSpiritedBean.getType() == 2) {
            String content = publicSpiritedBean.getContent();
            int screenWidth = SystemArgumentsUtil.getScreenWidth(this);
            // The content is inserted raw into a body with 20px padding and a white background.
            // The viewport is locked to the device width with scaling disabled, and images keep
            // their aspect ratio through height:auto.
            final String htmlText = "<!DOCTYPE html PUBLIC \"-//W3C//DTD XHTML 1.0 Transitional//EN\" " +
                    "\"http://www.w3.org/TR/xhtml1/DTD/xhtml1-transitional.dtd\"><html " +
                    "xmlns=\"http://www.w3.org/1999/xhtml\"><head><title>title</title><style type=\"text/css\">\n" +
                    "img{\n" +
                    "height:auto;\n" +
                    "}\n" +
                    "p{\n" +
                    "margin-top:0px;\n" +
                    "}\n" +
                    "</style>" +
                    "<meta http-equiv=\"Content-Type\" content=\"text/html; charset=utf-8\"/>" +
                    "<meta name=\"viewport\" " +
                    "content=\"width=device-width,user-scalable=no\"/>" +
                    "</head><body style=\"margin: 0; padding: 20px " +
                    "; background-color:#FFFFFF\" >" +
                    content
                    + "</body></html>";

            publicSpiritedWb.loadDataWithBaseURL(null, htmlText,
                    "text/html", "UTF-8", "");
        }
    }

    @Override
    protected void doBusiness() {

    }

    @Override
    protected void widgetClick(View view) {
        // Opens a SignUpPublicSpiritedDialog for this activity's id, shown under a fixed tag in
        // the support fragment manager.
        if (view.getId() == R.id.btn_sign_up_now) {
            SignUpPublicSpiritedDialog signUpPublicSpiritedDialog = new SignUpPublicSpiritedDialog(publicSpiritedBean.getId());
            signUpPublicSpiritedDialog.show(getSupportFragmentManager(), "signUpPublicSpiritedDialog");
        }
    }

    private class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loads the clicked link in this same WebView and returns true, so the navigation is
            // not handed to another app.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Runs after every finished load, including pages reached through links, so images are
            // resized each time.
            imgReset();
        }
    }

    private void imgReset() {
        // Sets max-width 100% and height auto on every img element, so wide images scale down
        // without distortion.
        String js = "javascript:(function(){var objs = document.getElementsByTagName('img'); for(var i=0;i<objs.length;i++) {var img = objs[i];  img.style.maxWidth = '100%';img.style.height='auto';}})()";
        publicSpiritedWb.loadUrl(js);
    }
}
