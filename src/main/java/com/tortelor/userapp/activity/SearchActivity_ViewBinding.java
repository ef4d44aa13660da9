/*
 * Looks up SearchActivity's back and search buttons in a source view, checks their types and
 * stores them in the activity's fields. unbind() clears those fields. With only the activity
 * given, the window's decor view is the source. If a required view is missing or of another type,
 * the lookup throws.
 */
package com.tortelor.userapp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelor.userapp.R;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  public SearchActivity_ViewBinding(SearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchActivity_ViewBinding(SearchActivity target, View source) {
    this.target = target;

    target.backBtn = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'backBtn'", ImageView.class);
    target.exSearchBtn = Utils.findRequiredViewAsType(source, R.id.btn_ex_search, "field 'exSearchBtn'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    // A second unbind() fails, because the first has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.exSearchBtn = null;
  }
}
