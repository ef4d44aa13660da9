/*
 * Connects a HousePersonViewHolder to its item layout. The constructor finds the avatar, four text
 * views and the remove button by id and stores them in the holder's fields, and unbind sets all
 * six fields back to null. The remove button is looked up as a TextView, so the view under
 * btn_remove_own must be a TextView or a subclass of it.
 */
package com.tortelor.userapp.adapter.recycler;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelor.userapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class HousePersonAdapoter$HousePersonViewHolder_ViewBinding implements Unbinder {
  private HousePersonAdapoter.HousePersonViewHolder target;

  public HousePersonAdapoter$HousePersonViewHolder_ViewBinding(
      HousePersonAdapoter.HousePersonViewHolder target, View source) {
    this.target = target;

    // Any missing id or mismatched view type throws at construction, with the field name in the
    // message.
    target.ownAvatarCiv = Utils.findRequiredViewAsType(source, R.id.civ_own_avatar, "field 'ownAvatarCiv'", CircleImageView.class);
    target.ownNickNameTv = Utils.findRequiredViewAsType(source, R.id.tv_own_nickname, "field 'ownNickNameTv'", TextView.class);
    target.ownPhoneTv = Utils.findRequiredViewAsType(source, R.id.tv_own_phone, "field 'ownPhoneTv'", TextView.class);
    target.ownCreateTimeTv = Utils.findRequiredViewAsType(source, R.id.tv_own_create_time, "field 'ownCreateTimeTv'", TextView.class);
    target.ownTypeTv = Utils.findRequiredViewAsType(source, R.id.tv_own_type, "field 'ownTypeTv'", TextView.class);
    target.removeOwnBtn = Utils.findRequiredViewAsType(source, R.id.btn_remove_own, "field 'removeOwnBtn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HousePersonAdapoter.HousePersonViewHolder target = this.target;
    // A repeated unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ownAvatarCiv = null;
    target.ownNickNameTv = null;
    target.ownPhoneTv = null;
    target.ownCreateTimeTv = null;
    target.ownTypeTv = null;
    target.removeOwnBtn = null;
  }
}
