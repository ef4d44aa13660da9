/*
 * Overrides the banner library's circle indicator so that the selected page is a filled circle and
 * the other pages are rings. Sizes, colours, spacing and the current position are read from the
 * inherited config at measure and draw time. With one page or fewer, the view keeps the parent's
 * measurement and draws nothing.
 */
package com.tortelor.userapp.view.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.youth.banner.indicator.CircleIndicator;

/**
 * banner的指示器
 * 空心的圆形指示器
 */
public class HollowCircleIndicator extends CircleIndicator {

    //默认选中的绘制半径
    private int mSelectedRadius;
    //默认未选中的绘制半径
    private int mNormalRadius;
    //选中和未选中的绘制半径中的最大值
    private int maxRadius;

    public HollowCircleIndicator(Context context) {
        this(context, null);
    }

    public HollowCircleIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HollowCircleIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mNormalRadius = config.getNormalWidth() / 2;
        mSelectedRadius = config.getSelectedWidth() / 2;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        final int count = config.getIndicatorSize();
        if (count <= 1)
            return;
        // Radii are re-read here so that widths set on the config after construction take effect.
        mNormalRadius = config.getNormalWidth() / 2;
        mSelectedRadius = config.getSelectedWidth() / 2;
        maxRadius = Math.max(mSelectedRadius, mNormalRadius);
        // One selected width plus count - 1 normal widths and gaps, e.g. 4 pages, normal 8,
        // selected 12, space 6 give 18 + 12 + 24 = 54 px wide and 12 high.
        int width = (count - 1) * config.getIndicatorSpace() + config.getSelectedWidth() + config.getNormalWidth() * (count - 1);
        int height = Math.max(config.getNormalWidth(), config.getSelectedWidth());
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        final int count = config.getIndicatorSize();
        if (count <= 1)
            return;

        float left = 0;
        for (int i = 0; i < count; i++) {
            mPaint.setColor(config.getCurrentPosition() == i ? config.getSelectedColor() : config.getNormalColor());
            if (config.getCurrentPosition() == i)
                mPaint.setStyle(Paint.Style.FILL);
            else {
                mPaint.setStyle(Paint.Style.STROKE);
                // Ring thickness is a third of the selected width in integer division, e.g. 12
                // gives 4.
                mPaint.setStrokeWidth(config.getSelectedWidth() / 3);
            }
            final int currentItemWidth = config.getCurrentPosition() == i ? config.getSelectedWidth() : config.getNormalWidth();
            final float radius = config.getCurrentPosition() == i ? mSelectedRadius : mNormalRadius;
            // All circles share the vertical centre maxRadius; the running left edge then moves
            // past this item's full width and one gap.
            canvas.drawCircle(left + radius, maxRadius, radius, mPaint);
            left += currentItemWidth + config.getIndicatorSpace();
        }
    }

}
