/*
 * Shows three full-screen guide images in a swipeable banner. Tapping any image opens the login
 * screen and records that the first launch is over. It then closes this screen, so back does not
 * return to the guide.
 */
package com.tortelor.userapp.activity;

import android.view.View;

import butterknife.BindView;

import com.tortelor.userapp.BaseActivity;
import com.tortelor.userapp.R;
import com.tortelor.userapp.utils.YzSharedUtil;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 新用户引导页
 */
public class NewUserGuideActivity extends BaseActivity {


    @BindView(R.id.viewpager)
    Banner viewPager;

    @Override
    protected int bindLayout() {
        return R.layout.activity_new_user_guide;
    }

    @Override
    protected void widgetClick(View v) {

    }

    @Override
    protected void initView(View view) {
        // Drawable resource ids of the three guide pages, in display order.
        List<Integer> datas = new ArrayList<>();
        datas.add(R.mipmap.guide_page_1);
        datas.add(R.mipmap.guide_page_2);
        datas.add(R.mipmap.guide_page_3);
        viewPager.setAdapter(new BannerImageAdapter<Integer>(datas) {
            @Override
            public void onBindView(BannerImageHolder holder, Integer data, int position, int size) {
                holder.imageView.setImageResource(data);
                // Every page gets the same click handler, so the user may leave the guide from any
                // page, not only the last.
                holder.imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(LoginActivity.class);
                        // Storing false under "isFirstOpen" is the lasting mark that the guide has
                        // been seen.
                        YzSharedUtil.putBoolean("isFirstOpen",false);
                        finish();
                    }
                });
            }
        },false);

    }

    @Override
    protected void doBusiness() {

    }
}
