/*
 * Sets each RecyclerView item's outer spacing from a map of pixel values held under the string
 * keys below; a key that is absent leaves that side of outRect as it was passed in. For a
 * GridLayoutManager, an item's index relative to startPosition, taken modulo the span count,
 * decides whether it is in the first, last or a middle column. The middle gap is split in half
 * between neighbouring items, and the first and last rows can then override their top and bottom.
 * For any other layout manager, each item from startPosition onward gets all four side values, and
 * adapter positions 0 and itemCount-1 can override their edges. Items before startPosition get no
 * spacing from the side keys.
 */
package com.tortelor.userapp.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Map;

/**
 * 自定义item分割线
 * 根据mSpaceValueMap中不同键的值来设置上下左右间距
 */
public class RecyclerViewSpacesItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * These four keys give the default top, right, bottom and left spacing that the non-grid path
     * applies to every item from startPosition on.
     */
    public static final String TOP_DECORATION = "top_decoration";
    public static final String RIGHT_DECORATION = "right_decoration";
    public static final String BOTTOM_DECORATION = "bottom_decoration";
    public static final String LEFT_DECORATION = "left_decoration";

    /** 第一个item*/
    public static final String FIRST_ITEM_DECORATION = "first_item_decoration";
    /** 最后一个item*/
    public static final String LAST_ITEM_DECORATION = "last_item_decoration";

    /** 同一行item之间的间隔 */
    public static final String MIDDLE_DECORATION = "middle_decoration";

    /** 第一行顶部/最后一行底部间隔 */
    public static final String TOP_ITEM_DECORATION = "top_item_decoration";
    /**
     * TOP_ITEM_DECORATION and BOTTOM_ITEM_DECORATION are applied last, so they override the top
     * and bottom values already set for the first and last row or item.
     */
    public static final String BOTTOM_ITEM_DECORATION = "bottom_item_decoration";

    /**
     * The map is kept by reference and read on every layout pass, so later changes to it affect
     * later offsets. Values are unboxed Integers, and the middle value is halved with integer
     * division, so 15 gives 7 on each side.
     */
    private Map<String, Integer> mSpaceValueMap;
    /** 开始绘制item间隔的位置(避免头布局也设置了间隔) */
    public int startPosition = 0;

    /**
     * With this constructor startPosition stays 0, so spacing starts with the first adapter item.
     */
    public RecyclerViewSpacesItemDecoration(Map<String, Integer> mSpaceValueMap) {
        this.mSpaceValueMap = mSpaceValueMap;
    }
    /**
     * @param startPosition 开始绘制item间隔的位置(避免头布局也设置了间隔)
     */
    public RecyclerViewSpacesItemDecoration(Map<String, Integer> mSpaceValueMap,int startPosition) {
        // Items at adapter positions below startPosition fall outside every startPosition check;
        // in the non-grid path, position 0 can still receive the first-item overrides.
        this.mSpaceValueMap = mSpaceValueMap;
        this.startPosition = startPosition;
    }
    /**
     * RecyclerView calls this for each child when it lays out; the method only fills outRect and
     * draws nothing.
     */
    @Override
    public void getItemOffsets(Rect outRect,View view, RecyclerView parent,RecyclerView.State state) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        //如果是网格布局
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            // With one column every relative index modulo 1 is 0, so each item takes the
            // first-column branch; with two columns the middle branch is never reached.
            int column = gridLayoutManager.getSpanCount();
            // The span size is looked up only for the item at startPosition, and that one value
            // decides the edge handling for every item in the grid.
            int headerSpanSize = gridLayoutManager.getSpanSizeLookup().getSpanSize(startPosition);//startPosition处item所占的列数
            //只处理startPosition及之后的item
            if (parent.getChildAdapterPosition(view) >= startPosition) {
                //每行第一列
                if ((startPosition == 0 && (parent.getChildAdapterPosition(view) - startPosition) % column == 0)
                        || (parent.getChildAdapterPosition(view) - startPosition) % column == 0) {
                    // Example with 3 columns and startPosition 1: position 4 has relative index 3,
                    // and 3 % 3 == 0, so it is in the first column and gets the full left value.
                    if(mSpaceValueMap.get(TOP_DECORATION)!=null){
                        outRect.top = mSpaceValueMap.get(TOP_DECORATION);
                    }
                    if(mSpaceValueMap.get(LEFT_DECORATION)!=null){
                        outRect.left = mSpaceValueMap.get(LEFT_DECORATION);
                    }

                    //item占满一行时使用右侧间隔，否则使用中间间隔的一半
                    if (headerSpanSize == column) {
                        // When the startPosition item spans the whole row, first-column items get
                        // the full right value instead of half the middle gap.
                        if(mSpaceValueMap.get(RIGHT_DECORATION)!=null){
                            outRect.right = mSpaceValueMap.get(RIGHT_DECORATION);
                        }
                    } else {
                        if(mSpaceValueMap.get(MIDDLE_DECORATION)!=null){
                            outRect.right = mSpaceValueMap.get(MIDDLE_DECORATION)/2;
                        }
                    }
                    if(mSpaceValueMap.get(BOTTOM_DECORATION)!=null){
                        outRect.bottom = mSpaceValueMap.get(BOTTOM_DECORATION);
                    }
                } else if ((parent.getChildAdapterPosition(view) - startPosition) % column == column - 1) {
                    //每行最后一列
                    if(mSpaceValueMap.get(TOP_DECORATION)!=null){
                        // Example with 3 columns and startPosition 1: position 3 has relative
                        // index 2, which equals column - 1, so it is in the last column.
                        outRect.top = mSpaceValueMap.get(TOP_DECORATION);
                    }
                    // This mirrors the first-column rule: a full-row startPosition item makes
                    // last-column items use the full left value.
                    if (headerSpanSize == column) {
                        if(mSpaceValueMap.get(LEFT_DECORATION)!=null){
                            outRect.left = mSpaceValueMap.get(LEFT_DECORATION);
                        }
                    } else {
                        if(mSpaceValueMap.get(MIDDLE_DECORATION)!=null){
                            outRect.left = mSpaceValueMap.get(MIDDLE_DECORATION)/2;
                        }
                    }
                    if(mSpaceValueMap.get(RIGHT_DECORATION)!=null){
                        outRect.right = mSpaceValueMap.get(RIGHT_DECORATION);
                    }
                    if(mSpaceValueMap.get(BOTTOM_DECORATION)!=null){
                        outRect.bottom = mSpaceValueMap.get(BOTTOM_DECORATION);
                    }
                } else {
                    // Items in middle columns get half the middle gap on both sides, so two
                    // neighbours together leave one full MIDDLE_DECORATION between them.
                    if(mSpaceValueMap.get(TOP_DECORATION)!=null){
                        outRect.top = mSpaceValueMap.get(TOP_DECORATION);
                    }
                    if(mSpaceValueMap.get(MIDDLE_DECORATION)!=null){
                        outRect.left = mSpaceValueMap.get(MIDDLE_DECORATION)/2;
                    }
                    if(mSpaceValueMap.get(MIDDLE_DECORATION)!=null){
                        outRect.right = mSpaceValueMap.get(MIDDLE_DECORATION)/2;
                    }
                    if(mSpaceValueMap.get(BOTTOM_DECORATION)!=null){
                        outRect.bottom = mSpaceValueMap.get(BOTTOM_DECORATION);
                    }
                }
                // The first row is every item whose relative index is below column; with 3 columns
                // and startPosition 1 that is positions 1, 2 and 3.
                if(parent.getChildAdapterPosition(view)==startPosition||parent.getChildAdapterPosition(view)-startPosition<column){
                    //第一行顶部间隔
                    if(mSpaceValueMap.get(TOP_ITEM_DECORATION)!=null){
                        outRect.top = mSpaceValueMap.get(TOP_ITEM_DECORATION);
                    }
                }
                // An item is in the last row when its relative row equals the row of the last
                // adapter item. With 8 items, startPosition 1 and 3 columns, (8-1-1)/3 = 2, so
                // only position 7 (relative index 6, row 2) matches.
                if((parent.getChildAdapterPosition(view)-startPosition)/column==(parent.getAdapter().getItemCount()-1-startPosition)/column){
                    //最后一行底部间隔
                    if(mSpaceValueMap.get(BOTTOM_ITEM_DECORATION)!=null){
                        outRect.bottom = mSpaceValueMap.get(BOTTOM_ITEM_DECORATION);
                    }
                }
            }
        }else {
            // This branch covers any layout manager that is not a GridLayoutManager, including a
            // null one.
            if(parent.getChildAdapterPosition(view) >= startPosition){
                if(mSpaceValueMap.get(TOP_DECORATION)!=null){
                    outRect.top = mSpaceValueMap.get(TOP_DECORATION);
                }
                if(mSpaceValueMap.get(LEFT_DECORATION)!=null){
                    outRect.left = mSpaceValueMap.get(LEFT_DECORATION);
                }
                if(mSpaceValueMap.get(RIGHT_DECORATION)!=null){
                    outRect.right = mSpaceValueMap.get(RIGHT_DECORATION);
                }
                if(mSpaceValueMap.get(BOTTOM_DECORATION)!=null){
                    outRect.bottom = mSpaceValueMap.get(BOTTOM_DECORATION);
                }
            }
            // This check uses absolute position 0 and ignores startPosition, so
            // FIRST_ITEM_DECORATION can set a left value even for an item below startPosition.
            if(parent.getChildAdapterPosition(view) == 0){
                //第一个item左边间隔
                if(mSpaceValueMap.get(FIRST_ITEM_DECORATION)!=null){
                    outRect.left = mSpaceValueMap.get(FIRST_ITEM_DECORATION);
                }
            }
            // The last item's right value replaces RIGHT_DECORATION when LAST_ITEM_DECORATION is
            // present.
            if(parent.getChildAdapterPosition(view) == parent.getAdapter().getItemCount()-1){
                //最后一个item右边间隔
                if(mSpaceValueMap.get(LAST_ITEM_DECORATION)!=null){
                    outRect.right = mSpaceValueMap.get(LAST_ITEM_DECORATION);
                }
            }
            // This runs after the side values, so TOP_ITEM_DECORATION overrides TOP_DECORATION for
            // position 0.
            if(parent.getChildAdapterPosition(view) == 0){
                //第一个item顶部间隔
                if(mSpaceValueMap.get(TOP_ITEM_DECORATION)!=null){
                    outRect.top = mSpaceValueMap.get(TOP_ITEM_DECORATION);
                }
            }
            // BOTTOM_ITEM_DECORATION likewise overrides BOTTOM_DECORATION for the last adapter
            // position.
            if(parent.getChildAdapterPosition(view) == parent.getAdapter().getItemCount()-1){
                //最后一个item底部间隔
                if(mSpaceValueMap.get(BOTTOM_ITEM_DECORATION)!=null){
                    outRect.bottom = mSpaceValueMap.get(BOTTOM_ITEM_DECORATION);
                }
            }
        }
    }
}
