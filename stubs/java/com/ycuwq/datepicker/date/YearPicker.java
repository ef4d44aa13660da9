/*
 * Stand-in for the ycuwq DatePicker library's YearPicker (com.ycuwq.datepicker.date), which the
 * Maven registry does not serve: the year wheel of DatePicker. Only the members the app calls.
 */
package com.ycuwq.datepicker.date;

import android.content.Context;

import com.ycuwq.datepicker.WheelPicker;

public class YearPicker extends WheelPicker<Integer> {

    public YearPicker(Context context) {
        super(context);
    }

    /**
     * Offers startYear..endYear; the selected year is kept if it is in that range, else clamped.
     */
    public void setYear(int startYear, int endYear) {
        DatePicker.setRange(this, startYear, endYear, DatePicker.selected(this));
    }
}
