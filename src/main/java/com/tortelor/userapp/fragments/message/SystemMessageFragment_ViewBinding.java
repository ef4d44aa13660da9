/*
 * Attaches the RecyclerView with id rv_system_message to SystemMessageFragment.systemMessageRv on
 * construction and detaches it in unbind.
 */
package com.tortelor.userapp.fragments.message;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelor.userapp.R;

public class SystemMessageFragment_ViewBinding implements Unbinder {
  private SystemMessageFragment target;

  public SystemMessageFragment_ViewBinding(SystemMessageFragment target, View source) {
    this.target = target;

    target.systemMessageRv = Utils.findRequiredViewAsType(source, R.id.rv_system_message, "field 'systemMessageRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SystemMessageFragment target = this.target;
    // Calling unbind a second time throws, because the first call set this.target to null before
    // clearing the view field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.systemMessageRv = null;
  }
}
