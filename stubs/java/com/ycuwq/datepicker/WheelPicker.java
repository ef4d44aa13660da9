/*
 * Stand-in for the ycuwq DatePicker library's WheelPicker (com.ycuwq.datepicker), which the Maven
 * registry does not serve: a vertical wheel that draws its items' toString(), scrolls and flings
 * with touch, settles on an item and reports it. Only the members the app calls.
 */
package com.ycuwq.datepicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.List;

public class WheelPicker<T> extends View {

    private static final int TEXT_COLOR = 0xFFA1A1A1;
    private static final int SELECTED_TEXT_COLOR = 0xFF333333;

    private List<T> mDataList = new ArrayList<>();
    private int mCurrentPosition;
    private int mHalfVisibleItemCount = 2;
    private String mItemMaximumWidthText;
    private int mItemHeightSpace;
    private int mItemHeight;
    private boolean mShowCurtainBorder;

    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mCurtainBorderPaint = new Paint();

    /**
     * How far the wheel is turned, in px: mCurrentPosition * mItemHeight when it is at rest.
     */
    private int mOffsetY;
    private int mLastY;
    private final Scroller mScroller;
    private VelocityTracker mVelocityTracker;
    private final int mMinimumFlingVelocity;
    private final int mMaximumFlingVelocity;

    private OnWheelChangeListener<T> mOnWheelChangeListener;

    public WheelPicker(Context context) {
        this(context, null);
    }

