/*
 * Butter Knife binder for CommunitiesActivity. The constructor finds the four bound views in the
 * source view, which defaults to the window's decor view, and assigns them to the activity's
 * fields; unbind sets those fields back to null.
 */
package com.tortelor.userapp.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelor.userapp.R;
import com.tortelor.userapp.view.CustomHeadView;
import com.tortelor.userapp.view.LetterFilterView;

public class CommunitiesActivity_ViewBinding implements Unbinder {
  private CommunitiesActivity target;

  @UiThread
  public CommunitiesActivity_ViewBinding(CommunitiesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommunitiesActivity_ViewBinding(CommunitiesActivity target, View source) {
    this.target = target;

    // The lookups are required and typed, so a missing id or a wrong view class makes binding
    // fail, naming the quoted field.
    target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", CustomHeadView.class);
    target.communitiesRv = Utils.findRequiredViewAsType(source, R.id.rv_communities, "field 'communitiesRv'", RecyclerView.class);
    target.letterFilterV = Utils.findRequiredViewAsType(source, R.id.view_letter_filter, "field 'letterFilterV'", LetterFilterView.class);
    target.relocationBtn = Utils.findRequiredViewAsType(source, R.id.btn_relocation, "field 'relocationBtn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommunitiesActivity target = this.target;
    // A second unbind throws, because the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headView = null;
    target.communitiesRv = null;
    target.letterFilterV = null;
    target.relocationBtn = null;
  }
}
