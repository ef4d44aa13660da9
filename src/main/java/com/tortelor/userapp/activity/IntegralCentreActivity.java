/*
 * Tabbed screen: initView makes the header's back button finish the activity and then builds the
 * pager. The pager's adapter holds a detail fragment and an exchange-history fragment, and the
 * TabLayout is linked to that pager. No data is loaded here, and widgetClick and doBusiness are
 * empty.
 */
package com.tortelor.userapp.activity;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.tortelor.userapp.BaseActivity;
import com.tortelor.userapp.R;
import com.tortelor.userapp.adapter.fragment.IntegralCentreFragmentAdapter;
import com.tortelor.userapp.fragments.integral.IntegralDetailFragment;
import com.tortelor.userapp.fragments.integral.IntegralExchangeHistoryFragment;
import com.tortelor.userapp.interfaces.ViewInterface;
import com.tortelor.userapp.view.CustomHeadView;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class IntegralCentreActivity extends BaseActivity {

    @BindView(R.id.head_view)
    CustomHeadView headView;
    @BindView(R.id.vp_integral_centre)
    ViewPager integralCentreVp;
    @BindView(R.id.tablayout_integral_centre)
    TabLayout integralCentreTl;

    @Override
    protected int bindLayout() {
        return R.layout.activity_integral_centre;
    }

    @Override
    protected void widgetClick(View v) {

    }

    @Override
    protected void initView(View view) {
        headView.setCustomViewListener(new ViewInterface.CustomViewListener() {
            @Override
            public void onBackClick() {
                finish();
            }
        });

        initVp();
    }

    private void initVp() {
        // List order is page order: IntegralDetailFragment is page 0 and
        // IntegralExchangeHistoryFragment is page 1.
        List<Fragment> list = new ArrayList<>();
        list.add(new IntegralDetailFragment());
        list.add(new IntegralExchangeHistoryFragment());
        // The behavior flag asks that only the visible page be brought to the resumed state, while
        // off-screen pages stay merely started.
        IntegralCentreFragmentAdapter integralCentreFragmentAdapter = new IntegralCentreFragmentAdapter(getSupportFragmentManager(),
                FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, list);
        integralCentreVp.setAdapter(integralCentreFragmentAdapter);
        // setupWithViewPager builds one tab per adapter page and keeps tab selection and swipes in
        // sync.
        integralCentreTl.setupWithViewPager(integralCentreVp);
    }

    @Override
    protected void doBusiness() {

    }
}
