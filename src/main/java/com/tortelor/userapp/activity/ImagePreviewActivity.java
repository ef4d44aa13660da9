/*
 * Shows one remote image in a plain ImageView: initParms reads the path from the launch extras,
 * and initView has Glide load it, prefixed with NetConfig.IMAGE_URL. There is no header or click
 * handling.
 */
package com.tortelor.userapp.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.tortelor.userapp.BaseActivity;
import com.tortelor.userapp.R;
import com.tortelor.userapp.network.NetConfig;
import com.bumptech.glide.Glide;

public class ImagePreviewActivity extends BaseActivity {

    @BindView(R.id.preview)
    ImageView preview;

    private String imageUrl;

    @Override
    protected int bindLayout() {
        return R.layout.activity_image_preview;
    }

    @Override
    protected void widgetClick(View v) {

    }

    @Override
    protected void initParms(Bundle parms) {
        // Without extras the screen is closed and imageUrl is left unset.
        if (parms == null) {
            finish();
            return;
        }
        imageUrl = parms.getString("imageUrl");
    }

    @Override
    protected void initView(View view) {

        Glide.with(this).load(NetConfig.IMAGE_URL + imageUrl).into(preview);
    }

    @Override
    protected void doBusiness() {

    }
}
