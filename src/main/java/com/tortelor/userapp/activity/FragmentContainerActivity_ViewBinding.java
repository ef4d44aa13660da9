/*
 * Looks up the header view and the fragment frame of FragmentContainerActivity and stores them in
 * its fields. By default it searches the activity's window. unbind nulls both fields and throws if
 * it is called a second time.
 */
package com.tortelor.userapp.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelor.userapp.R;
import com.tortelor.userapp.view.CustomHeadView;

public class FragmentContainerActivity_ViewBinding implements Unbinder
{
    private FragmentContainerActivity target;

    @UiThread
    public FragmentContainerActivity_ViewBinding(FragmentContainerActivity target)
    {
        // The decor view is the root of the window, so both ids can be found from it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FragmentContainerActivity_ViewBinding(FragmentContainerActivity target, View source)
    {
        this.target = target;

        // This throws if a view is missing or has another type. The container must exist before
        // any fragment transaction targets its id.
        target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", CustomHeadView.class);
        target.container = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'container'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind()
    {
        FragmentContainerActivity target = this.target;
        // A null target means unbind has already run, so a repeat call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.headView = null;
        target.container = null;
    }
}
