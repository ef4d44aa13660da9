/*
 * Shows the repair price card as a web page for the stored community, under a header whose back
 * button finishes the activity. The web view runs JavaScript and DOM storage, fits the page to the
 * screen width and loads without the cache.
 */
package com.tortelor.userapp.activity;

import android.view.MotionEvent;
import android.view.View;

import butterknife.BindView;

import com.tortelor.userapp.BaseActivity;
import com.tortelor.userapp.R;
import com.tortelor.userapp.interfaces.ViewInterface;
import com.tortelor.userapp.network.NetConfig;
import com.tortelor.userapp.utils.YzSharedUtil;
import com.tortelor.userapp.view.CustomHeadView;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

public class RepairsPriceCardActivity extends BaseActivity {
	
	@BindView(R.id.head_view)
	CustomHeadView headView;
	
	@BindView(R.id.price_card_web)
	WebView web;

	@Override
	protected int bindLayout() {
		return R.layout.activity_repairs_price_card;
	}

	@Override
	protected void initView(View mContentView) {
		
		headView.setCustomViewListener(new ViewInterface.CustomViewListener() {
			
			@Override
			public void onBackClick() {
				finish();
			}
		});
		
		WebSettings webSettings = web.getSettings();
		webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
		webSettings.setJavaScriptCanOpenWindowsAutomatically(false);
		webSettings.setJavaScriptEnabled(true); // 允许使用js
		 // 设置支持缩放
		webSettings.setSupportZoom(true);
		webSettings.setBuiltInZoomControls(false);
		webSettings.setUseWideViewPort(true); // 扩大比例的缩放
		webSettings.setLoadWithOverviewMode(true); //自适应屏幕
		webSettings.setAppCacheEnabled(false);
		webSettings.setDomStorageEnabled(true);
		
		/*缓存模式如下：
		LOAD_CACHE_ONLY: 不使用网络，只读取本地缓存数据
		LOAD_DEFAULT: （默认）根据cache-control决定是否从网络上取数据。
		LOAD_NO_CACHE: 不使用缓存，只从网络获取数据.
		LOAD_CACHE_ELSE_NETWORK，只要本地有，无论是否过期，或者no-cache，都使用缓存中的数据。
		*/
		webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
		
		// Returning true consumes every touch, so the page cannot be scrolled, zoomed or tapped
		// despite the zoom settings above.
		web.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				return true;
			}
		});
		// The community id is appended to the base URL, e.g. id 12 gives the base followed by 12;
		// with no stored id it appends 0.
		web.loadUrl(NetConfig.repairPriceUrl + YzSharedUtil.getInt("communityId",0));

	}

	@Override
	protected void doBusiness() {

	}

	@Override
	protected void widgetClick(View v) {

	}
}
