/*
 * Hosts the repair screen: a header whose back button finishes the activity and whose right image
 * opens the price card screen, and a ViewPager with two fragments tied to a TabLayout. The first
 * page is for a new repair request and the second is the repair history. The request fragment is
 * kept in a field so permission results can be forwarded to it.
 */
package com.tortelor.userapp.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.tortelor.userapp.BaseActivity;
import com.tortelor.userapp.R;
import com.tortelor.userapp.adapter.fragment.RepairsFragmentAdapter;
import com.tortelor.userapp.fragments.repairs.RepairsHistoryFragment;
import com.tortelor.userapp.fragments.repairs.WantRepairsFragment;
import com.tortelor.userapp.interfaces.ViewInterface;
import com.tortelor.userapp.view.CustomHeadView;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
* @Description: 报修页面 
*/
public class RepairsActivity extends BaseActivity {
	
	@BindView(R.id.head_view)
	CustomHeadView headView;
	
	@BindView(R.id.repairs_viewpage)
	ViewPager repairsVp;
	
	@BindView(R.id.tablayout_repairs)
	TabLayout repairsTablayout;

	private WantRepairsFragment wantRepairsFragment;
	
	@Override
	protected int bindLayout() {
		return R.layout.activity_repairs;
	}

	@Override
	protected void initView(View mContentView) {
		
		headView.setCustomViewListener(new ViewInterface.CustomViewListener() {
			@Override
			public void onBackClick() {
				finish();
			}
		});
		
		headView.setCustomViewRightImgListener(new ViewInterface.CustomViewRightImgListener() {
			@Override
			public void onRightImgBtnClick() {
				startActivity(RepairsPriceCardActivity.class);
			}
		});
		
		// The pager gets its adapter before the TabLayout is linked, so setupWithViewPager builds
		// tabs from the already filled adapter.
		initViewPager();
		initTablayout();
	}
	
	/**
	* @Description: 初始化TABlayout和viewpager的数据
	*/
	private void initTablayout() {
		
		repairsTablayout.setupWithViewPager(repairsVp);
	
	}
	
	/**
	* @Description: 填充viewpager数据
	*/
	private void initViewPager() {
		
		wantRepairsFragment = new WantRepairsFragment();
		RepairsHistoryFragment historyFragment = new RepairsHistoryFragment();
		
		List<Fragment> fragmentList = new ArrayList<>();
		// List order sets the page index: 0 is the request fragment and 1 the history fragment,
		// which jumpRepairsHistory relies on.
		fragmentList.add(wantRepairsFragment);
		fragmentList.add(historyFragment);
		
		// With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the page on screen is resumed; the other
		// page stays at most started.
		RepairsFragmentAdapter fragmentAdapter = new RepairsFragmentAdapter(getSupportFragmentManager(),
			FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT,fragmentList);
		
		repairsVp.setAdapter(fragmentAdapter);
		
		
	}
	
	/**
	* @Description: 跳转到维修记录页面
	*/
	public void jumpRepairsHistory() {
		
		// Index 1 is the history fragment, added second in initViewPager.
		repairsVp.setCurrentItem(1);
	
	}

	/**
	* @Description: 报修页面申请的权限（拍照）结果交给它处理
	*/
	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// Every result is passed on regardless of request code; the fragment decides what its own
		// codes mean.
		wantRepairsFragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
	}

	@Override
	protected void doBusiness() {

	}

	@Override
	protected void widgetClick(View v) {

	}
}
