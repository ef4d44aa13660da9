/*
 * Attaches the message holder's time, thumbnail, avatar, title and detail fields to views in the
 * row layout, and nulls them again on unbind.
 */
package com.tortelor.userapp.adapter.recycler;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelor.userapp.R;
import com.tortelor.userapp.view.RoundImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public class MessageAdapter$MessageViewHolder_ViewBinding implements Unbinder {
  private MessageAdapter.MessageViewHolder target;

  /**
   * Lookups run in field order and each one is required; the first missing id or wrong view type
   * throws, and the message names the field, such as 'messageTimeTv'.
   */
  public MessageAdapter$MessageViewHolder_ViewBinding(MessageAdapter.MessageViewHolder target,
      View source) {
    this.target = target;

    target.messageTimeTv = Utils.findRequiredViewAsType(source, R.id.tv_message_time, "field 'messageTimeTv'", TextView.class);
    target.messageThumbnailRiv = Utils.findRequiredViewAsType(source, R.id.riv_message_thumbnail, "field 'messageThumbnailRiv'", RoundImageView.class);
    target.userAvatarCirc = Utils.findRequiredViewAsType(source, R.id.create_user_avatar, "field 'userAvatarCirc'", CircleImageView.class);
    target.messageTitle = Utils.findRequiredViewAsType(source, R.id.message_title, "field 'messageTitle'", TextView.class);
    target.messageDetail = Utils.findRequiredViewAsType(source, R.id.message_detail, "field 'messageDetail'", TextView.class);
  }

  @Override
  public void unbind() {
    MessageAdapter.MessageViewHolder target = this.target;
    // unbind clears target before the fields, so calling it again throws IllegalStateException
    // instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messageTimeTv = null;
    target.messageThumbnailRiv = null;
    target.userAvatarCirc = null;
    target.messageTitle = null;
    target.messageDetail = null;
  }
}
