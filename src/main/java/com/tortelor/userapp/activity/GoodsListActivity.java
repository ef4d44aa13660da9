/*
 * Shows a goods list in a RecyclerView with a tab bar. Tab 3 switches between a one-column list
 * and a two-column grid, and tab 4 opens the filter dialog. listStyle is shared state: the tab
 * listener flips it, and the span lookup and the choice of decoration in getGridLayoutManager read
 * it. initRcv runs before initTablayout, so the adapter and the grid decoration exist before any
 * tab callback uses them.
 */
package com.tortelor.userapp.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.tortelor.userapp.BaseActivity;
import com.tortelor.userapp.R;
import com.tortelor.userapp.adapter.recycler.GoodsListAdapter;
import com.tortelor.userapp.dialog.FilterGoodsDialog;
import com.tortelor.userapp.utils.DimensionUtil;
import com.tortelor.userapp.utils.RecyclerViewSpacesItemDecoration;
import com.google.android.material.tabs.TabLayout;

import java.util.HashMap;
import java.util.Map;

public class GoodsListActivity extends BaseActivity
{
    @BindView(R.id.rcv_goods_list)
    RecyclerView goodsListRcv;
    @BindView(R.id.tl_goods_list)
    TabLayout goodsTl;
    @BindView(R.id.btn_back)
    ImageView backBtn;

    /**
     * The span lookup reads this value live on each layout pass, not a copy taken when the lookup
     * was made.
     */
    private int listStyle = 0; // 0:列表  1:网格
    /**
     * Built once in initRcv and re-attached each time grid mode is chosen.
     */
    private RecyclerViewSpacesItemDecoration gridItemDecoration;
    private GoodsListAdapter goodsListAdapter;

    @Override
    protected int bindLayout()
    {
        return R.layout.activity_goods_list;
    }

    @Override
    protected void initView(View view)
    {
        backBtn.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                finish();
            }
        });
        initRcv();
        initTablayout();
    }

    private void initTablayout()
    {
        goodsTl.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener()
        {
            @Override
            public void onTabSelected(TabLayout.Tab tab)
            {
                // Only tabs 3 and 4 act. Selecting any other tab does nothing here.
                if (tab.getPosition() == 3)
                {
                    if (listStyle == 0)
                    {
                        listStyle = 1;
                    }
                    else
                    {
                        listStyle = 0;
                    }
                    // A new layout manager forces a fresh layout and, through
                    // getGridLayoutManager, swaps in the decoration for the new mode.
                    goodsListRcv.setLayoutManager(getGridLayoutManager());
                    goodsListAdapter.notifyDataSetChanged();
                }
                else if (tab.getPosition() == 4)
                {
                    new FilterGoodsDialog().show(getSupportFragmentManager(), "filterDialog");
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab)
            {

            }

            // Tapping an already-selected tab fires only this callback, so the same handling is
            // repeated. This lets tab 3 toggle again and tab 4 reopen the dialog.
            @Override
            public void onTabReselected(TabLayout.Tab tab)
            {
                if (tab.getPosition() == 3)
                {
                    if (listStyle == 0)
                    {
                        listStyle = 1;
                    }
                    else
                    {
                        listStyle = 0;
                    }
                    goodsListRcv.setLayoutManager(getGridLayoutManager());
                    goodsListAdapter.notifyDataSetChanged();
                }
                else if (tab.getPosition() == 4)
                {
                    new FilterGoodsDialog().show(getSupportFragmentManager(), "filterDialog");
                }
            }
        });
    }

    private void initRcv()
    {
        Map<String, Integer> mapHorizontal = new HashMap<>();
        // Values are converted from dp, and RecyclerViewSpacesItemDecoration reads them by these
        // keys.
        mapHorizontal.put("top_item_decoration", DimensionUtil.dp2px(this, 16));
        mapHorizontal.put("bottom_decoration", DimensionUtil.dp2px(this, 9));
        mapHorizontal.put("right_decoration", DimensionUtil.dp2px(this, 17));
        mapHorizontal.put("left_decoration", DimensionUtil.dp2px(this, 17));
        mapHorizontal.put("middle_decoration", DimensionUtil.dp2px(this, 20));
        gridItemDecoration = new RecyclerViewSpacesItemDecoration(mapHorizontal);
        goodsListRcv.setLayoutManager(getGridLayoutManager());
        goodsListAdapter = new GoodsListAdapter();
        goodsListRcv.setAdapter(goodsListAdapter);
    }

    private GridLayoutManager getGridLayoutManager()
    {
        // There are always 2 spans. A span size of 2 puts one item per row in list mode, and a
        // span size of 1 puts two per row in grid mode.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup()
        {
            @Override
            public int getSpanSize(int position)
            {
                if (listStyle == 1)
                {
                    return 1;
                }
                else
                {
                    return 2;
                }
            }
        });
        // Removes the previous decoration so spacing is not stacked. Every call removes what is
        // there and adds exactly one, so the count is at most 1 when the loop runs, and removing
        // index 0 clears it.
        if (goodsListRcv.getItemDecorationCount() > 0)
        {
            for (int i = 0; i < goodsListRcv.getItemDecorationCount(); i++)
            {
                goodsListRcv.removeItemDecoration(goodsListRcv.getItemDecorationAt(i));
            }
        }
        if (listStyle == 1)
        {
            goodsListRcv.addItemDecoration(gridItemDecoration);
        }
        else
        {
            // List mode gets a decoration built from an empty map, so it has no spacing values.
            goodsListRcv.addItemDecoration(new RecyclerViewSpacesItemDecoration(new HashMap<String, Integer>()));
        }
        return gridLayoutManager;
    }

    @Override
    protected void widgetClick(View v)
    {

    }

    @Override
    protected void doBusiness()
    {

    }
}
