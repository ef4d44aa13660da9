/*
 * Shows one remote image: initParms takes the image path from the launch extras, initView makes
 * the header's back button close the screen, and doBusiness has Glide load the path, appended to
 * NetConfig.IMAGE_URL, into the PinchImageView.
 */
package com.tortelor.userapp.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.tortelor.userapp.BaseActivity;
import com.tortelor.userapp.R;
import com.tortelor.userapp.interfaces.ViewInterface;
import com.tortelor.userapp.network.NetConfig;
import com.tortelor.userapp.view.CustomHeadView;
import com.tortelor.userapp.view.PinchImageView;
import com.bumptech.glide.Glide;

public class ImageActivity extends BaseActivity {


    /**
     * Package-private so the binding class in the same package can assign it directly.
     */
    @BindView(R.id.image)
    PinchImageView imageView;
    @BindView(R.id.head_view)
    CustomHeadView headView;

    private String imageUrl;

    @Override
    protected int bindLayout() {
        return R.layout.activity_image;
    }

    @Override
    protected void widgetClick(View v) {

    }

    @Override
    protected void initParms(Bundle parms) {
        // The stored value is a path relative to NetConfig.IMAGE_URL, not a full address, because
        // doBusiness prepends that base.
        imageUrl = parms.getString("imageUrl","");
    }

    @Override
    protected void initView(View view) {

        if (imageUrl == null){
            finish();
        }
        headView.setCustomViewListener(new ViewInterface.CustomViewListener() {
            @Override
            public void onBackClick() {
                finish();
            }
        });

    }

    @Override
    protected void doBusiness() {
        Glide.with(this).load(NetConfig.IMAGE_URL + imageUrl).into(imageView);
    }
}
