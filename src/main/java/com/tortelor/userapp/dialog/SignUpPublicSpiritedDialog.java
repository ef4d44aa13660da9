/*
 * Shows a bottom-anchored sign-up form for an activity: name, phone, verification code and an
 * optional description are posted as a JoinSpiritedRequest. The activity id travels in the
 * fragment arguments and is read back in onCreateDialog, before any button can submit. The code
 * button asks SendAuthCodeUtil to send a code to the phone. Its success callback starts a
 * 60-second CountdownUtil countdown, whose callbacks disable the button, show the seconds left and
 * re-enable it at the end.
 */
package com.tortelor.userapp.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortelor.userapp.R;
import com.tortelor.userapp.network.BaseSubscriber;
import com.tortelor.userapp.network.RetroFactory;
import com.tortelor.userapp.network.RxSchedulers;
import com.tortelor.userapp.network.request.JoinSpiritedRequest;
import com.tortelor.userapp.utils.CountdownUtil;
import com.tortelor.userapp.utils.SendAuthCodeUtil;
import com.tortelor.userapp.utils.SystemArgumentsUtil;
import com.tortelor.userapp.utils.ToastUtil;

public class SignUpPublicSpiritedDialog extends DialogFragment implements SendAuthCodeUtil.OnSendAuthCodeListener, CountdownUtil.OnCountDownListener {

    /**
     * Read only in onCreateDialog and not changed by this class, so the dialogAnim window
     * animation is applied whenever the window exists.
     */
    private boolean mIsShowAnimation = true;
    /**
     * Taken from the arguments in onCreateDialog and copied into each join request; it is null if
     * null was passed to the constructor.
     */
    private Integer activityId;
    @BindView(R.id.et_join_name)
    EditText joinNameEt;
    @BindView(R.id.et_join_phone)
    EditText joinPhoneEt;
    @BindView(R.id.et_join_code)
    EditText joinCodeEt;
    @BindView(R.id.et_join_describe)
    EditText joinDescribeEt;
    @BindView(R.id.btn_get_join_code)
    TextView getJoinCodeBtn;
    @BindView(R.id.btn_join_spirited)
    TextView joinSpiritedBtn;
    @BindView(R.id.btn_close_dialog)
    ImageView closeDialogBtn;

    /**
     * Lets the system re-create the fragment. onCreateDialog still needs arguments, since
     * requireArguments throws IllegalStateException when none were set.
     */
    public SignUpPublicSpiritedDialog() {
    }

    /**
     * The activity id is kept in the arguments, which the system gives back when it recreates the
     * dialog.
     */
    public SignUpPublicSpiritedDialog(Integer activityId) {
        Bundle arguments = new Bundle();
        arguments.putSerializable("activityId", activityId);
        setArguments(arguments);
    }


    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Reading here rather than in the constructor means an instance re-created through the
        // no-argument constructor still gets the id back.
        activityId = (Integer) requireArguments().getSerializable("activityId");
        int screenWidth = SystemArgumentsUtil.getScreenWidth(getContext());
        Dialog dialog = new Dialog(getActivity(), R.style.BottomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_sign_up_public_spirited, null);
        // Binding has to happen before the listeners below, which use the bound view fields.
        ButterKnife.bind(this, view);
        dialog.setContentView(view);
        closeDialogBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        joinSpiritedBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                joinSpirited();
            }
        });

        getJoinCodeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phone = joinPhoneEt.getText().toString().trim();
                // The text is trimmed, so a phone of only spaces counts as empty and no code is
                // requested.
                if (phone.isEmpty()) {
                    ToastUtil.makeShort(getContext(), "请先输入手机号").show();
                    return;
                }
                // Success or failure comes back to this dialog through onSendAuthCodeSuccess or
                // onSendAuthCodeFail.
                SendAuthCodeUtil.sendAuthCode(getContext(), phone, "1", SignUpPublicSpiritedDialog.this);
            }
        });

        dialog.setCanceledOnTouchOutside(true); //外部点击取消
        Window window = dialog.getWindow();
        if (null != window) {
            if (mIsShowAnimation) {
                window.getAttributes().windowAnimations = R.style.dialogAnim;
            }
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = Gravity.BOTTOM;
            // Full screen width with no horizontal margin, so the bottom-gravity window spans edge
            // to edge.
            lp.width = screenWidth;
            lp.horizontalMargin = 0f;
            window.setAttributes(lp);
        }
        return dialog;
    }

    /**
     * Builds the request from the trimmed fields and submits it. Name, phone and code are
     * required, while an empty description is sent as it is.
     */
    private void joinSpirited() {
        String name = joinNameEt.getText().toString().trim();
        String phone = joinPhoneEt.getText().toString().trim();
        String code = joinCodeEt.getText().toString().trim();
        String describe = joinDescribeEt.getText().toString().trim();
        if (name.isEmpty() || phone.isEmpty() || code.isEmpty()) {
            ToastUtil.makeShort(getContext(), "请完善资料").show();
            return;
        }
        JoinSpiritedRequest request = new JoinSpiritedRequest();
        request.setActivityId(activityId);
        request.setName(name);
        request.setPhone(phone);
        request.setCode(code);
        request.setDescribe(describe);
        RetroFactory.getInstance()
                .joinSpirited(request)
                .compose(RxSchedulers.io_main(getContext()))
                .subscribeWith(new BaseSubscriber() {
                    @Override
                    public void onSuccess(Object data) {
                        dismiss();
                        ToastUtil.makeShort(getContext(), "已报名成功").show();
                    }
                });
    }

    @Override
    public void onSendAuthCodeSuccess() {
        // The countdown reports back through the three onCountDown callbacks below, which keep the
        // code button disabled until it ends.
        CountdownUtil.countDown(60, this);

    }

    /**
     * Nothing happens here: the button has not been disabled yet, so the user can simply tap it
     * again.
     */
    @Override
    public void onSendAuthCodeFail() {

    }

    @Override
    public void onCountDownStart() {
        getJoinCodeBtn.setEnabled(false);
    }

    @Override
    public void onCountDownNext(Long remaining) {
        // Appends the seconds suffix to the count, so a remaining value of 42 shows as 42 followed
        // by the suffix.
        getJoinCodeBtn.setText(remaining + "秒");
    }

    @Override
    public void onCountDownFinish() {
        // Restores the original label and enables the button, so a new code can be requested.
        getJoinCodeBtn.setText("获取验证码");
        getJoinCodeBtn.setEnabled(true);
    }
}
