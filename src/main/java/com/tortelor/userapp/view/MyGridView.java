/*
 * A GridView that measures itself tall enough to hold every row. It can then show all items at
 * full height inside a parent that scrolls, rather than scrolling on its own.
 */
package com.tortelor.userapp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

public class MyGridView extends GridView {

            public MyGridView(Context context) {
                super(context);
            }

            public MyGridView(Context context, AttributeSet attrs) {
                super(context, attrs);
            }

            public MyGridView(Context context, AttributeSet attrs, int defStyle) {
                super(context, attrs, defStyle);
            }

            @Override
            public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                // Integer.MAX_VALUE >> 2 is the largest size that fits in a MeasureSpec's size
                // bits. With AT_MOST, the GridView measures to the full height of its content.
                int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                        MeasureSpec.AT_MOST);
                super.onMeasure(widthMeasureSpec, expandSpec);
            }


}
