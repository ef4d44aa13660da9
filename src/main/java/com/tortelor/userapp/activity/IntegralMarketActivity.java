/*
 * The only behavior this screen has in code is the header back button, which finishes the
 * activity. bindLayout supplies the layout, and widgetClick and doBusiness do nothing.
 */
package com.tortelor.userapp.activity;

import android.view.View;

import butterknife.BindView;

import com.tortelor.userapp.BaseActivity;
import com.tortelor.userapp.R;
import com.tortelor.userapp.interfaces.ViewInterface;
import com.tortelor.userapp.view.CustomHeadView;

public class IntegralMarketActivity extends BaseActivity {

    /**
     * Package-private so the matching binding class can assign it.
     */
    @BindView(R.id.head_view)
    CustomHeadView headView;

    @Override
    protected int bindLayout() {
        return R.layout.activity_integral_market;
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


    }

    @Override
    protected void doBusiness() {

    }

}
