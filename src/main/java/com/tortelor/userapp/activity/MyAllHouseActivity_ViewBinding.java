/*
 * Connects the header, list and refresh-layout fields of MyAllHouseActivity to their views under a
 * layout root. The one-argument constructor uses the decor view as that root. Each lookup fails
 * with the field's description if the view is missing or of the wrong type. unbind nulls the
 * fields.
 */
package com.tortelor.userapp.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelor.userapp.R;
import com.tortelor.userapp.view.CustomHeadView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 *
 *
 * 全部房产
 *
 * */

public class MyAllHouseActivity_ViewBinding implements Unbinder
{
    private MyAllHouseActivity myAllHouseActivity;

    public MyAllHouseActivity_ViewBinding(MyAllHouseActivity target)
    {
        this(target, target.getWindow().getDecorView());
    }

    public MyAllHouseActivity_ViewBinding(MyAllHouseActivity target, View view)
    {
        this.myAllHouseActivity = target;

        target.headView = Utils.findRequiredViewAsType(view, R.id.head_view, "field 'headView'", CustomHeadView.class);
        target.allHouseRv = Utils.findRequiredViewAsType(view, R.id.rv_all_house, "field 'allHouseRv'", RecyclerView.class);
        target.allHouseSr = Utils.findRequiredViewAsType(view, R.id.sr_my_all_house, "field 'allHouseSr'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind()
    {
        // The reference is cleared before the fields, so calling unbind twice throws rather than
        // running again.
        MyAllHouseActivity target = this.myAllHouseActivity;
        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.myAllHouseActivity = null;

        target.headView = null;
        target.allHouseRv = null;
        target.allHouseSr = null;

    }
}
