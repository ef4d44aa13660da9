/*
 * Connects the header, pager and tab layout fields of MessagesActivity to their views under a
 * layout root. The one-argument constructor uses the decor view as that root. unbind clears the
 * fields and can run only once.
 */
package com.tortelor.userapp.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelor.userapp.R;
import com.tortelor.userapp.view.CustomHeadView;
import com.google.android.material.tabs.TabLayout;

/**
 *
 * 消息界面
 *
 * */

public class MessagesActivity_ViewBinding implements Unbinder
{
    private MessagesActivity messagesActivity;

    public MessagesActivity_ViewBinding(MessagesActivity target)
    {
        this(target, target.getWindow().getDecorView());
    }

    public MessagesActivity_ViewBinding(MessagesActivity target, View view)
    {
        this.messagesActivity = target;

        target.headView = Utils.findRequiredViewAsType(view, R.id.head_view, "field 'headView'", CustomHeadView.class);
        target.messagesVp = Utils.findRequiredViewAsType(view, R.id.vp_messages, "field 'messagesVp'", ViewPager.class);
        target.messagesTl = Utils.findRequiredViewAsType(view, R.id.tablayout_messages, "field 'messagesTl'", TabLayout.class);
    }

    @Override
    public void unbind()
    {
        // The target is nulled first, so a repeated unbind throws "Bindings already cleared."
        MessagesActivity target = this.messagesActivity;
        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.messagesActivity = null;

        target.headView = null;
        target.messagesVp = null;
        target.messagesTl = null;

    }
}
