/*
 * ButterKnife binder that fills the annotated view fields of PublicSpiritedDetailsActivity and
 * clears them again. The constructor that takes only the activity searches its window's decor
 * view. The two-argument constructor looks up each id in the given source view, and
 * findRequiredViewAsType throws if a view is missing or has the wrong type. unbind nulls every
 * field and can be called only once.
 */
package com.tortelor.userapp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelor.userapp.R;
import com.tortelor.userapp.view.CustomHeadView;
import com.tencent.smtt.sdk.WebView;

public class PublicSpiritedDetailsActivity_ViewBinding implements Unbinder {
    private PublicSpiritedDetailsActivity target;

    public PublicSpiritedDetailsActivity_ViewBinding(PublicSpiritedDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PublicSpiritedDetailsActivity_ViewBinding(PublicSpiritedDetailsActivity target, View source) {
        this.target = target;

        target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", CustomHeadView.class);
        target.signUpNowBtn = Utils.findRequiredViewAsType(source, R.id.btn_sign_up_now, "field 'signUpNowBtn'", ImageView.class);
        target.publicSpiritedWb = Utils.findRequiredViewAsType(source, R.id.wb_public_spirited, "field 'publicSpiritedWb'", WebView.class);
        target.backBtn = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'backBtn'", LinearLayout.class);
        target.isSignUpTv = Utils.findRequiredViewAsType(source, R.id.is_sign_up, "field 'isSignUpTv'", TextView.class);
    }

    @Override
    public void unbind() {
        PublicSpiritedDetailsActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.headView = null;
        target.signUpNowBtn = null;
        target.publicSpiritedWb = null;
        target.backBtn = null;
        target.isSignUpTv = null;
    }
}
