/*
 * Looks up the header, the pager and the tab strip of HelpFeedbackActivity and stores them in its
 * fields. By default it searches from the window's decor view. unbind clears all three fields, and
 * the cleared target makes a second call throw. initView needs the pager and the tab strip bound
 * before it can attach the adapter and link the tabs.
 */
package com.tortelor.userapp.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelor.userapp.R;
import com.tortelor.userapp.view.CustomHeadView;
import com.google.android.material.tabs.TabLayout;

public class HelpFeedbackActivity_ViewBinding implements Unbinder
{
    private HelpFeedbackActivity target;

    @UiThread
    public HelpFeedbackActivity_ViewBinding(HelpFeedbackActivity target)
    {
        // The decor view is the root of the window, so the lookups cover the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HelpFeedbackActivity_ViewBinding(HelpFeedbackActivity target, View source)
    {
        this.target = target;

        target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", CustomHeadView.class);
        // The lookup throws if the id is missing or the view is not a ViewPager. The quoted text
        // names the field in that error.
        target.feedbackVp = Utils.findRequiredViewAsType(source, R.id.feedback_viewpage, "field 'feedbackVp'", ViewPager.class);
        target.feedbackTablayout = Utils.findRequiredViewAsType(source, R.id.tablayout_feedback, "field 'feedbackTablayout'", TabLayout.class);
    }

    @Override
    @CallSuper
    public void unbind()
    {
        HelpFeedbackActivity target = this.target;
        // A null target means unbind has already run, so a repeat call throws instead of touching
        // the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.headView = null;
        target.feedbackVp = null;
        target.feedbackTablayout = null;
    }
}
