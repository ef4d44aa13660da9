/*
 * Draws a horizontal row of page circles, painting the one at the current position with a separate
 * paint. The constructor reads size, spacing, colours, style and alignment from XML attributes and
 * builds both paints once. onMeasure stores the row's content width in a field that onDraw uses
 * for centre and right alignment. Setting the count triggers a relayout, while setting the
 * position only redraws.
 */
package com.tortelor.userapp.view.pagerlayoutmanager;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.tortelor.userapp.R;
import com.tortelor.userapp.utils.DimensionUtil;

public class PagerIndicator extends View {

    private static final int SOLID = 1;
    private static final int STROKE = 2;

    private int mCount;
    private int mPosition = 0;

    private float mCircleSize;
    private float mSpace;

    private int mNormalColor;
    private int mSelectColor;

    private int mNormalType;
    private int mSelectType;

    private float mStrokeWidth;

    private Paint paint;
    private Paint selectPaint;



    private static final int LEFT = 1;
    private static final int CENTER = 2;
    private static final int RIGHT = 3;

    private int mGravity;
    private float width;

    public PagerIndicator(Context context) {
        this(context,null);
    }

    public PagerIndicator(Context context, AttributeSet attrs) {
        this(context, attrs,-1);
    }

    public PagerIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs,defStyleAttr);

        // Any attribute missing from the XML falls back to the default beside it: gray_a1 and
        // black_51 colours, left alignment and stroke style.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PagerIndicator);
        // Dimensions come back in pixels, and the circle size defaults to 5 px.
        mSpace = a.getDimension(R.styleable.PagerIndicator_pi_space, 0);
        mCircleSize = a.getDimension(R.styleable.PagerIndicator_pi_circleSize, 5);

        mNormalColor = ContextCompat.getColor(context, a.getResourceId(R.styleable.PagerIndicator_pi_normalColor, R.color.gray_a1));
        mSelectColor = ContextCompat.getColor(context, a.getResourceId(R.styleable.PagerIndicator_pi_selectColor, R.color.black_51));

        mGravity = a.getInt(R.styleable.PagerIndicator_pi_gravity, LEFT);

        mNormalType = a.getInt(R.styleable.PagerIndicator_pi_normalType, STROKE);
        mSelectType = a.getInt(R.styleable.PagerIndicator_pi_selectType, STROKE);

        mStrokeWidth = a.getDimension(R.styleable.PagerIndicator_pi_strokeWidth, 0);

        a.recycle();
        init();
    }


    private void init(){
        //普通未选中的paint
        paint = new Paint();
        //选中的paint
        selectPaint = new Paint();

        paint.setColor(mNormalColor);
        // A stroke width of 0 means none was set, so rings are a quarter of the circle size thick
        // (20 px circles get 5 px); a type other than SOLID or STROKE keeps Paint's default fill.
        if (mNormalType == STROKE){
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(mStrokeWidth == 0 ? mCircleSize / 4 : mStrokeWidth);
        }else if (mNormalType == SOLID){
            paint.setStyle(Paint.Style.FILL);
        }


        selectPaint.setColor(mSelectColor);
        if (mSelectType == STROKE){
            selectPaint.setStyle(Paint.Style.STROKE);
            selectPaint.setStrokeWidth(mStrokeWidth == 0 ? mCircleSize / 4 : mStrokeWidth);
        }else if (mSelectType == SOLID){
            selectPaint.setStyle(Paint.Style.FILL);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int measureHeight = 0;
        float measureWidth = 0;

        int widthSize = MeasureSpec.getSize(widthMeasureSpec);

        // The view always takes the offered width; only its height comes from the circle size plus
        // vertical padding.
        measureHeight = (int) (mCircleSize  + getPaddingBottom() + getPaddingTop() );
        // Count diameters plus one gap between neighbours, e.g. 3 circles of 10 px with 6 px space
        // give 30 + 12 = 42 px before padding; a count of 0 adds no gaps.
        measureWidth = mCircleSize * mCount + mSpace * ((mCount != 0 )? (mCount - 1):mCount) + getPaddingLeft() + getPaddingRight();

        width = measureWidth;
        setMeasuredDimension(widthSize, measureHeight);

    }


    @Override
    protected void onDraw(Canvas canvas) {
        float cy = (mCircleSize / 2) + getPaddingTop();
        float radius = mCircleSize / 2;
        // A gravity outside 1 to 3 never sets cx, so every circle is drawn at x 0.
        float cx = 0;
        for (int i = 0; i < mCount; i++) {
            if (mGravity == LEFT)
                cx = (radius * (2 * i + 1)) + (mSpace * i) + getPaddingLeft();
            if (mGravity == CENTER)
                cx = getWidth() / 2 - width / 2f + mCircleSize / 2f + DimensionUtil.dp2px(getContext(), 6) * i + (i * mCircleSize);
            if (mGravity == RIGHT)
                cx = getWidth() - width - getPaddingRight() + mCircleSize / 2f + DimensionUtil.dp2px(getContext(), 6) * i + (i * mCircleSize);


            // A position outside 0 to count - 1 leaves every circle in the normal paint.
            if (i == mPosition)
                canvas.drawCircle(cx, cy, radius, selectPaint);
            else
                canvas.drawCircle(cx, cy, radius, paint);
        }
    }



    public void setCount(int count){
        mCount = count;
        // The content width depends on the count, so layout is requested before redrawing.
        requestLayout();
        invalidate();
    }

    public void setPosition(int position){
        mPosition = position;
        invalidate();
    }

}
