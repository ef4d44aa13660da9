/*
 * Stand-in for the ycuwq DatePicker library's DatePicker (com.ycuwq.datepicker.date), which the
 * Maven registry does not serve: year, month (1-based) and day wheels side by side, optionally
 * bounded by a minimum and a maximum date. Only the members the app calls.
 */
package com.ycuwq.datepicker.date;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.ycuwq.datepicker.WheelPicker;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

public class DatePicker extends LinearLayout {

    private final YearPicker mYearPicker;
    private final WheelPicker<Integer> mMonthPicker;
    private final WheelPicker<Integer> mDayPicker;

    /**
     * Null while unbounded.
     */
    private Calendar mMinDate, mMaxDate;

    private OnDateSelectedListener mOnDateSelectedListener;

    public DatePicker(Context context) {
        this(context, null);
    }

    public DatePicker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DatePicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        mYearPicker = new YearPicker(context);
        mMonthPicker = new WheelPicker<>(context);
        mDayPicker = new WheelPicker<>(context);
        WheelPicker.OnWheelChangeListener<Integer> listener = (item, position) -> {
            // Month and day are kept where the new year or month still has them.
            updateMonthAndDay(selected(mMonthPicker), selected(mDayPicker));
            if (mOnDateSelectedListener != null) {
                mOnDateSelectedListener.onDateSelected(selected(mYearPicker), selected(mMonthPicker), selected(mDayPicker));
            }
        };
        for (WheelPicker<Integer> picker : Arrays.asList(mYearPicker, mMonthPicker, mDayPicker)) {
            picker.setOnWheelChangeListener(listener);
            addView(picker, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        Calendar today = Calendar.getInstance();
        setRange(mYearPicker, 1900, 2100, today.get(Calendar.YEAR));
        updateMonthAndDay(today.get(Calendar.MONTH) + 1, today.get(Calendar.DAY_OF_MONTH));
    }

    public YearPicker getYearPicker() {
        return mYearPicker;
    }

    /**
     * month is 1-based. Values outside the wheels' ranges are clamped; no selection is reported.
     */
    public void setDate(int year, int month, int day) {
        mYearPicker.setCurrentPosition(year - mYearPicker.getDataList().get(0));
        updateMonthAndDay(month, day);
    }

    public void setMinDate(long minDate) {
        mMinDate = Calendar.getInstance();
        mMinDate.setTimeInMillis(minDate);
        List<Integer> years = mYearPicker.getDataList();
        mYearPicker.setYear(mMinDate.get(Calendar.YEAR), years.get(years.size() - 1));
        updateMonthAndDay(selected(mMonthPicker), selected(mDayPicker));
    }

    public void setMaxDate(long maxDate) {
        mMaxDate = Calendar.getInstance();
        mMaxDate.setTimeInMillis(maxDate);
        mYearPicker.setYear(mYearPicker.getDataList().get(0), mMaxDate.get(Calendar.YEAR));
        updateMonthAndDay(selected(mMonthPicker), selected(mDayPicker));
    }

    public void setHalfVisibleItemCount(int halfVisibleItemCount) {
        mYearPicker.setHalfVisibleItemCount(halfVisibleItemCount);
        mMonthPicker.setHalfVisibleItemCount(halfVisibleItemCount);
        mDayPicker.setHalfVisibleItemCount(halfVisibleItemCount);
    }

    public void setOnDateSelectedListener(OnDateSelectedListener onDateSelectedListener) {
        mOnDateSelectedListener = onDateSelectedListener;
    }

    /**
     * Refills the month wheel for the selected year and the day wheel for the selected month,
     * within the minimum and maximum dates, and selects the given month and day in them.
     */
    private void updateMonthAndDay(int month, int day) {
        int year = selected(mYearPicker);
        boolean minYear = mMinDate != null && year == mMinDate.get(Calendar.YEAR);
        boolean maxYear = mMaxDate != null && year == mMaxDate.get(Calendar.YEAR);
        setRange(mMonthPicker, minYear ? mMinDate.get(Calendar.MONTH) + 1 : 1,
                maxYear ? mMaxDate.get(Calendar.MONTH) + 1 : 12, month);
        month = selected(mMonthPicker);
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month - 1, 1);
        setRange(mDayPicker, minYear && month == mMinDate.get(Calendar.MONTH) + 1 ? mMinDate.get(Calendar.DAY_OF_MONTH) : 1,
                maxYear && month == mMaxDate.get(Calendar.MONTH) + 1 ? mMaxDate.get(Calendar.DAY_OF_MONTH) : calendar.getActualMaximum(Calendar.DAY_OF_MONTH),
                day);
    }

    /**
     * Fills the wheel with start..end and selects value, clamped to that range.
     */
    static void setRange(WheelPicker<Integer> picker, int start, int end, int value) {
        List<Integer> values = new ArrayList<>();
        for (int i = start; i <= end; i++) {
            values.add(i);
        }
        picker.setDataList(values);
        picker.setCurrentPosition(value - start);
    }

    static int selected(WheelPicker<Integer> picker) {
        return picker.getDataList().get(picker.getCurrentPosition());
    }

    public interface OnDateSelectedListener {
        void onDateSelected(int year, int month, int day);
    }
}
