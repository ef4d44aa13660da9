/*
 * Binds a phone row's name and number text views to the holder's fields, and unbind nulls them.
 * Unbinding works only once, because the target reference is cleared first.
 */
package com.tortelor.userapp.adapter.recycler;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelor.userapp.R;

public class UsefulPhoneAdapter$CommonPhoneViewHolder_ViewBinding implements Unbinder {
  private UsefulPhoneAdapter.CommonPhoneViewHolder target;

  public UsefulPhoneAdapter$CommonPhoneViewHolder_ViewBinding(
      UsefulPhoneAdapter.CommonPhoneViewHolder target, View source) {
    this.target = target;

    target.nameText = Utils.findRequiredViewAsType(source, R.id.name, "field 'nameText'", TextView.class);
    target.phoneText = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phoneText'", TextView.class);
  }

  @Override
  public void unbind() {
    UsefulPhoneAdapter.CommonPhoneViewHolder target = this.target;
    // Guards against a second unbind, which would otherwise find nothing left to clear.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameText = null;
    target.phoneText = null;
  }
}
