/*
 * Shows a bottom sheet with a date wheel and an hour-minute wheel for picking a visit time,
 * optionally titled and preset from an earlier choice. The five date and time fields are the
 * shared state. onCreateDialog seeds them from the preset string or from the current clock, the
 * picker callbacks overwrite them, and confirm formats them into a "yyyy-MM-dd HH:mm" string for
 * the listener. Confirm and cancel are wired through annotated methods instead of click listeners
 * set in onCreateDialog.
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
import com.tortelor.userapp.utils.SystemArgumentsUtil;
import com.tortelor.userapp.utils.TimeUtil;
import com.ycuwq.datepicker.date.DatePicker;
import com.ycuwq.datepicker.time.HourAndMinutePicker;

import java.util.Calendar;

public class SelectVisitTimeDialog extends DialogFragment {

    @BindView(R.id.date_picker)
    DatePicker datePicker;
    @BindView(R.id.time_picker)
    HourAndMinutePicker timePicker;
    @BindView(R.id.btn_confirm)
    TextView confirmBtn;
    @BindView(R.id.btn_cancle)
    TextView cancleBtn;
    @BindView(R.id.tv_dialog_name)
    TextView dialogNameTv;

    private OnVisitorTimeSelectListener onVisitorTimeSelectListener;

    private boolean mIsShowAnimation = true;

    private String title = "";
    /**
     * Preset in "yyyy-MM-dd HH:mm" form, split on the space, the dashes and the colon. It stays
     * null when none was given.
     */
    private String selectedTime;

    //默认时间为当前时间
    private int mYear;
    /**
     * One-based month, as the date picker and the confirm string use it, unlike Calendar's
     * zero-based MONTH.
     */
    private int mMonth;
    private int mDay;
    private int mMinute;
    private int mHour;

    /**
     * A null or empty argument keeps the defaults: the layout's own title, and the current time as
     * the preset.
     */
    public SelectVisitTimeDialog(String title, String time) {
        if (title != null && !title.isEmpty()) {
            this.title = title;
        }
        if (time != null && !time.isEmpty()) {
            selectedTime = time;
        }
    }

    public SelectVisitTimeDialog() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Recreated by the system (a rotation, a process restore): the listener was not kept, so
        // the dialog closes instead of showing.
        if (savedInstanceState != null) {
            setShowsDialog(false);
            dismiss();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        int screenWidth = SystemArgumentsUtil.getScreenWidth(getContext());
        Dialog dialog = new Dialog(getActivity(), R.style.BottomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_select_visit_time, null);
        ButterKnife.bind(this, contentView);
        dialog.setContentView(contentView);
        if (!title.isEmpty()) {
            dialogNameTv.setText(title);
        }
        if (selectedTime == null || selectedTime.isEmpty()) {
            mYear = Calendar.getInstance().get(Calendar.YEAR);
            // Calendar months run from 0 to 11, hence the +1.
            mMonth = Calendar.getInstance().get(Calendar.MONTH) + 1;
            mDay = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
            mHour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
            mMinute = Calendar.getInstance().get(Calendar.MINUTE);
        } else {
            // The preset needs a date part and a time part separated by one space. A preset
            // missing either part, or with a non-numeric field, throws here.
            String[] dateTimes = selectedTime.split(" ");
            String[] dates = dateTimes[0].split("-");
            String[] times = dateTimes[1].split(":");
            mYear = Integer.parseInt(dates[0]);
            mMonth = Integer.parseInt(dates[1]);
            mDay = Integer.parseInt(dates[2]);
            mHour = Integer.parseInt(times[0]);
            mMinute = Integer.parseInt(times[1]);
        }

        long currentTime = System.currentTimeMillis();
        datePicker.setMinDate(currentTime);//当前日期之后
        // Selectable dates run from now to 4 days later: 4 × 24 × 3600 × 1000 = 345,600,000 ms,
        // which still fits in an int.
        datePicker.setMaxDate(currentTime + 4 * 24 * 3600 * 1000);//可选日期后4天日期之前

        datePicker.setDate(mYear, mMonth, mDay);//设置已选日期
        // The callbacks keep the shared fields current, so confirm reads the seeded values for any
        // wheel the user never touched.
        datePicker.setOnDateSelectedListener(new DatePicker.OnDateSelectedListener() {
            @Override
            public void onDateSelected(int year, int month, int day) {
                mYear = year;
                mMonth = month;
                mDay = day;
            }
        });
        timePicker.setTime(mHour, mMinute);//设置所选时间
        timePicker.setOnTimeSelectedListener(new HourAndMinutePicker.OnTimeSelectedListener() {
            @Override
            public void onTimeSelected(int hour, int minute) {
                mHour = hour;
                mMinute = minute;
            }
        });

        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        if (window != null) {
            if (mIsShowAnimation) {
                window.getAttributes().windowAnimations = R.style.dialogAnim;//设置窗口弹出动画
            }
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.BOTTOM;
            params.width = screenWidth;//宽度为屏幕宽度
            params.horizontalMargin = 0f;//设置X方向上外边距占据的屏幕宽度百分比
            window.setAttributes(params);
        }
        return dialog;
    }

    public void setOnVisitorTimeSelectListener(OnVisitorTimeSelectListener visitorTimeSelectListener) {
        this.onVisitorTimeSelectListener = visitorTimeSelectListener;
    }

    public interface OnVisitorTimeSelectListener {
        void onVisitTimeSelected(String visitTime);
    }

    @OnClick(R.id.btn_cancle)
    public void cancle() {
        dismiss();
    }

    @OnClick(R.id.btn_confirm)
    public void confirm() {
        if (onVisitorTimeSelectListener != null) {
            String formatTime = TimeUtil.formatDateToString(mYear + "-" + mMonth + "-" + mDay + " " + mHour + ":" + mMinute, "yyyy-MM-dd HH:mm", "yyyy-MM-dd HH:mm");
            onVisitorTimeSelectListener.onVisitTimeSelected(formatTime);
            dismiss();
        }
    }

}
