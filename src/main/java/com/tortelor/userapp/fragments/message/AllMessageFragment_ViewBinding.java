/*
 * Connects AllMessageFragment to its layout: the constructor looks up the RecyclerView with id
 * rv_all_message and fails at once if it is missing or of another type, and unbind drops the
 * reference.
 */
package com.tortelor.userapp.fragments.message;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelor.userapp.R;

public class AllMessageFragment_ViewBinding implements Unbinder {
  private AllMessageFragment target;

  public AllMessageFragment_ViewBinding(AllMessageFragment target, View source) {
    this.target = target;

    target.allMessageRv = Utils.findRequiredViewAsType(source, R.id.rv_all_message, "field 'allMessageRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AllMessageFragment target = this.target;
    // A second call to unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.allMessageRv = null;
  }
}
