/*
 * Connects the @BindView fields of IntelligentFragment to views in an inflated layout. The
 * constructor looks up each id in source and assigns the result to the matching package-private
 * field, and unbind sets those fields back to null. Each instance serves one bind followed by one
 * unbind.
 */
package com.tortelor.userapp.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelor.userapp.R;
import com.tortelor.userapp.view.RoundImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class IntelligentFragment_ViewBinding implements Unbinder {
  private IntelligentFragment target;

  public IntelligentFragment_ViewBinding(IntelligentFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // given class, and the quoted field name goes into that error message.
    target.homeGridView = Utils.findRequiredViewAsType(source, R.id.gv_in_intelligent_fragment, "field 'homeGridView'", RecyclerView.class);
    target.fiveTypeGroup = Utils.findRequiredViewAsType(source, R.id.five_type_group, "field 'fiveTypeGroup'", LinearLayout.class);
    target.propertyNoticRcv = Utils.findRequiredViewAsType(source, R.id.intelligent_property_notic, "field 'propertyNoticRcv'", RecyclerView.class);
    target.ownerWelfareRcv = Utils.findRequiredViewAsType(source, R.id.owner_welfare, "field 'ownerWelfareRcv'", RecyclerView.class);
    target.propertyNameTv = Utils.findRequiredViewAsType(source, R.id.property_name, "field 'propertyNameTv'", TextView.class);
    target.oneImg = Utils.findRequiredViewAsType(source, R.id.image_one, "field 'oneImg'", RoundImageView.class);
    target.twoImg = Utils.findRequiredViewAsType(source, R.id.image_two, "field 'twoImg'", RoundImageView.class);
    target.threeImg = Utils.findRequiredViewAsType(source, R.id.image_three, "field 'threeImg'", RoundImageView.class);
    target.intelligentSr = Utils.findRequiredViewAsType(source, R.id.sr_intelligent, "field 'intelligentSr'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    IntelligentFragment target = this.target;
    // A second unbind throws, because target is cleared here before the fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are null, any fragment code that touches these views throws NullPointerException.
    target.homeGridView = null;
    target.fiveTypeGroup = null;
    target.propertyNoticRcv = null;
    target.ownerWelfareRcv = null;
    target.propertyNameTv = null;
    target.oneImg = null;
    target.twoImg = null;
    target.threeImg = null;
    target.intelligentSr = null;
  }
}
