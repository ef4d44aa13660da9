/*
 * QR and barcode scanning screen that reuses com.king.zxing.CaptureActivity with the app's own
 * layout and a header whose back action closes the screen.
 */
package com.tortelor.userapp.activity;

import com.tortelor.userapp.R;
import com.tortelor.userapp.interfaces.ViewInterface;
import com.tortelor.userapp.view.CustomHeadView;

public class CaptureActivity extends com.king.zxing.CaptureActivity {

    @Override
    public void initUI() {
        CustomHeadView headView = findViewById(R.id.head_view);
        headView.setCustomViewListener(new ViewInterface.CustomViewListener() {
            @Override
            public void onBackClick() {
                finish();
            }
        });
        // The header listener is set before the superclass builds its scanning UI.
        super.initUI();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_capture;
    }
}
