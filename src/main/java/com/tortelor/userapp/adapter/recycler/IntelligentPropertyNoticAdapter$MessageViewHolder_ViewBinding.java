/*
 * Binds the reminder holder's title and time text fields to layout views by id, and nulls them on
 * unbind.
 */
package com.tortelor.userapp.adapter.recycler;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelor.userapp.R;

public class IntelligentPropertyNoticAdapter$MessageViewHolder_ViewBinding implements Unbinder {
  private IntelligentPropertyNoticAdapter.MessageViewHolder target;

  public IntelligentPropertyNoticAdapter$MessageViewHolder_ViewBinding(
      IntelligentPropertyNoticAdapter.MessageViewHolder target, View source) {
    this.target = target;

    // Both ids are required; a missing or wrongly typed view throws while the binding is being
    // built.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
  }

  @Override
  public void unbind() {
    IntelligentPropertyNoticAdapter.MessageViewHolder target = this.target;
    // Guards against unbinding twice, since target is cleared before the fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.time = null;
  }
}
