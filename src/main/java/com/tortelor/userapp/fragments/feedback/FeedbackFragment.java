/*
 * Collects three trimmed text fields and posts them as a feedback request when the submit button
 * is tapped. init registers this fragment as the button's click listener, and widgetClick sends a
 * tap on that button to submitFeedback. If any field is blank, the method shows a toast and stops.
 * Otherwise the request runs on the io scheduler, and its success handler, on the main thread,
 * shows a toast and asks the host activity to show the feedback history.
 */
package com.tortelor.userapp.fragments.feedback;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.tortelor.userapp.BaseFragment;
import com.tortelor.userapp.R;
import com.tortelor.userapp.activity.HelpFeedbackActivity;
import com.tortelor.userapp.network.BaseSubscriber;
import com.tortelor.userapp.network.RetroFactory;
import com.tortelor.userapp.network.RxSchedulers;
import com.tortelor.userapp.network.request.FeedbackRequest;
import com.tortelor.userapp.utils.ToastUtil;

/**
 * Feedback form. A successful submit switches HelpFeedbackActivity to the feedback history page.
 */
public class FeedbackFragment extends BaseFragment {
    @BindView(R.id.et_feedback_theme)
    EditText feedbackThemeEt;
    @BindView(R.id.et_feedback_name)
    EditText feedbackNameEt;
    @BindView(R.id.et_feedback_description)
    EditText feedbackDescriptionEt;
    @BindView(R.id.btn_submit_feedback)
    TextView submitFeedbackBtn;

    @Override
    protected int bindLayout() {
        return R.layout.fragment_feedback;
    }

    @Override
    protected void init() {
        submitFeedbackBtn.setOnClickListener(this);
    }

    @Override
    protected void loadNet() {

    }

    @Override
    public void widgetClick(View v) {
        if (v.getId() == R.id.btn_submit_feedback) {
            submitFeedback();
        }
    }

    private void submitFeedback() {
        // Trimming first means a field holding only spaces counts as empty in the check below.
        String theme = feedbackThemeEt.getText().toString().trim();
        String name = feedbackNameEt.getText().toString().trim();
        String description = feedbackDescriptionEt.getText().toString().trim();

        // One empty field is enough to block the request; a filled theme and name with a blank
        // description still shows the toast and returns.
        if (theme.isEmpty() || name.isEmpty() || description.isEmpty()) {
            ToastUtil.makeShort(getContext(), "请完善建议信息").show();
            return;
        }

        FeedbackRequest feedbackRequest = new FeedbackRequest();
        feedbackRequest.setTheme(theme);
        feedbackRequest.setName(name);
        feedbackRequest.setDescription(description);

        RetroFactory.getInstance()
                .addFeedback(feedbackRequest)
                .compose(RxSchedulers.io_main(getContext()))
                .subscribeWith(new BaseSubscriber() {
                    @Override
                    public void onSuccess(Object o) {
                        ToastUtil.makeShort(getContext(), "提交成功").show();
                        ((HelpFeedbackActivity) getActivity()).jumpFeedbackHistory();
                    }
                });
    }
}
