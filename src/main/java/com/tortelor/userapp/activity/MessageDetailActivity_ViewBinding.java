/*
 * Connects each view field of MessageDetailActivity to its view in a layout root. The one-argument
 * constructor uses the window's decor view as that root. Each lookup uses
 * Utils.findRequiredViewAsType, which fails with the given field description if the id is missing
 * or the view has the wrong type. unbind drops every reference.
 */
package com.tortelor.userapp.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelor.userapp.R;
import com.tortelor.userapp.view.CustomHeadView;
import com.tencent.smtt.sdk.WebView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 *
 * 消息详情界面
 *
 * */

public class MessageDetailActivity_ViewBinding implements Unbinder
{
    /**
     * Holds the bound activity, and is null once unbind has run.
     */
    private MessageDetailActivity messageDetailActivity;

    public MessageDetailActivity_ViewBinding(MessageDetailActivity target)
    {
        this(target, target.getWindow().getDecorView());
    }

    public MessageDetailActivity_ViewBinding(MessageDetailActivity target, View view)
    {
        this.messageDetailActivity = target;

        target.headView = Utils.findRequiredViewAsType(view, R.id.head_view, "field 'headView'", CustomHeadView.class);
        target.messageDetailWb = Utils.findRequiredViewAsType(view, R.id.message_detail, "field 'messageDetailWb'", WebView.class);
        target.avatarIv = Utils.findRequiredViewAsType(view, R.id.avatar, "field 'avatarIv'", CircleImageView.class);
        target.titleTv = Utils.findRequiredViewAsType(view, R.id.title, "field 'titleTv'", TextView.class);
        target.nameTv = Utils.findRequiredViewAsType(view, R.id.name, "field 'nameTv'", TextView.class);
        target.timeTv = Utils.findRequiredViewAsType(view, R.id.time, "field 'timeTv'", TextView.class);
        target.htmlTv = Utils.findRequiredViewAsType(view, R.id.tv_html, "field 'htmlTv'", TextView.class);
    }

    @Override
    public void unbind()
    {
        // The stored target is cleared before the fields are, so a second unbind finds null and
        // throws instead of clearing twice.
        MessageDetailActivity target = this.messageDetailActivity;
        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.messageDetailActivity = null;

        target.headView = null;
        target.messageDetailWb = null;
        target.avatarIv = null;
        target.titleTv = null;
        target.nameTv = null;
        target.timeTv = null;
        target.htmlTv = null;

    }
}
