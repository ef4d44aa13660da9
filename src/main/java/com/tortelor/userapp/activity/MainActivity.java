package com.tortelor.userapp.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.tortelor.userapp.BaseActivity;
import com.tortelor.userapp.BaseFragment;
import com.tortelor.userapp.BlmjApplication;
import com.tortelor.userapp.R;
import com.tortelor.userapp.fragments.HomeFragment;
import com.tortelor.userapp.fragments.IntelligentFragment;
import com.tortelor.userapp.fragments.MineFragment;
import com.tortelor.userapp.network.BaseSubscriber;
import com.tortelor.userapp.network.RetroFactory;
import com.tortelor.userapp.network.RxSchedulers;
import com.tortelor.userapp.network.bean.PersonBasicInfoBean;
import com.tortelor.userapp.utils.UniversalUtil;

/**
 * 主页
 * Three tabs, HomeFragment, IntelligentFragment and MineFragment, shown and hidden in one
 * container. The "index" extra picks the first tab shown; a "paramData" extra (a banner's
 * paramData) is opened with UniversalUtil on top of the home screen. Started with no basic info kept
 * (after a WeChat bind, or from a push), it fetches and keeps it as WelcomeActivity does.
 */
public class MainActivity extends BaseActivity {

    @BindView(R.id.btn_tab_home)
    TextView tabHomeBtn;
    @BindView(R.id.btn_tab_intelligent)
    TextView tabIntelligentBtn;
    @BindView(R.id.btn_tab_mine)
    TextView tabMineBtn;

    private TextView[] tabBtns;
    private BaseFragment[] fragments;
    private int index;
    private String paramData;

    @Override
    protected void initParms(Bundle parms) {
        if (parms != null) {
            index = parms.getInt("index", 0);
            paramData = parms.getString("paramData");
        }
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView(View view) {
        tabBtns = new TextView[]{tabHomeBtn, tabIntelligentBtn, tabMineBtn};
        for (TextView tabBtn : tabBtns) {
            tabBtn.setOnClickListener(this);
        }
        // After the activity is recreated the fragment manager already holds the tabs; they are
        // found again by tag instead of being added a second time.
        FragmentManager fragmentManager = getSupportFragmentManager();
        BaseFragment home = (BaseFragment) fragmentManager.findFragmentByTag("tab0");
        BaseFragment intelligent = (BaseFragment) fragmentManager.findFragmentByTag("tab1");
        BaseFragment mine = (BaseFragment) fragmentManager.findFragmentByTag("tab2");
        fragments = new BaseFragment[]{
                home == null ? new HomeFragment() : home,
                intelligent == null ? new IntelligentFragment() : intelligent,
                mine == null ? new MineFragment() : mine};
        showTab(index);
    }

    @Override
    protected void doBusiness() {
        if (BlmjApplication.getInstance().getUserInfoBean() == null) {
            RetroFactory.getInstance().getBasicInfo()
                    .compose(RxSchedulers.io_main(this))
                    .subscribeWith(new BaseSubscriber<PersonBasicInfoBean>() {
                        @Override
                        public void onSuccess(PersonBasicInfoBean result) {
                            BlmjApplication.getInstance().setUserInfoBean(result);
                        }
                    });
        }
        if (paramData != null) {
            UniversalUtil.startActivity(this, paramData);
        }
    }

    @Override
    protected void widgetClick(View v) {
        for (int i = 0; i < tabBtns.length; i++) {
            if (v == tabBtns[i]) {
                showTab(i);
            }
        }
    }

    /**
     * Adds the tab's fragment the first time; a tab shown again gets loadData to refresh.
     */
    private void showTab(int position) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            if (i == position) {
                if (fragments[i].isAdded()) {
                    transaction.show(fragments[i]);
                    fragments[i].loadData();
                } else {
                    transaction.add(R.id.fl_main_container, fragments[i], "tab" + i);
                }
            } else if (fragments[i].isAdded()) {
                transaction.hide(fragments[i]);
            }
            tabBtns[i].setTextColor(ContextCompat.getColor(this, i == position ? R.color.colorPrimary : R.color.gray_a1));
        }
        transaction.commit();
    }
}
