package com.tortelor.userapp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelor.userapp.R;

public class CommunityMarketActivity_ViewBinding implements Unbinder {
  private CommunityMarketActivity target;

  public CommunityMarketActivity_ViewBinding(CommunityMarketActivity target) {
    // Searches the whole window, so the ids must be in the layout the activity has already set as
    // its content view.
    this(target, target.getWindow().getDecorView());
  }

  public CommunityMarketActivity_ViewBinding(CommunityMarketActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has the wrong class; the
    // quoted field name is used in that error message.
    target.categoryLeftRcv = Utils.findRequiredViewAsType(source, R.id.rv_category_left, "field 'categoryLeftRcv'", RecyclerView.class);
    target.categoryRcv = Utils.findRequiredViewAsType(source, R.id.category_rcv, "field 'categoryRcv'", RecyclerView.class);
    target.searchBtn = Utils.findRequiredViewAsType(source, R.id.btn_search, "field 'searchBtn'", TextView.class);
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'backBtn'", ImageView.class);
  }

  @Override
  public void unbind() {
    CommunityMarketActivity target = this.target;
    // Because target is nulled first, a second unbind() call fails here instead of clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.categoryLeftRcv = null;
    target.categoryRcv = null;
    target.searchBtn = null;
    target.backBtn = null;
  }
}
