package com.tortelor.userapp.view;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Shows the whole image centred; two fingers zoom it up to MAX_SCALE times, a double tap toggles
 * between 1x and 2x, and one finger moves a zoomed image. The image never leaves the view's edges.
 */
public class PinchImageView extends AppCompatImageView {

    private static final float MAX_SCALE = 4f;

    /**
     * Zoom and move on top of the fitted image; identity shows the whole image.
     */
    private final Matrix mZoomMatrix = new Matrix();
    private final Matrix mDrawMatrix = new Matrix();
    private final float[] mValues = new float[9];

    private final ScaleGestureDetector mScaleDetector;
    private final GestureDetector mGestureDetector;

    public PinchImageView(Context context) {
        this(context, null);
    }

    public PinchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoom(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                zoom(getScale() > 1 ? 1 / getScale() : 2, e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                mZoomMatrix.postTranslate(-distanceX, -distanceY);
                updateImageMatrix();
                return true;
            }
        });
    }

    /**
     * A new image starts unzoomed. The matrix is still null while the super constructor sets an
     * image from the layout.
     */
    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        if (mZoomMatrix != null) {
            mZoomMatrix.reset();
            updateImageMatrix();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateImageMatrix();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mScaleDetector.onTouchEvent(event);
        mGestureDetector.onTouchEvent(event);
        return true;
    }

    private float getScale() {
        mZoomMatrix.getValues(mValues);
        return mValues[Matrix.MSCALE_X];
    }

    /**
     * Zooms by factor around (focusX, focusY), kept between 1x and MAX_SCALE.
     */
    private void zoom(float factor, float focusX, float focusY) {
        float scale = getScale();
        factor = Math.max(1 / scale, Math.min(factor, MAX_SCALE / scale));
        mZoomMatrix.postScale(factor, factor, focusX, focusY);
        updateImageMatrix();
    }

    /**
     * Fits the image into the view, applies the zoom, then moves it back so that it is centred
     * where it is smaller than the view and leaves no gap at an edge where it is larger.
     */
    private void updateImageMatrix() {
        Drawable drawable = getDrawable();
        if (drawable == null || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0
                || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        RectF image = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        mDrawMatrix.setRectToRect(image, new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        mDrawMatrix.postConcat(mZoomMatrix);
        mDrawMatrix.mapRect(image);
        float dx = offsetIntoView(image.left, image.right, getWidth());
        float dy = offsetIntoView(image.top, image.bottom, getHeight());
        mZoomMatrix.postTranslate(dx, dy);
        mDrawMatrix.postTranslate(dx, dy);
        setImageMatrix(mDrawMatrix);
    }

    private static float offsetIntoView(float start, float end, int size) {
        if (end - start <= size) {
            return (size - start - end) / 2;
        }
        if (start > 0) {
            return -start;
        }
        return end < size ? size - end : 0;
    }
}
