/*
 * Finds the five views of a home-screen activity card in a PublicSpiritedHomeViewHolder's item
 * view by id, stores them in its fields, and clears them on unbind. It uses five of the seven ids
 * the full activity card uses, leaving out the person-limit and detail views.
 */
package com.tortelor.userapp.adapter.recycler;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelor.userapp.R;
import com.tortelor.userapp.view.RoundImageView;

public class PublicSpiritedsHomeAdapter$PublicSpiritedHomeViewHolder_ViewBinding implements Unbinder {
  private PublicSpiritedsHomeAdapter.PublicSpiritedHomeViewHolder target;

  @UiThread
  public PublicSpiritedsHomeAdapter$PublicSpiritedHomeViewHolder_ViewBinding(
      PublicSpiritedsHomeAdapter.PublicSpiritedHomeViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if this id is missing or its view is not a RoundImageView.
    target.publicSpiritedImageRiv = Utils.findRequiredViewAsType(source, R.id.riv_public_spirited_image, "field 'publicSpiritedImageRiv'", RoundImageView.class);
    target.publicSpiritedTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_public_spirited_title, "field 'publicSpiritedTitleTv'", TextView.class);
    target.publicSpiritedSubtitleTv = Utils.findRequiredViewAsType(source, R.id.tv_public_spirited_subtitle, "field 'publicSpiritedSubtitleTv'", TextView.class);
    target.publicSpiritedTimeTv = Utils.findRequiredViewAsType(source, R.id.tv_public_spirited_time, "field 'publicSpiritedTimeTv'", TextView.class);
    target.publicSpiritedAddressTv = Utils.findRequiredViewAsType(source, R.id.tv_public_spirited_address, "field 'publicSpiritedAddressTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PublicSpiritedsHomeAdapter.PublicSpiritedHomeViewHolder target = this.target;
    // Throws on a second unbind, since target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the holder's five view fields are null, so a later bindData on it would throw
    // NullPointerException.
    target.publicSpiritedImageRiv = null;
    target.publicSpiritedTitleTv = null;
    target.publicSpiritedSubtitleTv = null;
    target.publicSpiritedTimeTv = null;
    target.publicSpiritedAddressTv = null;
  }
}
