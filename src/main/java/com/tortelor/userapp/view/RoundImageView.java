/*
 * Clips everything the image view draws to a rounded rectangle the size of the whole view. Each
 * onDraw rebuilds the path from the current size and radius, clips the canvas, lets the image view
 * draw, then restores the canvas. setRadiusAll converts dp to px and invalidates, so the new
 * radius shows on the next draw.
 */
package com.tortelor.userapp.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.tortelor.userapp.utils.DimensionUtil;

/**
 * ImageView whose four corners are clipped round. The radius is 5 dp until setRadiusAll changes it.
 */
public class RoundImageView extends AppCompatImageView {

    private final Path mClipPath = new Path();
    private final RectF mRect = new RectF();
    private float mRadius;

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mRadius = DimensionUtil.dp2px(context, 5);
    }

    /**
     * @param radius corner radius in dp, the same for all four corners
     */
    public void setRadiusAll(int radius) {
        mRadius = DimensionUtil.dp2px(getContext(), radius);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The bounds are read on every draw, so a resized view is clipped to its new size without
        // any other hook.
        mRect.set(0, 0, getWidth(), getHeight());
        mClipPath.reset();
        mClipPath.addRoundRect(mRect, mRadius, mRadius, Path.Direction.CW);
        // Save and restore keep the clip from reaching whatever draws after this view.
        canvas.save();
        canvas.clipPath(mClipPath);
        super.onDraw(canvas);
        canvas.restore();
    }
}
