/*
 * Connects a CustomHeadView to its child views. The constructor looks up each child id in the
 * source view, fails if one is absent, casts it into the target's field, and gives the back button
 * and right title click listeners that call backBtnClick and rightTitleClick. unbind reverses this
 * by nulling the fields and clearing the two listeners. A second call to unbind throws.
 */
package com.tortelor.userapp.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortelor.userapp.R;

public class CustomHeadView_ViewBinding implements Unbinder {
  private CustomHeadView target;

  /**
   * Kept so unbind can remove the back button's click listener.
   */
  private View view7f090076;

  /**
   * Kept so unbind can remove the right title's click listener.
   */
  private View view7f09025a;

  public CustomHeadView_ViewBinding(CustomHeadView target) {
    // The view is its own source because CustomHeadView inflates its layout into itself.
    this(target, target);
  }

  public CustomHeadView_ViewBinding(final CustomHeadView target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'backBtn' and method 'backBtnClick'");
    target.backBtn = Utils.castView(view, R.id.btn_back, "field 'backBtn'", ImageView.class);
    view7f090076 = view;
    // The debouncing listener filters rapid repeated taps before calling the target's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backBtnClick();
      }
    });
    target.centreTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_centre_title, "field 'centreTitleTv'", TextView.class);
    target.rightImageBtn = Utils.findRequiredViewAsType(source, R.id.btn_right_image, "field 'rightImageBtn'", ImageView.class);
    target.customHeadCl = Utils.findRequiredViewAsType(source, R.id.bg_custom_head, "field 'customHeadCl'", ConstraintLayout.class);
    target.leftTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_left_title, "field 'leftTitleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.right_title, "field 'rightTitleTv' and method 'rightTitleClick'");
    target.rightTitleTv = Utils.castView(view, R.id.right_title, "field 'rightTitleTv'", TextView.class);
    view7f09025a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rightTitleClick();
      }
    });
  }

  @Override
  public void unbind() {
    CustomHeadView target = this.target;
    // Clearing target first makes a repeated unbind fail here instead of dereferencing null
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.centreTitleTv = null;
    target.rightImageBtn = null;
    target.customHeadCl = null;
    target.leftTitleTv = null;
    target.rightTitleTv = null;

    view7f090076.setOnClickListener(null);
    view7f090076 = null;
    view7f09025a.setOnClickListener(null);
    view7f09025a = null;
  }
}
