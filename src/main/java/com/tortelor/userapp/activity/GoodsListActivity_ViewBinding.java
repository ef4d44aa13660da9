/*
 * Looks up the RecyclerView, the tab bar and the back button of GoodsListActivity and stores them
 * in its fields. By default it searches the window's decor view. unbind nulls the three fields and
 * throws if it is called twice. The fields must be bound before initView runs, because initView
 * uses all three at once.
 */
package com.tortelor.userapp.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelor.userapp.R;
import com.google.android.material.tabs.TabLayout;

public class GoodsListActivity_ViewBinding implements Unbinder
{
    private GoodsListActivity target;

    @UiThread
    public GoodsListActivity_ViewBinding(GoodsListActivity target)
    {
        // The decor view is the root of the window, so every id in the activity layout can be
        // found from it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GoodsListActivity_ViewBinding(GoodsListActivity target, View source)
    {
        this.target = target;

        // The lookup throws if the id is missing or the view is not a RecyclerView. The quoted
        // text names the field in that error.
        target.goodsListRcv = Utils.findRequiredViewAsType(source, R.id.rcv_goods_list, "field 'goodsListRcv'", RecyclerView.class);
        target.goodsTl = Utils.findRequiredViewAsType(source, R.id.tl_goods_list, "field 'goodsTl'", TabLayout.class);
        target.backBtn = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'backBtn'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind()
    {
        GoodsListActivity target = this.target;
        // A null target means the bindings were already cleared, so a second call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.goodsListRcv = null;
        target.goodsTl = null;
        target.backBtn = null;
    }
}
