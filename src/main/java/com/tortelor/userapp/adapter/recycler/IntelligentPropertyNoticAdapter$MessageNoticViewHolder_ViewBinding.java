/*
 * Connects the notice holder's title, time and read-marker fields to views in its layout, and
 * releases them on unbind.
 */
package com.tortelor.userapp.adapter.recycler;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelor.userapp.R;

public class IntelligentPropertyNoticAdapter$MessageNoticViewHolder_ViewBinding implements Unbinder {
  private IntelligentPropertyNoticAdapter.MessageNoticViewHolder target;

  /**
   * Each lookup requires the id to exist under source with the named view type, or it throws with
   * the field name in the message.
   */
  public IntelligentPropertyNoticAdapter$MessageNoticViewHolder_ViewBinding(
      IntelligentPropertyNoticAdapter.MessageNoticViewHolder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.notic_title, "field 'title'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.notic_time, "field 'time'", TextView.class);
    target.isRead = Utils.findRequiredViewAsType(source, R.id.is_read, "field 'isRead'", ImageView.class);
  }

  @Override
  public void unbind() {
    IntelligentPropertyNoticAdapter.MessageNoticViewHolder target = this.target;
    // A second unbind throws here because the first one has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.time = null;
    target.isRead = null;
  }
}
