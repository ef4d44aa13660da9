/*
 * Stand-in for the ycuwq DatePicker library's HourAndMinutePicker (com.ycuwq.datepicker.time),
 * which the Maven registry does not serve: an hour wheel (0-23) beside a minute wheel (0-59).
 * Only the members the app calls.
 */
package com.ycuwq.datepicker.time;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.ycuwq.datepicker.WheelPicker;

import java.util.ArrayList;
import java.util.List;

public class HourAndMinutePicker extends LinearLayout {

    private final WheelPicker<Integer> mHourPicker;
    private final WheelPicker<Integer> mMinutePicker;

    private OnTimeSelectedListener mOnTimeSelectedListener;

    public HourAndMinutePicker(Context context) {
        this(context, null);
    }

    public HourAndMinutePicker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HourAndMinutePicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        mHourPicker = addWheel(context, 24);
        mMinutePicker = addWheel(context, 60);
    }

    /**
     * Adds a wheel of 0..count-1, so an item's position is also its value.
     */
    private WheelPicker<Integer> addWheel(Context context, int count) {
        List<Integer> values = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            values.add(i);
        }
        WheelPicker<Integer> picker = new WheelPicker<>(context);
        picker.setDataList(values);
        picker.setOnWheelChangeListener((item, position) -> {
            if (mOnTimeSelectedListener != null) {
                mOnTimeSelectedListener.onTimeSelected(mHourPicker.getCurrentPosition(), mMinutePicker.getCurrentPosition());
            }
        });
        addView(picker, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        return picker;
    }

    /**
     * No selection is reported.
     */
    public void setTime(int hour, int minute) {
        mHourPicker.setCurrentPosition(hour);
        mMinutePicker.setCurrentPosition(minute);
    }

    public void setOnTimeSelectedListener(OnTimeSelectedListener onTimeSelectedListener) {
        mOnTimeSelectedListener = onTimeSelectedListener;
    }

    public interface OnTimeSelectedListener {
        void onTimeSelected(int hour, int minute);
    }
}
