/*
 * Shows a fixed notice layout whose header's back action closes the screen. It loads no data and
 * handles no clicks: `doBusiness` and `widgetClick` are empty.
 */
package com.tortelor.userapp.activity;

import android.view.View;

import butterknife.BindView;

import com.tortelor.userapp.BaseActivity;
import com.tortelor.userapp.R;
import com.tortelor.userapp.interfaces.ViewInterface;
import com.tortelor.userapp.view.CustomHeadView;

public class PropertyNoticActivity extends BaseActivity {

    @BindView(R.id.head_view)
    CustomHeadView headView;

    @Override
    protected int bindLayout() {
        return R.layout.activity_property_notic;
    }

    @Override
    protected void initView(View view) {
        // The header's back callback is the only way out of this screen that this class handles
        // itself.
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

    @Override
    protected void widgetClick(View v) {

    }
}
