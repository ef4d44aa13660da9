/*
 * Connects the views of a system-message row, a circular avatar, a read marker and three text
 * fields, to the matching holder fields. The constructor finds each id in the source view and
 * requires it to have the expected type, and unbind sets every field back to null.
 */
package com.tortelor.userapp.adapter.recycler;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelor.userapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class SystemMessageAdapter$SystemMessageViewHolder_ViewBinding implements Unbinder {
  private SystemMessageAdapter.SystemMessageViewHolder target;

  public SystemMessageAdapter$SystemMessageViewHolder_ViewBinding(
      SystemMessageAdapter.SystemMessageViewHolder target, View source) {
    this.target = target;

    target.userAvatar = Utils.findRequiredViewAsType(source, R.id.user_avatar, "field 'userAvatar'", CircleImageView.class);
    target.isRead = Utils.findRequiredViewAsType(source, R.id.is_read, "field 'isRead'", ImageView.class);
    target.messageTitle = Utils.findRequiredViewAsType(source, R.id.message_title, "field 'messageTitle'", TextView.class);
    target.messageDetail = Utils.findRequiredViewAsType(source, R.id.message_detail, "field 'messageDetail'", TextView.class);
    target.messageTime = Utils.findRequiredViewAsType(source, R.id.message_time, "field 'messageTime'", TextView.class);
  }

  @Override
  public void unbind() {
    SystemMessageAdapter.SystemMessageViewHolder target = this.target;
    // Taking the target into a local and nulling the field first makes any later unbind throw
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userAvatar = null;
    target.isRead = null;
    target.messageTitle = null;
    target.messageDetail = null;
    target.messageTime = null;
  }
}
