/*
 * Shows one of several protocol or rules pages in an embedded web view. The page is picked by an
 * integer `type` taken from the start bundle. The same number sets the header title and is
 * appended to the base protocol URL.
 */
package com.tortelor.userapp.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.tortelor.userapp.BaseActivity;
import com.tortelor.userapp.R;
import com.tortelor.userapp.interfaces.ViewInterface;
import com.tortelor.userapp.network.NetConfig;
import com.tortelor.userapp.view.CustomHeadView;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

public class ProtocolWebActivity extends BaseActivity {

    @BindView(R.id.head_view)
    CustomHeadView headView;

    @BindView(R.id.web)
    WebView protocolWeb;

    /**
     * Page selector read once in `initParms` and used in `initView` for both the title and the
     * URL.
     */
    private int type;

    @Override
    protected int bindLayout() {
        return R.layout.activity_protocol_web;
    }

    @Override
    protected void initParms(Bundle parms) {
        // A bundle without `type` gives 0; that value sets no title but still loads the base URL
        // followed by "0".
        type = parms.getInt("type", 0);
    }

    @Override
    protected void initView(View view) {

        headView.setCustomViewListener(new ViewInterface.CustomViewListener() {
            @Override
            public void onBackClick() {
                finish();
            }
        });

        // Titles exist only for 1 (usage agreement), 2 (privacy policy), 3 (children's information
        // protection policy) and 5 (lottery rules). Any other value, such as 4, keeps the header's
        // default title.
        if(type == 1){
            headView.setLeftTitle("使用协议");
        }else if(type == 2){
            headView.setLeftTitle("隐私政策");
        }else if(type == 3){
            headView.setLeftTitle("儿童信息保护政策");
        }else if(type == 5){
            headView.setLeftTitle("抽奖规则");
        }


        WebSettings webSettings = protocolWeb.getSettings();
        // Single-column layout, wide viewport and overview mode together make the page fit the
        // screen width.
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(false);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setAppCacheEnabled(false);
        webSettings.setDomStorageEnabled(true);
        // With the app cache off and no-cache mode, each opening fetches the page from the
        // network, so an edited text shows the next time the screen opens.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // The type is joined as decimal text; for example, type 2 requests `protocolUrl` followed
        // by "2".
        protocolWeb.loadUrl(NetConfig.protocolUrl + type);

    }

    @Override
    protected void doBusiness() {

    }

    @Override
    protected void widgetClick(View v) {

    }
}
