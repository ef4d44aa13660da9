package com.tortelor.userapp.fragments.feedback;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelor.userapp.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FeedbackListFragment_ViewBinding implements Unbinder {
  private FeedbackListFragment target;

  public FeedbackListFragment_ViewBinding(FeedbackListFragment target, View source) {
    this.target = target;

    // Both views are required. A missing id or a view of another type throws here, during binding.
    target.feedbackListRv = Utils.findRequiredViewAsType(source, R.id.rv_feedback_list, "field 'feedbackListRv'", RecyclerView.class);
    target.feedbackListSr = Utils.findRequiredViewAsType(source, R.id.sr_feedback_list, "field 'feedbackListSr'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    FeedbackListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw instead of nulling the fields again.
    this.target = null;

    target.feedbackListRv = null;
    target.feedbackListSr = null;
  }
}
