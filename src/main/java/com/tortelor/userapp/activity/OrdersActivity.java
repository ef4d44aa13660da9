/*
 * Screen that only supplies the activity_orders layout to BaseActivity; its view setup, data
 * loading and click handling are all left empty.
 */
package com.tortelor.userapp.activity;

import android.view.View;

import com.tortelor.userapp.BaseActivity;
import com.tortelor.userapp.R;

public class OrdersActivity extends BaseActivity {


    @Override
    protected int bindLayout() {
        return R.layout.activity_orders;
    }

    @Override
    protected void initView(View view) {

    }

    @Override
    protected void doBusiness() {

    }

    @Override
    protected void widgetClick(View v) {

    }

}
