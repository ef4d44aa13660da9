/*
 * Supplies only the fragment_evaluate_message layout; init, loadNet and widgetClick are empty, so
 * nothing is bound, fetched or handled.
 */
package com.tortelor.userapp.fragments.message;

import android.view.View;

import com.tortelor.userapp.BaseFragment;
import com.tortelor.userapp.R;

public class EvaluateMessageFragment extends BaseFragment {
    @Override
    public void widgetClick(View v) {

    }

    @Override
    protected void init() {

    }

    @Override
    protected void loadNet() {

    }

    @Override
    protected int bindLayout() {
        return R.layout.fragment_evaluate_message;
    }
}
