package com.tortelor.userapp.view.wheel.date;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Year, month and day wheels of the birthday dialog; all of it, getYearPicker() and
 * OnDateSelectedListener included, is the date picker library's DatePicker.
 */
public class DatePicker extends com.ycuwq.datepicker.date.DatePicker {

    public DatePicker(Context context) {
        this(context, null);
    }

    public DatePicker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DatePicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
