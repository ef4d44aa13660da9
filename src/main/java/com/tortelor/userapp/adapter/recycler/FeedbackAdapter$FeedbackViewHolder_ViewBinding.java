/*
 * Wires a FeedbackViewHolder to the name, message and time text views of its row and later clears
 * them. unbind works once; a second call throws.
 */
package com.tortelor.userapp.adapter.recycler;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelor.userapp.R;

public class FeedbackAdapter$FeedbackViewHolder_ViewBinding implements Unbinder {
    private FeedbackAdapter.FeedbackViewHolder target;

    @UiThread
    public FeedbackAdapter$FeedbackViewHolder_ViewBinding(FeedbackAdapter.FeedbackViewHolder target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException, quoting the field name, if the id is missing
        // or the view is not a TextView.
        target.name = Utils.findRequiredViewAsType(source, R.id.feedback_name, "field 'name'", TextView.class);
        target.message = Utils.findRequiredViewAsType(source, R.id.feedback_message, "field 'message'", TextView.class);
        target.time = Utils.findRequiredViewAsType(source, R.id.feedback_time, "field 'time'", TextView.class);
    }

    @Override
    public void unbind() {
        FeedbackAdapter.FeedbackViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before the fields lets the null check above catch repeat calls.
        this.target = null;

        target.name = null;
        target.message = null;
        target.time = null;
    }
}
