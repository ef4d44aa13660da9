/*
 * Shows messages in four tabs: all, system, property and evaluation. Each tab is a fragment in a
 * ViewPager, and the TabLayout is linked to the pager. The "position" value from the launching
 * bundle chooses which tab opens first.
 */
package com.tortelor.userapp.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.tortelor.userapp.BaseActivity;
import com.tortelor.userapp.R;
import com.tortelor.userapp.adapter.fragment.MessagesFragmentAdapter;
import com.tortelor.userapp.fragments.message.AllMessageFragment;
import com.tortelor.userapp.fragments.message.EvaluateMessageFragment;
import com.tortelor.userapp.fragments.message.PropertyMessageFragment;
import com.tortelor.userapp.fragments.message.SystemMessageFragment;
import com.tortelor.userapp.interfaces.ViewInterface;
import com.tortelor.userapp.view.CustomHeadView;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * 消息界面
 *
 * */

public class MessagesActivity extends BaseActivity
{

    @BindView(R.id.head_view)
    CustomHeadView headView;
    @BindView(R.id.vp_messages)
    ViewPager messagesVp;
    @BindView(R.id.tablayout_messages)
    TabLayout messagesTl;


    /**
     * Index of the tab to open, in fragment order 0 = all, 1 = system, 2 = property, 3 =
     * evaluation. It stays 0 when the bundle is null or has no "position".
     */
    private int position;

    @Override
    protected void initParms(Bundle parms) {

        if (parms !=null){
            position = parms.getInt("position", 0);
        }
    }

    @Override
    protected void widgetClick(View v)
    {

    }

    @Override
    protected int bindLayout()
    {
        return R.layout.activity_messages;
    }

    @Override
    protected void initView(View view)
    {
        headView.setCustomViewListener(new ViewInterface.CustomViewListener() {
            @Override
            public void onBackClick() {
                finish();
            }
        });


        // The adapter is set in initViewPager first, so setupWithViewPager can build tabs from the
        // adapter's page titles.
        initViewPager();

        messagesTl.setupWithViewPager(messagesVp);
    }

    private void initViewPager() {

        //页面数据集合
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new AllMessageFragment());//所有消息
        fragments.add(new SystemMessageFragment());//系统消息
        fragments.add(new PropertyMessageFragment());//物业消息
        fragments.add(new EvaluateMessageFragment());//评价消息

        //提前创建视图页面个数
        messagesVp.setOffscreenPageLimit(4);

        //适配器
        messagesVp.setAdapter(new MessagesFragmentAdapter(getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, fragments));


        // Page 0 is already the pager's starting item, so only a nonzero index needs applying. For
        // example, position 2 opens the property tab.
        if (position !=0){

            messagesVp.setCurrentItem(position);
        }

    }

    @Override
    protected void doBusiness() {


    }
}
