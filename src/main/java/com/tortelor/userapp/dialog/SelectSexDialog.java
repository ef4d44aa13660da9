/*
 * Shows a full-width bottom dialog with a sex wheel and reports the chosen entry and its position
 * when confirm is tapped. onCreateDialog binds the views, reads the wheel's starting entry into
 * sex and sexId, and keeps both up to date from the wheel's change listener. confirm hands them to
 * the listener set through setSelectSexListener. The dialog closes on cancel, on an outside touch,
 * or on confirm when a listener is set.
 */
package com.tortelor.userapp.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tortelor.userapp.R;
import com.tortelor.userapp.interfaces.DialogInterfaces;
import com.tortelor.userapp.utils.SystemArgumentsUtil;
import com.tortelor.userapp.view.WheelPicker;
import com.tortelor.userapp.view.wheel.SelectSexView;

public class SelectSexDialog extends DialogFragment {
    @BindView(R.id.wheel_picker_sex)
    SelectSexView sexWheelPicker;

    @BindView(R.id.btn_cancle)
    TextView cancleBtn;

    @BindView(R.id.btn_confirm)
    TextView confirmBtn;

    private boolean mIsShowAnimation = true;

    /**
     * The entry the wheel shows, updated as it turns. Confirm passes whatever they hold at that
     * moment.
     */
    private String sex;
    /**
     * Position of sex in the wheel's data list, passed along with it to the listener.
     */
    private int sexId;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        int screenWidth = SystemArgumentsUtil.getScreenWidth(getContext());

        Dialog dialog = new Dialog(getActivity(), R.style.BottomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_select_sex, null);
        ButterKnife.bind(this, view);
        dialog.setContentView(view);

        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();

        if (window != null) {
            if (mIsShowAnimation) {
                window.getAttributes().windowAnimations = R.style.dialogAnim;
            }
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = Gravity.BOTTOM;
            // Full screen width, anchored to the bottom edge with no horizontal margin.
            lp.width = screenWidth;
            lp.horizontalMargin = 0;
            window.setAttributes(lp);
        }

        // Seeded here because the change listener fires only when the wheel turns. The data list
        // must already hold an entry at the current position, or get throws.
        sexId = sexWheelPicker.getCurrentPosition();
        sex = sexWheelPicker.getDataList().get(sexId);
        sexWheelPicker.setOnWheelChangeListener(new WheelPicker.OnWheelChangeListener<String>() {
            @Override
            public void onWheelSelected(String selected, int position) {
                sex = selected;
                sexId = position;
            }
        });

        return dialog;
    }

    private DialogInterfaces.SelectSexListener selectSexListener;

    public void setSelectSexListener(DialogInterfaces.SelectSexListener selectSexListener) {
        this.selectSexListener = selectSexListener;
    }

    @OnClick(R.id.btn_cancle)
    public void cancle() {
        this.dismiss();
    }

    @OnClick(R.id.btn_confirm)
    public void confirm() {
        // With no listener set, confirm does nothing and the dialog stays open.
        if (selectSexListener != null) {
            selectSexListener.onConfirm(sex, sexId);
            this.dismiss();
        }
    }
}
