/*
 * A single-column string wheel showing one item above and below the centre, starting at position
 * zero and drawn with a light grey curtain border; the caller supplies its items through setData.
 */
package com.tortelor.userapp.view.wheel;

import android.content.Context;
import android.util.AttributeSet;

import com.tortelor.userapp.R;
import com.tortelor.userapp.view.WheelPicker;

import java.util.List;

public class SelectPreMouthView  extends WheelPicker<String> {
    public SelectPreMouthView(Context context) {
        this(context, null);
    }

    public SelectPreMouthView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public SelectPreMouthView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setItemMaximumWidthText("保密");
        setHalfVisibleItemCount(1);
        setCurrentPosition(0);
        setShowCurtainBorder(true);
        setCurtainBorderColor(context.getResources().getColor(R.color.gray_ee));
    }

    /**
     * Hands the list to setDataList exactly as given, so the caller decides both the order and the
     * contents of the items.
     */
    public void setData(List<String> list)
    {
        setDataList(list);
    }
}
