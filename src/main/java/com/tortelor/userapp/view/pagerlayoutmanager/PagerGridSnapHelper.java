package com.tortelor.userapp.view.pagerlayoutmanager;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

/**
 * Makes a RecyclerView laid out by PagerGridLayoutManager come to rest at the start of a page.
 */
public class PagerGridSnapHelper extends SnapHelper {

    /**
     * Distance from the scroll position to the start of the page that holds targetView.
     */
    @Override
    public int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView) {
        PagerGridLayoutManager manager = (PagerGridLayoutManager) layoutManager;
        int page = manager.getPosition(targetView) / manager.getOnePageSize();
        int distance = page * manager.getPageLength() - manager.getOffset();
        return manager.canScrollHorizontally() ? new int[]{distance, 0} : new int[]{0, distance};
    }

    /**
     * Any shown item of the page nearest to the scroll position.
     */
    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        PagerGridLayoutManager manager = (PagerGridLayoutManager) layoutManager;
        if (manager.getPageLength() == 0) {
            return null;
        }
        int page = Math.round((float) manager.getOffset() / manager.getPageLength());
        for (int i = 0; i < manager.getChildCount(); i++) {
            View child = manager.getChildAt(i);
            if (manager.getPosition(child) / manager.getOnePageSize() == page) {
                return child;
            }
        }
        return null;
    }

    /**
     * The first item of the page a fling ends on: the next page in the fling's direction, or,
     * with continuous scroll allowed, the page nearest to where the fling would stop.
     */
    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        PagerGridLayoutManager manager = (PagerGridLayoutManager) layoutManager;
        int pageLength = manager.getPageLength();
        if (pageLength == 0 || manager.getItemCount() == 0) {
            return RecyclerView.NO_POSITION;
        }
        boolean horizontal = manager.canScrollHorizontally();
        int page;
        if (manager.isAllowContinuousScroll()) {
            int[] distance = calculateScrollDistance(velocityX, velocityY);
            page = Math.round((float) (manager.getOffset() + (horizontal ? distance[0] : distance[1])) / pageLength);
        } else {
            page = manager.getOffset() / pageLength + ((horizontal ? velocityX : velocityY) > 0 ? 1 : 0);
        }
        page = Math.max(0, Math.min(page, manager.getPageSize() - 1));
        return page * manager.getOnePageSize();
    }
}
