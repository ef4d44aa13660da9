/*
 * A vertical letter index bar. setLetters stores the list and requests a new layout. onMeasure
 * sizes one text-size-square cell per letter, capped at the available height. onDraw paints a
 * rounded grey background and centres each letter in a row of equal height, recording that height
 * in letterHeight. onTouchEvent reuses letterHeight and the cached top padding to turn a touch's Y
 * into a list index and reports that letter to the OnLetterSelected listener.
 */
package com.tortelor.userapp.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.tortelor.userapp.R;
import com.tortelor.userapp.utils.DimensionUtil;

import java.util.List;

public class LetterFilterView extends View {

    String defaultLetter = "A";
    private Paint paint = new Paint();

    public LetterFilterView(Context context) {
        this(context, null);
    }

    public LetterFilterView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public LetterFilterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setColor(ContextCompat.getColor(context, R.color.gray_a1));
        paint.setTextSize(DimensionUtil.sp2px(getContext(), 15));
    }

    /**
     * Must be non-null before the first measure, draw or touch, because each of them calls size()
     * on it.
     */
    List<String> letters;


    public List<String> getLetters() {
        return letters;
    }

    public void setLetters(List<String> letters) {
        this.letters = letters;
        // requestLayout is needed because the measured height depends on the number of letters.
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode, widthSize;
        int heightMode, heightSize;
        widthSize = MeasureSpec.getSize(widthMeasureSpec);
        widthMode = MeasureSpec.getMode(widthMeasureSpec);
        heightSize = MeasureSpec.getSize(heightMeasureSpec);
        heightMode = MeasureSpec.getMode(heightMeasureSpec);
        // The width is one text size plus the left and end padding. The width mode is ignored. For
        // example, a 45px text size with 5px padding on each side gives a width of 55.
        float width = paint.getTextSize() + getPaddingLeft() + getPaddingEnd();

        List<String> list = getLetters();
        paddingTop = getPaddingTop();
        paddingBottom = getPaddingBottom();
        // Each letter gets a cell as tall as the view is wide. With a width of 55, 20 letters and
        // 10px top and bottom padding, the content is 20*55+20 = 1120, then capped at heightSize.
        float contentHeight = (list.size() * width) + paddingTop + paddingBottom;
        setMeasuredDimension((int) width, Math.min((int) contentHeight, heightSize));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    private float letterHeight;
    private int paddingTop, paddingBottom;

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Paint backgroundPaint = new Paint();
        backgroundPaint.setStrokeCap(Paint.Cap.ROUND);
        backgroundPaint.setStrokeWidth(DimensionUtil.dp2px(getContext(), 1));
        backgroundPaint.setColor(Color.parseColor("#FFF5F5F5"));
        //绘制背景
        canvas.drawRoundRect(0, 0, getWidth(), getHeight(), getWidth() / 2, getWidth() / 2, backgroundPaint);
        // The right side is integer division, so any remainder is dropped. For example, a height
        // of 910 with 10px top and bottom padding and 20 letters gives 890/20 = 44. Math.max
        // guards an empty list against division by zero.
        letterHeight = (getHeight() - paddingTop - paddingBottom) / Math.max(getLetters().size(), 1);
        //绘制字母
        for (int i = 1; i <= getLetters().size(); i++) {
            String letter = getLetters().get(i - 1);
            // The baseline of letter i sits at the bottom of its cell, i*letterHeight below the
            // top padding. x is set so the text's measured width is centred.
            canvas.drawText(letter, getWidth() / 2 - paint.measureText(letter) / 2, (letterHeight * i) + paddingTop,
                    paint);
        }
    }

    private OnLetterSelected onLetterSelected;

    public interface OnLetterSelected {
        void onLetterSelected(String letter);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touch Y maps to a cell index using the letterHeight from the last draw.
        int index = (int) (event.getY() - paddingTop);
        // Truncation toward zero maps a Y just above the top padding (for example -5/44) to index
        // 0 as well. Y = 100 with padding 10 and height 44 gives 90/44 → 2, the third letter.
        index = (int) (index / letterHeight);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Down and move report a letter only while the touch is inside the view's bounds.
                if (index >= 0) {
                    if (index >= getLetters().size()) {
                        break;
                    }
                    if (onLetterSelected != null) {
                        if (event.getX() > 0 && event.getX() < getWidth()) {
                            if (event.getY() > 0 && event.getY() < getHeight()) {
                                onLetterSelected.onLetterSelected(letterSelected(index));
                            }
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                // Up reports without the bounds check, so a tap inside the bar reports the same
                // letter on both down and up.
                if (index >= 0 && index < getLetters().size() && onLetterSelected != null) {
                    onLetterSelected.onLetterSelected(letterSelected(index));
                }
                break;
        }
        // Returning true consumes every event, including ACTION_DOWN, so the view keeps receiving
        // the move and up events of the gesture.
        return true;
    }

    private String letterSelected(int position) {
        return letters.get(position);
    }

    public void setOnLetterSelected(OnLetterSelected onLetterSelected) {
        this.onLetterSelected = onLetterSelected;
    }
}
