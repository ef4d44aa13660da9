/*
 * Search screen whose back button closes the activity and whose search button opens the goods
 * list. initView only attaches listeners to the two bound buttons, while doBusiness and
 * widgetClick are left empty.
 */
package com.tortelor.userapp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.tortelor.userapp.BaseActivity;
import com.tortelor.userapp.R;

public class SearchActivity extends BaseActivity {
    @BindView(R.id.btn_back)
    ImageView backBtn;
    @BindView(R.id.btn_ex_search)
    TextView exSearchBtn;

    @Override
    protected int bindLayout() {
        return R.layout.activity_search;
    }

    @Override
    protected void initView(View contentView) {
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only this screen closes, and control goes back to whatever started it.
                finish();
            }
        });
        exSearchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The search button moves straight to the goods list and sends no query text with
                // it.
                startActivity(GoodsListActivity.class);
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
