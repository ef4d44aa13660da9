/*
 * Shows a centred consent dialog with no title bar, whose message highlights the policy phrase,
 * and reports the user's choice to an OnPrivateRuleAgreeListener. onCreateDialog inflates the
 * layout and binds the three TextViews through ButterKnife. It then connects the message to
 * checkRule, the agree button to onAgree, and both the disagree button and the back key to
 * onClose. Every handler checks the listener for null. The agree, disagree and back paths dismiss
 * only after calling the listener, so it must be set before the user acts.
 */
package com.tortelor.userapp.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortelor.userapp.R;
import com.tortelor.userapp.utils.DimensionUtil;
import com.tortelor.userapp.utils.StringUtil;
import com.tortelor.userapp.utils.SystemArgumentsUtil;

public class PrivateRuleDialog extends DialogFragment {

    /**
     * When true, onCreateDialog gives the window the dialogAnim animation style; nothing in this
     * class changes it from true.
     */
    private boolean mIsShowAnimation = true;
    private OnPrivateRuleAgreeListener onPrivateRuleAgreeListener;

    @BindView(R.id.agree)
    TextView agreeBtn;
    @BindView(R.id.dont_agree)
    TextView dontAgreeBtn;
    @BindView(R.id.private_message)
    TextView privateMessage;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        int width = SystemArgumentsUtil.getScreenWidth(getContext());
        Dialog dialog = new Dialog(getActivity(), R.style.BottomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_private_rule, null);
        // Binding must come before the setText and setOnClickListener calls below, which use the
        // bound fields and would otherwise hit null.
        ButterKnife.bind(this, view);
        dialog.setContentView(view);
        //初始化协议文字
        String privateRuleText = "感谢您使用示例应用！请您先阅读《隐私政策&用户协议》的全部内容，了解您的个人信息的使用情况和自主选择的权利，点击'同意'即表示您已阅读并同意全部条款。";
        // Recolours only the quoted policy title inside the message, but the click listener below
        // sits on the whole TextView, so a tap anywhere on the message calls checkRule.
        SpannableStringBuilder ssb = StringUtil.changeColor(privateRuleText,"《隐私政策&用户协议》","#55C5AD");
        privateMessage.setText(ssb);
        privateMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onPrivateRuleAgreeListener != null) {
                    onPrivateRuleAgreeListener.checkRule();
                }
            }
        });
        agreeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onPrivateRuleAgreeListener != null) {
                    onPrivateRuleAgreeListener.onAgree();
                    dismiss();
                }
            }
        });
        dontAgreeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onPrivateRuleAgreeListener != null) {
                    onPrivateRuleAgreeListener.onClose();
                    dismiss();
                }
            }
        });
        // 设置点击外部不消失
        dialog.setCanceledOnTouchOutside(false);
        // 点击返回键退出
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Back is consumed (returns true) whether or not a listener is set, so with no
                // listener the back key leaves the dialog open; other keys return false and get
                // default handling.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (onPrivateRuleAgreeListener != null) {
                        onPrivateRuleAgreeListener.onClose();
                        dismiss();
                    }
                    return true;
                }
                return false;
            }
        });
        Window window = dialog.getWindow();
        if (window != null) {
            // 设置弹出的动画
            if (mIsShowAnimation) {
                // Set on the object getAttributes returns, before params are read from it below,
                // so the setAttributes call also carries the animation.
                window.getAttributes().windowAnimations = R.style.dialogAnim;
            }
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.CENTER;
            // Leaves a side margin from the screen width: on a 1080-pixel screen where dp2px
            // returns 180 for 60, the window is 900 pixels wide, 90 on each side when centred.
            params.width = width - DimensionUtil.dp2px(getContext(), 60);
            window.setAttributes(params);
        }
        return dialog;
    }

    public void setOnPrivateRuleAgreeListener(OnPrivateRuleAgreeListener onPrivateRuleAgreeListener) {
        this.onPrivateRuleAgreeListener = onPrivateRuleAgreeListener;
    }

    /**
     * Callbacks for the three user actions: onAgree for the agree button, checkRule for a tap on
     * the message, and onClose for the disagree button or the back key.
     */
    public interface OnPrivateRuleAgreeListener {

        void onAgree();

        void checkRule();

        void onClose();
    }
}
