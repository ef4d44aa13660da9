/*
 * Finds the seven views of an activity card in a PublicSpiritedViewHolder's item view by id,
 * stores them in its fields, and clears them again on unbind. findRequiredViewAsType throws if an
 * id is missing or the found view isn't of the requested class, so the card layout must keep every
 * id.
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

public class PublicSpiritedsAdapter$PublicSpiritedViewHolder_ViewBinding implements Unbinder {
  private PublicSpiritedsAdapter.PublicSpiritedViewHolder target;

  @UiThread
  public PublicSpiritedsAdapter$PublicSpiritedViewHolder_ViewBinding(
      PublicSpiritedsAdapter.PublicSpiritedViewHolder target, View source) {
    this.target = target;

    // Requested as RoundImageView, so the view under this id must be that class or a subclass.
    target.publicSpiritedImageRiv = Utils.findRequiredViewAsType(source, R.id.riv_public_spirited_image, "field 'publicSpiritedImageRiv'", RoundImageView.class);
    target.publicSpiritedTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_public_spirited_title, "field 'publicSpiritedTitleTv'", TextView.class);
    target.publicSpiritedSubtitleTv = Utils.findRequiredViewAsType(source, R.id.tv_public_spirited_subtitle, "field 'publicSpiritedSubtitleTv'", TextView.class);
    target.publicSpiritedTimeTv = Utils.findRequiredViewAsType(source, R.id.tv_public_spirited_time, "field 'publicSpiritedTimeTv'", TextView.class);
    target.publicSpiritedAddressTv = Utils.findRequiredViewAsType(source, R.id.tv_public_spirited_address, "field 'publicSpiritedAddressTv'", TextView.class);
    target.publicSpiritedPersonLimitTv = Utils.findRequiredViewAsType(source, R.id.tv_public_spirited_person_limit, "field 'publicSpiritedPersonLimitTv'", TextView.class);
    // Looked up as a plain TextView; the holder sets only its text and text colour.
    target.publicSpiritedDetailBtn = Utils.findRequiredViewAsType(source, R.id.btn_public_spirited_detail, "field 'publicSpiritedDetailBtn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PublicSpiritedsAdapter.PublicSpiritedViewHolder target = this.target;
    // Guards against a second unbind, because this.target is null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Leaves every view field of the holder null, so a later bindData on it would throw
    // NullPointerException.
    target.publicSpiritedImageRiv = null;
    target.publicSpiritedTitleTv = null;
    target.publicSpiritedSubtitleTv = null;
    target.publicSpiritedTimeTv = null;
    target.publicSpiritedAddressTv = null;
    target.publicSpiritedPersonLimitTv = null;
    target.publicSpiritedDetailBtn = null;
  }
}
