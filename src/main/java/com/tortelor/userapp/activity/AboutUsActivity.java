/*
 * About screen: the header's back button finishes the activity, and the version label shows the
 * versionName read from the package info; it makes no requests and handles no clicks.
 */
package com.tortelor.userapp.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.tortelor.userapp.BaseActivity;
import com.tortelor.userapp.R;
import com.tortelor.userapp.interfaces.ViewInterface;
import com.tortelor.userapp.utils.AbAppUtil;
import com.tortelor.userapp.view.CustomHeadView;

/**
 * 关于我们
 * The logo, the app name and the installed version name.
 */
public class AboutUsActivity extends BaseActivity {

    @BindView(R.id.head_view)
    CustomHeadView headView;
    @BindView(R.id.tv_version_name)
    TextView versionNameTv;

    @Override
    protected int bindLayout() {
        return R.layout.activity_about_us;
    }

    @Override
    protected void initView(View view) {
        headView.setCustomViewListener(new ViewInterface.CustomViewListener() {
            @Override
            public void onBackClick() {
                finish();
            }
        });
        // Read at each creation, so the label matches the installed package; for example,
        // versionName 1.2.0 shows as 版本号：1.2.0.
        versionNameTv.setText("版本号：" + AbAppUtil.getPackageInfo(this).versionName);
    }

    @Override
    protected void doBusiness() {

    }

    @Override
    protected void widgetClick(View v) {

    }
}