    public WheelPicker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, metrics));
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mCurtainBorderPaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, metrics));
        mCurtainBorderPaint.setColor(TEXT_COLOR);
        mScroller = new Scroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        mMinimumFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        mMaximumFlingVelocity = configuration.getScaledMaximumFlingVelocity();
        setItemHeightSpace((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, metrics));
    }

    public List<T> getDataList() {
        return mDataList;
    }

    /**
     * A position set before the first list is kept for that list; a replaced list starts at its
     * first item. No selection is reported.
     */
    public void setDataList(List<T> dataList) {
        int position = mDataList.isEmpty() ? mCurrentPosition : 0;
        mDataList = dataList;
        setCurrentPosition(position);
        requestLayout();
    }

    public int getCurrentPosition() {
        return mCurrentPosition;
    }

    /**
     * Moves the wheel without reporting a selection. The position is clamped to the list, except
     * while the list is still empty.
     */
    public void setCurrentPosition(int currentPosition) {
        mCurrentPosition = mDataList.isEmpty() ? currentPosition
                : Math.max(0, Math.min(currentPosition, mDataList.size() - 1));
        mScroller.forceFinished(true);
        mOffsetY = mCurrentPosition * mItemHeight;
        invalidate();
    }

    /**
     * The wheel shows this many items above and below the selected one.
     */
    public void setHalfVisibleItemCount(int halfVisibleItemCount) {
        mHalfVisibleItemCount = halfVisibleItemCount;
        requestLayout();
    }

    /**
     * The wheel is as wide as this text; without it, as wide as its widest item.
     */
    public void setItemMaximumWidthText(String itemMaximumWidthText) {
        mItemMaximumWidthText = itemMaximumWidthText;
        requestLayout();
    }

    /**
     * Lines above and below the selected item.
     */
    public void setShowCurtainBorder(boolean showCurtainBorder) {
        mShowCurtainBorder = showCurtainBorder;
        invalidate();
    }

    public void setCurtainBorderColor(int curtainBorderColor) {
        mCurtainBorderPaint.setColor(curtainBorderColor);
        invalidate();
    }

    /**
     * Space between two items, in px.
     */
    public void setItemHeightSpace(int itemHeightSpace) {
        mItemHeightSpace = itemHeightSpace;
        Paint.FontMetrics metrics = mTextPaint.getFontMetrics();
        mItemHeight = (int) (metrics.descent - metrics.ascent) + mItemHeightSpace;
        setCurrentPosition(mCurrentPosition);
        requestLayout();
    }

    public void setOnWheelChangeListener(OnWheelChangeListener<T> onWheelChangeListener) {
        mOnWheelChangeListener = onWheelChangeListener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float textWidth = 0;
        if (mItemMaximumWidthText != null) {
            textWidth = mTextPaint.measureText(mItemMaximumWidthText);
        } else {
            for (T item : mDataList) {
                textWidth = Math.max(textWidth, mTextPaint.measureText(String.valueOf(item)));
            }
        }
        int width = (int) textWidth + getPaddingLeft() + getPaddingRight();
        int height = mItemHeight * (mHalfVisibleItemCount * 2 + 1) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerX = (getWidth() + getPaddingLeft() - getPaddingRight()) / 2f;
        float centerY = (getHeight() + getPaddingTop() - getPaddingBottom()) / 2f;
        if (mShowCurtainBorder) {
            float top = centerY - mItemHeight / 2f;
            float bottom = centerY + mItemHeight / 2f;
            canvas.drawLine(0, top, getWidth(), top, mCurtainBorderPaint);
            canvas.drawLine(0, bottom, getWidth(), bottom, mCurtainBorderPaint);
        }
        Paint.FontMetrics metrics = mTextPaint.getFontMetrics();
        float baseline = -(metrics.ascent + metrics.descent) / 2f;
        // Items one beyond each visible edge are drawn too, so they slide in while scrolling.
        int centerIndex = mOffsetY / mItemHeight;
        int first = Math.max(0, centerIndex - mHalfVisibleItemCount - 1);
        int last = Math.min(mDataList.size() - 1, centerIndex + mHalfVisibleItemCount + 1);
        for (int i = first; i <= last; i++) {
            float y = centerY + i * mItemHeight - mOffsetY;
            mTextPaint.setColor(Math.abs(y - centerY) < mItemHeight / 2f ? SELECTED_TEXT_COLOR : TEXT_COLOR);
            canvas.drawText(String.valueOf(mDataList.get(i)), centerX, y + baseline, mTextPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(event);
        int maxOffsetY = Math.max(0, (mDataList.size() - 1) * mItemHeight);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mScroller.forceFinished(true);
                mLastY = (int) event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                mOffsetY = Math.max(0, Math.min(mOffsetY + mLastY - (int) event.getY(), maxOffsetY));
                mLastY = (int) event.getY();
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A fling ends on the item nearest to where it would stop; a slow release settles
                // on the nearest item.
                mVelocityTracker.computeCurrentVelocity(1000, mMaximumFlingVelocity);
                int velocity = (int) mVelocityTracker.getYVelocity();
                if (Math.abs(velocity) > mMinimumFlingVelocity) {
                    mScroller.fling(0, mOffsetY, 0, -velocity, 0, 0, 0, maxOffsetY);
                    mScroller.setFinalY(Math.round((float) mScroller.getFinalY() / mItemHeight) * mItemHeight);
                } else {
                    mScroller.startScroll(0, mOffsetY, 0, Math.round((float) mOffsetY / mItemHeight) * mItemHeight - mOffsetY);
                }
                mVelocityTracker.recycle();
                mVelocityTracker = null;
                invalidate();
                break;
        }
        return true;
    }

    @Override
    public void computeScroll() {
        if (mScroller.computeScrollOffset()) {
            mOffsetY = mScroller.getCurrY();
            if (mScroller.isFinished()) {
                onWheelStopped();
            }
            invalidate();
        }
    }

    /**
     * Reports the item the wheel came to rest on, if it is a different one.
     */
    private void onWheelStopped() {
        int position = mOffsetY / mItemHeight;
        if (position == mCurrentPosition || position >= mDataList.size()) {
            return;
        }
        mCurrentPosition = position;
        if (mOnWheelChangeListener != null) {
            mOnWheelChangeListener.onWheelSelected(mDataList.get(position), position);
        }
    }

    public interface OnWheelChangeListener<T> {
        void onWheelSelected(T item, int position);
    }
}
