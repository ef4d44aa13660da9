/*
 * A string wheel preloaded with three fixed labels, showing one item above and below the centre,
 * starting on the second label at position 1 and drawn with a light grey curtain border.
 */
package com.tortelor.userapp.view.wheel;

import android.content.Context;
import android.util.AttributeSet;

import com.tortelor.userapp.R;
import com.tortelor.userapp.view.WheelPicker;

import java.util.ArrayList;
import java.util.List;

public class SelectSexView extends WheelPicker<String> {

    public SelectSexView(Context context) {
        this(context, null);
    }

    public SelectSexView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public SelectSexView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setItemMaximumWidthText("保密");
        setHalfVisibleItemCount(1);
        setCurrentPosition(1);
        setShowCurtainBorder(true);
        setCurtainBorderColor(context.getResources().getColor(R.color.gray_ee));
        // Filling the list inside the constructor gives the wheel its three options as soon as it
        // is created or inflated.
        setData();
    }

    /**
     * Replaces any current list with the same three labels, in the same order, so position 1 is
     * always the middle one.
     */
    public void setData() {
        List<String> dataList = new ArrayList<>();

        dataList.add("保密");
        dataList.add("男");
        dataList.add("女");
        setDataList(dataList);
    }
}
