/*
 * Binds PropertyMessageFragment's propertyMessageRv to the view with id rv_property_message when
 * constructed, throwing if no such RecyclerView exists, and clears that field again in unbind.
 */
package com.tortelor.userapp.fragments.message;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelor.userapp.R;

public class PropertyMessageFragment_ViewBinding implements Unbinder {
  private PropertyMessageFragment target;

  public PropertyMessageFragment_ViewBinding(PropertyMessageFragment target, View source) {
    this.target = target;

    target.propertyMessageRv = Utils.findRequiredViewAsType(source, R.id.rv_property_message, "field 'propertyMessageRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PropertyMessageFragment target = this.target;
    // Guards against unbinding twice; the target is nulled before its field, so later calls hit
    // this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.propertyMessageRv = null;
  }
}
