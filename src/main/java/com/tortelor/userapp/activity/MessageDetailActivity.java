/*
 * Shows a single notice, fetched by its id from the launching bundle. doBusiness requests the
 * detail, and bindInfo fills the header title, title, avatar, author name and time. The body goes
 * one of two ways: content containing "img" is wrapped in a full HTML page and loaded into the
 * WebView, and anything else is rendered as styled text in htmlTv. The WebView is set up in
 * initView. When a page finishes loading, script calls back into resize through the "App" bridge,
 * and resize sets the view's height to the page content's height. bindInfo reports RESULT_OK to
 * the caller after the details are bound.
 */
package com.tortelor.userapp.activity;

import android.os.Bundle;
import android.text.Html;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.tortelor.userapp.BaseActivity;
import com.tortelor.userapp.R;
import com.tortelor.userapp.interfaces.ViewInterface;
import com.tortelor.userapp.network.BaseSubscriber;
import com.tortelor.userapp.network.NetConfig;
import com.tortelor.userapp.network.RetroFactory;
import com.tortelor.userapp.network.RxSchedulers;
import com.tortelor.userapp.network.bean.message.MessageDetailList;
import com.tortelor.userapp.utils.ToastUtil;
import com.tortelor.userapp.view.CustomHeadView;
import com.bumptech.glide.Glide;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 *
 * 消息详情界面
 *
 * */

public class MessageDetailActivity extends BaseActivity {

    @BindView(R.id.head_view)
    CustomHeadView headView;
    @BindView(R.id.message_detail)
    WebView messageDetailWb;

    @BindView(R.id.avatar)
    CircleImageView avatarIv;
    @BindView(R.id.name)
    TextView nameTv;
    @BindView(R.id.title)
    TextView titleTv;
    @BindView(R.id.time)
    TextView timeTv;
    @BindView(R.id.tv_html)
    TextView htmlTv;

    private int informId;

    @Override
    protected void initParms(Bundle parms) {
        // A missing key falls back to 0, so "absent" and "explicitly 0" are treated the same way.
        informId = parms.getInt("informId",0);

        // An id of 0 is treated as invalid: the activity shows a short toast and finishes.
        if (informId == 0){
            ToastUtil.makeShort(this,"参数错误").show();

            finish();
        }
    }

    @Override
    protected void widgetClick(View v) {

    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_message_detail;
    }

    @Override
    protected void initView(View view) {

        headView.setCustomViewListener(new ViewInterface.CustomViewListener() {
            @Override
            public void onBackClick() {
                finish();
            }
        });

        WebSettings webSettings = messageDetailWb.getSettings();

        //设置containt随页面自适应viewport
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        //不允许通过JS自动打开新窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(false);
        //支持JS脚本
        webSettings.setJavaScriptEnabled(true);

        //页面内容缩放
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(false);
        //设置自适应屏幕
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);

