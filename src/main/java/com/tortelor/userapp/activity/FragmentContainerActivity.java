/*
 * Hosts one fragment, chosen by an integer "type" from the launch parameters, under a header that
 * shows a "title" parameter. initView relies on title and type having been filled in by initParms.
 * A type of 0 means the parameter is missing, and the screen shows an error toast and closes. Type
 * 16 adds IntegralMarketsFragment. Any other value leaves the container empty.
 */
package com.tortelor.userapp.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.tortelor.userapp.BaseActivity;
import com.tortelor.userapp.R;
import com.tortelor.userapp.fragments.integral.IntegralMarketsFragment;
import com.tortelor.userapp.interfaces.ViewInterface;
import com.tortelor.userapp.utils.ToastUtil;
import com.tortelor.userapp.view.CustomHeadView;

public class FragmentContainerActivity extends BaseActivity
{
    @BindView(R.id.head_view)
    CustomHeadView headView;
    @BindView(R.id.fragment_container)
    FrameLayout container;

    /**
     * These defaults stay in place when parms is null, so that case goes down the type-0 error
     * path.
     */
    String title = "";
    int type = 0;
    @Override
    protected void initParms(Bundle parms)
    {
        if (parms != null)
        {
            title = parms.getString("title", "");
            type = parms.getInt("type", 0);
        }
    }

    @Override
    protected int bindLayout()
    {
        return R.layout.activity_fragment_container;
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
        headView.setCentreTitle(title);

        // getInt falls back to 0, so a missing "type" lands here. finish does not return early,
        // but the check for 16 below cannot match 0.
        if (type == 0)
        {
            ToastUtil.makeShort(this, "参数错误").show();
            finish();
        }

        // 16: 积分商城
        if (type == 16)
        {
            // add is used rather than replace because the container starts with no fragment.
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, new IntegralMarketsFragment()).commit();
        }
    }

    @Override
    protected void widgetClick(View v)
    {

    }

    @Override
    protected void doBusiness()
    {
    }
}
