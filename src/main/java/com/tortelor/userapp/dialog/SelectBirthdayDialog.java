/*
 * Shows a full-width date wheel anchored to the bottom of the screen and passes the chosen year,
 * month and day to a SelectBirthdayListener when confirm is tapped. onCreateDialog sets the title,
 * the year range and the default date. The picker's selection callback keeps mYear, mMonth and
 * mDay current, and ButterKnife routes the two buttons to cancle and confirm. The listener must be
 * set before confirm is tapped; without it, confirm neither reports nor closes.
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

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tortelor.userapp.R;
import com.tortelor.userapp.interfaces.DialogInterfaces;
import com.tortelor.userapp.utils.SystemArgumentsUtil;
import com.tortelor.userapp.view.wheel.date.DatePicker;

import org.jetbrains.annotations.NotNull;

import java.util.Calendar;

public class SelectBirthdayDialog extends DialogFragment {
    /**
     * Empty means the title text from the layout is kept; only a non-empty constructor argument
     * replaces it.
     */
    private String title = "";
    private boolean mIsShowAnimation = true;
    private DialogInterfaces.SelectBirthdayListener selectBirthdayListener;
    /**
     * The date the wheels show: the default date, then each date the picker reports. Confirm
     * passes them on unchanged.
     */
    private int mYear,mMonth,mDay;
    @BindView(R.id.btn_cancle)
    TextView cancleBtn;
    @BindView(R.id.btn_confirm)
    TextView confirmBtn;
    @BindView(R.id.wheel_picker_birthday)
    DatePicker birthdayWheelPicker;
    @BindView(R.id.tv_dialog_name)
    TextView dialogNameTv;

    /**
     * A null or empty title leaves the field empty, so onCreateDialog skips setText.
     */
    public SelectBirthdayDialog(String title) {
        if(title != null && !title.isEmpty()){
            this.title = title;
        }
    }

    @NotNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        int width = SystemArgumentsUtil.getScreenWidth(getContext());
        Dialog dialog = new Dialog(getActivity(), R.style.BottomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_select_birthday, null);
        ButterKnife.bind(this, view);
        dialog.setContentView(view);
        if(!this.title.isEmpty()){
            dialogNameTv.setText(this.title);
        }
        Calendar calendar =Calendar.getInstance();
        // The wheel covers the 60 years up to the current one: if the current year is Y, years run
        // from Y-60 to Y, and the default set below is Y-30.
        int yearFirst = calendar.get(Calendar.YEAR) - 60;
        int yearLast = calendar.get(Calendar.YEAR);
        birthdayWheelPicker.getYearPicker().setYear(yearFirst,yearLast);
        //默认的年月日
        birthdayWheelPicker.setDate(yearLast-30,6,15);
        // Mirrors the setDate values, because the listener is attached only after setDate and
        // fills these fields only when it fires; confirming without a reported change still
        // returns the shown default rather than zeros.
        mYear = yearLast-30;
        mMonth = 6;
        mDay = 15;
        birthdayWheelPicker.setHalfVisibleItemCount(1);
        birthdayWheelPicker.setOnDateSelectedListener(new DatePicker.OnDateSelectedListener() {
            @Override
            public void onDateSelected(int year, int month, int day) {
                 mYear = year;
                 mMonth = month;
                 mDay = day;
            }
        });
        // 设置点击外部可消失
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        if (window != null) {
            // 设置弹出的动画
            if (mIsShowAnimation) {
                window.getAttributes().windowAnimations = R.style.dialogAnim;
            }
            WindowManager.LayoutParams params = window.getAttributes();
            // Bottom gravity with the full screen width and no horizontal margin makes the dialog
            // span the screen edge to edge along the bottom.
            params.gravity = Gravity.BOTTOM;
            params.width = width;
            params.horizontalMargin = 0;
            window.setAttributes(params);
        }
        return dialog;
    }

    public void setSelectBirthdayListener(DialogInterfaces.SelectBirthdayListener listener){
        this.selectBirthdayListener = listener;
    }

    @OnClick(R.id.btn_cancle)
    public void cancle(){
         // Closes without calling the listener, so no callback reports a cancel.
         dismiss();
    }

    @OnClick(R.id.btn_confirm)
    public void confirm(){
        // With no listener set, confirm does nothing and the dialog stays open.
        if(this.selectBirthdayListener != null){
            this.selectBirthdayListener.onConfirm(mYear,mMonth,mDay);
            dismiss();
        }

    }
}
