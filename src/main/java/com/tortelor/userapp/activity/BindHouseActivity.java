/*
 * Offers three ways to bind a house and opens ExecuteBindHouseActivity with an int "MOTHED" of 1
 * for the phone auth code button, 2 for QR scan and 3 for credentials. All three buttons route
 * through widgetClick by method reference, and the header's back button closes the screen.
 */
package com.tortelor.userapp.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.tortelor.userapp.BaseActivity;
import com.tortelor.userapp.R;
import com.tortelor.userapp.interfaces.ViewInterface;
import com.tortelor.userapp.view.CustomHeadView;

public class BindHouseActivity extends BaseActivity {

    @BindView(R.id.head_view)
    CustomHeadView headView;
    @BindView(R.id.btn_bind_house_with_phone_auth_code)
    TextView phoneAuthCodeBtn;
    @BindView(R.id.btn_bind_house_with_scan_qr)
    TextView scanQrBtn;
    @BindView(R.id.btn_bind_house_with_credentials)
    TextView credentialsBtn;

    @Override
    protected int bindLayout() {
        return R.layout.activity_bind_house;
    }

    @Override
    protected void initView(View view) {
        headView.setCustomViewListener(new ViewInterface.CustomViewListener() {
            @Override
            public void onBackClick() {
                finish();
            }
        });
        // Clicks reach widgetClick only through these listeners, so a new button needs both a
        // listener here and a case in the switch.
        phoneAuthCodeBtn.setOnClickListener(this::widgetClick);
        scanQrBtn.setOnClickListener(this::widgetClick);
        credentialsBtn.setOnClickListener(this::widgetClick);
    }

    @Override
    protected void doBusiness() {

    }

    @Override
    protected void widgetClick(View v) {
        // The key is spelled "MOTHED" as written, and its int value is all that tells the three
        // bind paths apart.
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.btn_bind_house_with_phone_auth_code:
                bundle.putInt("MOTHED", 1);
                startActivity(ExecuteBindHouseActivity.class, bundle);
                break;
            case R.id.btn_bind_house_with_scan_qr:
                bundle.putInt("MOTHED", 2);
                startActivity(ExecuteBindHouseActivity.class, bundle);
                break;
            case R.id.btn_bind_house_with_credentials:
                bundle.putInt("MOTHED", 3);
                startActivity(ExecuteBindHouseActivity.class, bundle);
                break;
            // Any other id is ignored and nothing is started.
            default:
                break;
        }
    }
}
