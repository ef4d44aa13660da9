/*
 * Base for the tab fragments: onCreateView inflates bindLayout into the container without
 * attaching it, binds the views to the fragment, then runs init and loadNet, so both run again
 * each time the view is recreated. loadData is an empty hook that MainActivity calls when a tab
 * that is already added is shown again.
 */
package com.tortelor.userapp;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

/**
 * Every tab and page: the layout is inflated and bound, then init and loadNet run; clicks
 * registered with this fragment reach widgetClick.
 */
public abstract class BaseFragment extends Fragment implements View.OnClickListener {

    protected Context mContext;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Set in onAttach, so it is null in any code that runs before the fragment is attached.
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(bindLayout(), container, false);
        ButterKnife.bind(this, view);
        init();
        loadNet();
        return view;
    }

    protected abstract int bindLayout();

    protected abstract void init();

    protected abstract void loadNet();

    public abstract void widgetClick(View v);

    public void loadData() {
    }

    @Override
    public void onClick(View v) {
        widgetClick(v);
    }

    public void startActivity(Class<?> clz) {
        startActivity(clz, null);
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        // getActivity() is null while the fragment is not attached, so call this only while
        // attached.
        Intent intent = new Intent(getActivity(), clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }
}
