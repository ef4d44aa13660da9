/*
 * Shows a centered message dialog whose title, message, button texts, positive text color and
 * click callbacks come from a Builder. Callers chain the Builder setters, call build with the
 * activity, then show, which adds the dialog to that activity's fragment manager; onCreateDialog
 * reads the stored Builder to fill the layout. Every button tap runs its callback, if any, and
 * then closes the dialog.
 */
package com.tortelor.userapp.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortelor.userapp.R;
import com.tortelor.userapp.utils.SystemArgumentsUtil;

public class ManagerDialog extends DialogFragment {

    @BindView(R.id.manager_title)
    TextView titleTv;
    @BindView(R.id.manager_message)
    TextView messageTv;
    @BindView(R.id.btn_manager_cancel)
    TextView managerCancelBtn;
    @BindView(R.id.btn_manager_positive)
    TextView managerPositiveBtn;

    private boolean mIsShowAnimation = true;

    /**
     * Holds all content and callbacks; it is null after the no-argument constructor, and
     * onCreateDialog and show read it without a check, so dialogs should come from Builder.build.
     */
    Builder builder;

    public ManagerDialog(Builder builder) {
        this.builder = builder;
    }

    public ManagerDialog() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Recreated by the system (a rotation, a process restore): the Builder, with its callbacks,
        // was not kept, so the dialog closes instead of showing.
        if (savedInstanceState != null) {
            setShowsDialog(false);
            dismiss();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {

        int widthPixel = SystemArgumentsUtil.getScreenWidth(getContext());
        Dialog dialog = new Dialog(getActivity(), R.style.BottomDialog);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_manager, null);
        ButterKnife.bind(this, view);
        dialog.setContentView(view);


        // A null title hides the title view; the message and positive text are set as given.
        if(builder.title != null) {
            titleTv.setText(builder.title);
        } else {
            titleTv.setVisibility(View.GONE);
        }
        messageTv.setText(builder.message);
        managerPositiveBtn.setText(builder.positiveText);
        // Passing null cancel text hides the cancel button, leaving a single-button dialog.
        if(builder.cancelText != null) {
            managerCancelBtn.setText(builder.cancelText);
        } else {
            managerCancelBtn.setVisibility(View.GONE);
        }

        if(builder.positiveTextColor != null) {
            // Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws
            // IllegalArgumentException for a string it cannot read.
            managerPositiveBtn.setTextColor(Color.parseColor(builder.positiveTextColor));
        }



        managerPositiveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs before dismiss, so it sees the dialog still showing; a null
                // callback makes the button just close the dialog.
                if(builder.onPositiveClick != null) {
                    builder.onPositiveClick.onPositiveClick();
                }
                dismiss();
            }
        });
        managerCancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(builder.onCancelClick != null) {
                    builder.onCancelClick.onCancelClick();
                    dismiss();
                } else {
                    dismiss();
                }
            }
        });


        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        if(window != null) {
            if(mIsShowAnimation) {
                window.getAttributes().windowAnimations = R.style.dialogAnim;
            }
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.gravity = Gravity.CENTER;
            // 80 percent of the screen width, truncated: 1080px gives 864px.
            attributes.width = (int)(widthPixel * 0.8);
            attributes.horizontalMargin = 0;
            window.setAttributes(attributes);
        }
        return dialog;
    }

    public ManagerDialog show() {
        // Uses the activity passed to Builder.build, under the tag dialog.
        show(builder.context.getSupportFragmentManager(), "dialog");
        return this;
    }

    /**
     * Collects the dialog's settings; each setter returns the Builder for chaining, and
     * setPositive and setCancel pair a label with its callback.
     */
    public static class Builder {
        String title;
        String message;
        String positiveText;
        String positiveTextColor;
        String cancelText;
        OnPositiveClick onPositiveClick;
        OnCancelClick onCancelClick;
        FragmentActivity context;

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setPositive(String positiveText, OnPositiveClick onPositiveClick) {
            this.positiveText = positiveText;
            this.onPositiveClick = onPositiveClick;
            return this;
        }

        public Builder setPositiveTextColor(String color) {
            this.positiveTextColor = color;
            return this;
        }

        public Builder setCancel(String cancelText, OnCancelClick onCancelClick) {
            this.cancelText = cancelText;
            this.onCancelClick = onCancelClick;
            return this;
        }

        /**
         * Stores the activity that show will use and hands this same Builder to the new dialog, so
         * setter calls made before the dialog is created still change what it displays.
         */
        public ManagerDialog build(FragmentActivity context) {
            this.context = context;
            return new ManagerDialog(this);
        }

    }

    public interface OnPositiveClick {
        void onPositiveClick();
    }

    public interface  OnCancelClick {
        void onCancelClick();
    }
}
