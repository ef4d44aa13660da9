/*
 * Attaches the four text views of a VisitorAdapter.VisitorViewHolder to the matching views in the
 * item layout by id, and clears them again on unbind.
 */
package com.tortelor.userapp.adapter.recycler.visitor;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelor.userapp.R;

public class VisitorAdapter$VisitorViewHolder_ViewBinding implements Unbinder {
  private VisitorAdapter.VisitorViewHolder target;

  public VisitorAdapter$VisitorViewHolder_ViewBinding(VisitorAdapter.VisitorViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view is not a TextView, so a
    // layout change shows up here rather than at first use.
    target.visitorNameTv = Utils.findRequiredViewAsType(source, R.id.visitor_name, "field 'visitorNameTv'", TextView.class);
    target.visitorPhoneTv = Utils.findRequiredViewAsType(source, R.id.visitor_phone, "field 'visitorPhoneTv'", TextView.class);
    target.visitorTimeTv = Utils.findRequiredViewAsType(source, R.id.visitor_time, "field 'visitorTimeTv'", TextView.class);
    target.visitedTimeTv = Utils.findRequiredViewAsType(source, R.id.visited_time, "field 'visitedTimeTv'", TextView.class);
  }

  @Override
  public void unbind() {
    VisitorAdapter.VisitorViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.visitorNameTv = null;
    target.visitorPhoneTv = null;
    target.visitorTimeTv = null;
    target.visitedTimeTv = null;
  }
}
