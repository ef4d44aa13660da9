/*
 * Fills the luck-item holder's image, title, time, winning-status and prize-name fields from its
 * layout, and clears them on unbind.
 */
package com.tortelor.userapp.adapter.recycler;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelor.userapp.R;

public class LuckItemAdapter$LuckItemViewHolder_ViewBinding implements Unbinder {
  private LuckItemAdapter.LuckItemViewHolder target;

  /**
   * Every lookup is required: if an id is absent from source, or its view has another type,
   * construction throws with the quoted field name.
   */
  public LuckItemAdapter$LuckItemViewHolder_ViewBinding(LuckItemAdapter.LuckItemViewHolder target,
      View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageView'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.isWinningTv = Utils.findRequiredViewAsType(source, R.id.is_winning, "field 'isWinningTv'", TextView.class);
    target.prizeName = Utils.findRequiredViewAsType(source, R.id.prizeName, "field 'prizeName'", TextView.class);
  }

  @Override
  public void unbind() {
    LuckItemAdapter.LuckItemViewHolder target = this.target;
    // The first unbind nulls target, so a repeated call throws here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.title = null;
    target.time = null;
    target.isWinningTv = null;
    target.prizeName = null;
  }
}
