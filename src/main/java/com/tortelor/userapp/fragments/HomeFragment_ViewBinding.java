/*
 * Connects the home fragment's eleven view fields to views found by id and type in a given root,
 * and on unbind drops those references so the fragment no longer holds the views. HomeFragment's
 * init dereferences these fields, so this binding must run before init. The ids here match the ids
 * in HomeFragment's BindView annotations.
 */
package com.tortelor.userapp.fragments;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelor.userapp.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * An id missing from source, or bound to a view of another type, fails at its lookup here, so a
   * layout change shows up at binding rather than later as a null field in init.
   */
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    target.selectCommunityBtn = Utils.findRequiredViewAsType(source, R.id.btn_select_community, "field 'selectCommunityBtn'", LinearLayout.class);
    target.searchBtn = Utils.findRequiredViewAsType(source, R.id.btn_search, "field 'searchBtn'", ImageView.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    target.homeGridView = Utils.findRequiredViewAsType(source, R.id.gv_in_home_fragment, "field 'homeGridView'", RecyclerView.class);
    target.commonlyFunctionRv = Utils.findRequiredViewAsType(source, R.id.rv_commonly_function, "field 'commonlyFunctionRv'", RecyclerView.class);
    target.buyLimitRv = Utils.findRequiredViewAsType(source, R.id.rv_buy_limit, "field 'buyLimitRv'", RecyclerView.class);
    target.activitiesRcv = Utils.findRequiredViewAsType(source, R.id.activities, "field 'activitiesRcv'", RecyclerView.class);
    target.messagesBtn = Utils.findRequiredViewAsType(source, R.id.btn_messages, "field 'messagesBtn'", FrameLayout.class);
    target.homeSr = Utils.findRequiredViewAsType(source, R.id.sr_home_fragment, "field 'homeSr'", SmartRefreshLayout.class);
    target.globalCommunityTv = Utils.findRequiredViewAsType(source, R.id.tv_global_community, "field 'globalCommunityTv'", TextView.class);
    target.morePublicSpirited = Utils.findRequiredViewAsType(source, R.id.more_public_spirited, "field 'morePublicSpirited'", TextView.class);
  }

  /**
   * Can run once per binding. The null check turns a repeated call into an IllegalStateException,
   * and nulling each field releases the fragment's references to the views.
   */
  @Override
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectCommunityBtn = null;
    target.searchBtn = null;
    target.mBanner = null;
    target.homeGridView = null;
    target.commonlyFunctionRv = null;
    target.buyLimitRv = null;
    target.activitiesRcv = null;
    target.messagesBtn = null;
    target.homeSr = null;
    target.globalCommunityTv = null;
    target.morePublicSpirited = null;
  }
}
