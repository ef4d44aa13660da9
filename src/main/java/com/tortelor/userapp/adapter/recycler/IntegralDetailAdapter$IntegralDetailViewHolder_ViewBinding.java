/*
 * Connects an IntegralDetailViewHolder to its item layout by looking up the title, time and value
 * text views by id on construction, and setting those three fields to null on unbind.
 */
package com.tortelor.userapp.adapter.recycler;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelor.userapp.R;

public class IntegralDetailAdapter$IntegralDetailViewHolder_ViewBinding implements Unbinder {
  private IntegralDetailAdapter.IntegralDetailViewHolder target;

  public IntegralDetailAdapter$IntegralDetailViewHolder_ViewBinding(
      IntegralDetailAdapter.IntegralDetailViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent from source or the view found is not a TextView.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time, "field 'timeTv'", TextView.class);
    target.valueTv = Utils.findRequiredViewAsType(source, R.id.value, "field 'valueTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntegralDetailAdapter.IntegralDetailViewHolder target = this.target;
    // unbind is allowed once; the nulled target marks it as done, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.timeTv = null;
    target.valueTv = null;
  }
}
