package com.tortelor.userapp.fragments.feedback;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelor.userapp.R;

public class FeedbackFragment_ViewBinding implements Unbinder {
  private FeedbackFragment target;

  public FeedbackFragment_ViewBinding(FeedbackFragment target, View source) {
    this.target = target;

    // Every view is required. A missing id or a view of another type throws here, during binding.
    target.feedbackThemeEt = Utils.findRequiredViewAsType(source, R.id.et_feedback_theme, "field 'feedbackThemeEt'", EditText.class);
    target.feedbackNameEt = Utils.findRequiredViewAsType(source, R.id.et_feedback_name, "field 'feedbackNameEt'", EditText.class);
    target.feedbackDescriptionEt = Utils.findRequiredViewAsType(source, R.id.et_feedback_description, "field 'feedbackDescriptionEt'", EditText.class);
    target.submitFeedbackBtn = Utils.findRequiredViewAsType(source, R.id.btn_submit_feedback, "field 'submitFeedbackBtn'", TextView.class);
  }

  @Override
  public void unbind() {
    FeedbackFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw instead of nulling the fields again.
    this.target = null;

    target.feedbackThemeEt = null;
    target.feedbackNameEt = null;
    target.feedbackDescriptionEt = null;
    target.submitFeedbackBtn = null;
  }
}
