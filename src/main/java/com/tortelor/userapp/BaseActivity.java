/*
 * Shared base for the app's screens: onCreate calls the subclass hooks in a fixed order, so extras
 * are read before any view exists and views are bound before initView uses them. Touches pass
 * through a keyboard helper first, and the class-based start methods build the Intent and copy an
 * optional Bundle into it.
 */
package com.tortelor.userapp;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.tortelor.userapp.utils.YzActivityUtil;

import butterknife.ButterKnife;

/**
 * Every screen: the extras go to initParms, then the layout is set and bound, then initView and
 * doBusiness run; clicks registered with this activity reach widgetClick.
 */
public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getExtras() is null when no extras were sent, so overrides of initParms must handle
        // null.
        initParms(getIntent().getExtras());
        View view = LayoutInflater.from(this).inflate(bindLayout(), null);
        setContentView(view);
        // Binding needs the content view set first; @BindView fields are still null inside
        // initParms.
        ButterKnife.bind(this);
        initView(view);
        doBusiness();
    }

    protected abstract int bindLayout();

    protected void initParms(Bundle parms) {
    }

    protected abstract void initView(View view);

    protected abstract void doBusiness();

    protected abstract void widgetClick(View v);

    @Override
    public void onClick(View v) {
        widgetClick(v);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The helper's result is ignored, and the event is always dispatched normally afterwards.
        YzActivityUtil.hideInputWhenTouchOtherView(this, ev, null);
        return super.dispatchTouchEvent(ev);
    }

    public void startActivity(Class<?> clz) {
        startActivity(clz, null);
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(this, clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void startActivityForResult(Class<?> clz, Bundle bundle, int requestCode) {
        Intent intent = new Intent(this, clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
    }
}
