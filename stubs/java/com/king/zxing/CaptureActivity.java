/*
 * Stand-in for ZXingLite's CaptureActivity (com.king.zxing). The library is served but the CameraX
 * it needs is not, so this only shows the subclass's layout: there is no camera preview and no
 * scan result; the user goes back. Only the members the app calls.
 */
package com.king.zxing;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public abstract class CaptureActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        initUI();
    }

    public abstract int getLayoutId();

    /**
     * Called once the layout is set.
     */
    public void initUI() {
    }
}