        //缓存模式
        webSettings.setAppCacheEnabled(false);
        webSettings.setDomStorageEnabled(true);
        // LOAD_NO_CACHE makes each load skip the WebView cache. Together with the disabled app
        // cache, a message is never rendered from stale stored pages.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        // Returning true consumes every touch before the WebView handles it, so the page cannot be
        // scrolled or zoomed by touch. Instead, the whole page is shown at its full content height
        // (see resize).
        messageDetailWb.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                //拦截所有触摸事件
                return true;
            }
        });

        // Registers this activity under the script name "App". Page script can then call its
        // @JavascriptInterface methods, which here is only resize.
        messageDetailWb.addJavascriptInterface(this,"App");

        //页面加载完成后按内容高度调整WebView
        messageDetailWb.setWebViewClient(new WebViewClient()
        {
            @Override
            public void onPageFinished(WebView view, String url)
            {
                // Runs once the page has loaded. It measures the rendered body height in CSS
                // pixels and passes it to resize through the "App" bridge.
                messageDetailWb.loadUrl("javascript:App.resize(document.body.getBoundingClientRect().height)");
                super.onPageFinished(view, url);
            }
        });
    }

    /**
     * Bridge calls arrive off the UI thread, so the layout change is posted with runOnUiThread.
     * The height is converted from CSS pixels to device pixels with the screen density. For
     * example, height 600 on a density-2.75 screen gives (int)(600 × 2.75) = 1650 px, and the
     * width is set to the full screen width.
     */
    @JavascriptInterface
    public void resize(final float height)
    {
        runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                messageDetailWb.setLayoutParams(new LinearLayout.LayoutParams(getResources().getDisplayMetrics().widthPixels, (int) (height * getResources().getDisplayMetrics().density)));
            }
        });
    }

    @Override
    protected void doBusiness() {
        // Requests the notice for informId. Only onSuccess is overridden here, and it hands the
        // result to bindInfo.
        RetroFactory.getInstance().getMessageDetails(informId)
                .compose(RxSchedulers.io_main(this))
                .subscribeWith(new BaseSubscriber<MessageDetailList>() {
                    @Override
                    public void onSuccess(MessageDetailList messageDetailList) {

                        bindInfo(messageDetailList);
                    }
                });
    }

    private void bindInfo(MessageDetailList messageDetailList) {

        headView.setLeftTitle(messageDetailList.getTitle());

        titleTv.setText(messageDetailList.getTitle());

        // The avatar value is appended to NetConfig.IMAGE_URL to form the image address. The
        // placeholder shows while loading. If the avatar is null, the view keeps whatever the
        // layout gives it.
        if (messageDetailList.getCreateUserAvatar()!=null){
            Glide.with(this)
                    .load(NetConfig.IMAGE_URL+messageDetailList.getCreateUserAvatar())
                    .placeholder(R.mipmap.icon_default_user_avatar)
                    .into(avatarIv);
        }

        // A null name or time leaves the TextView's existing text unchanged.
        if (messageDetailList.getCreateUserName() !=null){
            nameTv.setText(messageDetailList.getCreateUserName());
        }

        if (messageDetailList.getPushTime() !=null){
            timeTv.setText(messageDetailList.getPushTime());
        }

        // The check is a plain substring match on "img". For example, "<p><img src=…></p>" goes to
        // the WebView, while "<p>hello</p>" is rendered by Html.fromHtml into htmlTv.
        if (messageDetailList.getContent().contains("img")){

            String data = messageDetailList.getContent();

            // The wrapper page scales every image to full width with auto height and removes the
            // top margin of paragraphs. It fixes the viewport to the device width with user
            // scaling off, and pads the body 10px on a white background.
            String head = "<!DOCTYPE html PUBLIC \"-//W3C//DTD XHTML 1.0 Transitional//EN\" \"http://www.w3.org/TR/xhtml1/DTD/xhtml1-transitional.dtd\"><html xmlns=\"http://www.w3.org/1999/xhtml\"><head><title>title</title><style type=\"text/css\">\n" +
                    "img{\n" +
                    "width:100%;\n" +
                    "height:auto;\n" +
                    "}\n" +
                    "p{\n" +
                    "margin-top:0px;\n" +
                    "}\n" +
                    "</style><meta http-equiv=\"Content-Type\" content=\"text/html; charset=utf-8\"/><meta name=\"viewport\" content=\"width=device-width,user-scalable=no\"/></head><body style=\"margin: 0; padding: 10px ; background-color:#FFFFFF\" >";
            String foot = "</body></html>";

            String html = head+data+foot;

            // The base URL is null and the history URL is empty. The content is loaded as UTF-8
            // HTML.
            messageDetailWb.loadDataWithBaseURL(null,html,"text/html","UTF-8","");
        }else {
            htmlTv.setText(Html.fromHtml(messageDetailList.getContent()));
        }

        setResult(RESULT_OK);
    }
}
