/*
 * Offers a bottom wheel with two choices, a fixed first entry and the first two dash-separated
 * parts of the constructor string's first word, and hands the chosen text to a listener on
 * confirm. The wheel's change listener keeps selectItem current, confirm reports it, and cancel
 * only closes.
 */
package com.tortelor.userapp.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tortelor.userapp.R;
import com.tortelor.userapp.utils.SystemArgumentsUtil;
import com.tortelor.userapp.view.WheelPicker;
import com.tortelor.userapp.view.wheel.SelectPreMouthView;

import java.util.ArrayList;
import java.util.List;

public class SelectPreMouthDialog extends DialogFragment {
    private String selectItem;
    @BindView(R.id.wheel_picker_time)
    SelectPreMouthView pickerTimeWheel;

    private OnPreMouthSelectListener onPreMouthSelectListener;
    private boolean mIsShowAnimation = true;// 是否显示弹出显示动画
    /**
     * Filled once in the constructor and handed to the wheel in onCreateDialog.
     */
    List<String> mData = new ArrayList<>();

    /**
     * preMouth must be non-null and its first space-separated word must contain a "-", or the
     * split indexing throws; for "2-5-9 8" the second entry becomes "2-5".
     */
    public SelectPreMouthDialog(String preMouth) {
        String[] split = preMouth.split(" ");
        mData.add("无");
        String[] date = split[0].split("-");
        mData.add(date[0] + "-" + date[1]);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        int screenWidth = SystemArgumentsUtil.getScreenWidth(getContext());
        Dialog dialog = new Dialog(getActivity(), R.style.BottomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_select_pre_mouth, null);
        ButterKnife.bind(this,view);
        dialog.setContentView(view);

        // Starts as the first entry, so confirming without turning the wheel reports that entry.
        selectItem = mData.get(0);
        pickerTimeWheel.setData(mData);
        pickerTimeWheel.setOnWheelChangeListener(new WheelPicker.OnWheelChangeListener<String>() {
            @Override
            public void onWheelSelected(String item, int position) {
                // Replaced on each wheel change; the position is not used.
                selectItem = item;
            }
        });

        dialog.setCanceledOnTouchOutside(true);
        Window w = dialog.getWindow();
        if (w != null) {
            if (mIsShowAnimation) {
                w.getAttributes().windowAnimations = R.style.dialogAnim;
            }
            WindowManager.LayoutParams lp = w.getAttributes();
            lp.gravity = Gravity.BOTTOM;
            lp.width = screenWidth;
            lp.horizontalMargin = 0;
            w.setAttributes(lp);
        }
        return dialog;
    }

    public void setOnPreMouthSelectListener(OnPreMouthSelectListener onPreMouthSelectListener) {
        this.onPreMouthSelectListener = onPreMouthSelectListener;
    }

    @OnClick(R.id.btn_cancle)
    public void cancle() {
        dismiss();
    }

    @OnClick(R.id.btn_confirm)
    public void confirm() {
        // dismiss is inside the check, so with no listener set confirm leaves the dialog open.
        if (onPreMouthSelectListener != null) {
            onPreMouthSelectListener.onPreMouthSelected(selectItem);
            dismiss();
        }
    }

    public interface OnPreMouthSelectListener {
        void onPreMouthSelected(String mouth);
    }
}
