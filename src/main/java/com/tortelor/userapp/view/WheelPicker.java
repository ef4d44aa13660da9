package com.tortelor.userapp.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The app's wheel, declared in layouts and extended by the single-column wheels. Drawing,
 * scrolling and OnWheelChangeListener come from the date picker library's wheel.
 */
public class WheelPicker<T> extends com.ycuwq.datepicker.WheelPicker<T> {

    public WheelPicker(Context context) {
        this(context, null);
    }

    public WheelPicker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
