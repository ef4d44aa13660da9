package com.tortelor.userapp.view.pagerlayoutmanager;

import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Lays items out in pages of rows x columns, filled row by row; the pages follow one another in
 * the orientation's direction and each page is as large as the RecyclerView less its padding.
 * PagerGridSnapHelper makes scrolling stop on page boundaries.
 */
public class PagerGridLayoutManager extends RecyclerView.LayoutManager implements RecyclerView.SmoothScroller.ScrollVectorProvider {

    public static final int VERTICAL = 0;
    public static final int HORIZONTAL = 1;

    private final int mRows;
    private final int mColumns;
    private final int mOrientation;
    private final int mOnePageSize;

    /**
     * Scroll distance from the start of the first page, in px, along the orientation.
     */
    private int mOffset;

    private boolean mAllowContinuousScroll = true;

    private PageListener mPageListener;
    private int mPageSize = -1;
    private int mPageIndex = -1;

    public PagerGridLayoutManager(int rows, int columns, int orientation) {
        mRows = rows;
        mColumns = columns;
        mOrientation = orientation;
        mOnePageSize = rows * columns;
    }

    /**
     * When false, a fling moves at most one page; when true (the default), it may carry on over
     * several pages.
     */
    public void setAllowContinuousScroll(boolean allowContinuousScroll) {
        mAllowContinuousScroll = allowContinuousScroll;
    }

    public void setPageListener(PageListener pageListener) {
        mPageListener = pageListener;
    }

    boolean isAllowContinuousScroll() {
        return mAllowContinuousScroll;
    }

    int getOffset() {
        return mOffset;
    }

    int getOnePageSize() {
        return mOnePageSize;
    }

    int getPageSize() {
        return (getItemCount() + mOnePageSize - 1) / mOnePageSize;
    }

    /**
     * Width of a page when horizontal, height when vertical.
     */
    int getPageLength() {
        return mOrientation == HORIZONTAL ? getUsableWidth() : getUsableHeight();
    }

    private int getUsableWidth() {
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }

    private int getUsableHeight() {
        return getHeight() - getPaddingTop() - getPaddingBottom();
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean canScrollHorizontally() {
        return mOrientation == HORIZONTAL;
    }

    @Override
    public boolean canScrollVertically() {
        return mOrientation == VERTICAL;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        int pageSize = getPageSize();
        // Fewer items may leave the old offset past the last page.
        mOffset = Math.min(mOffset, Math.max(0, (pageSize - 1) * getPageLength()));
        fill(recycler);
        if (pageSize != mPageSize) {
            mPageSize = pageSize;
            if (mPageListener != null) {
                mPageListener.onPageSizeChanged(pageSize);
            }
        }
        notifyPageSelect();
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return scrollBy(dx, recycler);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return scrollBy(dy, recycler);
    }

    private int scrollBy(int delta, RecyclerView.Recycler recycler) {
        int offset = Math.max(0, Math.min(mOffset + delta, (getPageSize() - 1) * getPageLength()));
        int consumed = offset - mOffset;
        mOffset = offset;
        fill(recycler);
        return consumed;
    }

    @Override
    public void onScrollStateChanged(int state) {
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            notifyPageSelect();
        }
    }

    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
        float direction = Math.signum(targetPosition / mOnePageSize * getPageLength() - mOffset);
        return mOrientation == HORIZONTAL ? new PointF(direction, 0) : new PointF(0, direction);
    }

    /**
     * Lays out the items that are at least partly in sight and recycles the rest.
     */
    private void fill(RecyclerView.Recycler recycler) {
        detachAndScrapAttachedViews(recycler);
        int itemWidth = getUsableWidth() / mColumns;
        int itemHeight = getUsableHeight() / mRows;
        for (int i = 0; i < getItemCount(); i++) {
            int pageStart = i / mOnePageSize * getPageLength() - mOffset;
            int left = i % mColumns * itemWidth + (mOrientation == HORIZONTAL ? pageStart : 0);
            int top = i % mOnePageSize / mColumns * itemHeight + (mOrientation == VERTICAL ? pageStart : 0);
            if (left + itemWidth <= 0 || left >= getUsableWidth() || top + itemHeight <= 0 || top >= getUsableHeight()) {
                continue;
            }
            View child = recycler.getViewForPosition(i);
            addView(child);
            child.measure(View.MeasureSpec.makeMeasureSpec(itemWidth, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(itemHeight, View.MeasureSpec.EXACTLY));
            layoutDecorated(child, getPaddingLeft() + left, getPaddingTop() + top,
                    getPaddingLeft() + left + itemWidth, getPaddingTop() + top + itemHeight);
        }
        List<RecyclerView.ViewHolder> scrap = recycler.getScrapList();
        while (!scrap.isEmpty()) {
            recycler.recycleView(scrap.get(0).itemView);
        }
    }

    /**
     * Reports the page nearest to the scroll position, if it is a different one.
     */
    private void notifyPageSelect() {
        int pageLength = getPageLength();
        int pageIndex = pageLength == 0 ? 0 : Math.round((float) mOffset / pageLength);
        if (pageIndex != mPageIndex) {
            mPageIndex = pageIndex;
            if (mPageListener != null) {
                mPageListener.onPageSelect(pageIndex);
            }
        }
    }

    public interface PageListener {
        void onPageSizeChanged(int pageSize);

        void onPageSelect(int pageIndex);
    }
}
