/*
 * Shows a two-page pager, with a feedback form on page 0 and the feedback history list on page 1,
 * and a tab strip linked to it. The header's back action closes the screen. jumpFeedbackHistory
 * lets a caller switch the pager to the history page.
 */
package com.tortelor.userapp.activity;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.tortelor.userapp.BaseActivity;
import com.tortelor.userapp.R;
import com.tortelor.userapp.adapter.fragment.RepairsFragmentAdapter;
import com.tortelor.userapp.fragments.feedback.FeedbackFragment;
import com.tortelor.userapp.fragments.feedback.FeedbackListFragment;
import com.tortelor.userapp.interfaces.ViewInterface;
import com.tortelor.userapp.view.CustomHeadView;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class HelpFeedbackActivity extends BaseActivity
{
    @BindView(R.id.head_view)
    CustomHeadView headView;
    @BindView(R.id.feedback_viewpage)
    ViewPager feedbackVp;
    @BindView(R.id.tablayout_feedback)
    TabLayout feedbackTablayout;

    @Override
    protected int bindLayout()
    {
        return R.layout.activity_help_feedback;
    }

    @Override
    protected void initView(View view)
    {
        headView.setCustomViewListener(new ViewInterface.CustomViewListener()
        {
            @Override
            public void onBackClick()
            {
                finish();
            }
        });
        // The pager gets its adapter before the tabs are linked. setupWithViewPager builds its
        // tabs from the adapter's pages.
        initViewPager();
        initTablayout();
    }

    private void initTablayout()
    {
        feedbackTablayout.setupWithViewPager(feedbackVp);
    }

    private void initViewPager()
    {
        List<Fragment> list = new ArrayList<>();
        list.add(new FeedbackFragment());
        list.add(new FeedbackListFragment());
        // With this behaviour only the page on screen reaches the resumed state, and the other
        // page is held at started.
        feedbackVp.setAdapter(new RepairsFragmentAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, list));
    }

    @Override
    protected void widgetClick(View v)
    {

    }

    @Override
    protected void doBusiness()
    {
    }

    /**
     * Index 1 depends on the order in initViewPager. Reordering that list changes which page opens
     * here.
     */
    public void jumpFeedbackHistory()
    {
        feedbackVp.setCurrentItem(1);
    }
}
