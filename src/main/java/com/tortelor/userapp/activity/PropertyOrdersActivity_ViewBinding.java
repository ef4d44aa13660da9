/*
 * Connects the property-orders activity's header and list fields to its layout views and clears
 * them again. Lookups fail at once if a view is missing or of the wrong type. `unbind` works only
 * once.
 */
package com.tortelor.userapp.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelor.userapp.R;
import com.tortelor.userapp.view.CustomHeadView;

public class PropertyOrdersActivity_ViewBinding implements Unbinder {
  private PropertyOrdersActivity target;

  public PropertyOrdersActivity_ViewBinding(PropertyOrdersActivity target) {
    // Defaults the lookup root to the window's decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public PropertyOrdersActivity_ViewBinding(PropertyOrdersActivity target, View source) {
    this.target = target;

    target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", CustomHeadView.class);
    // The list must be a `RecyclerView`; any other view type under this id makes the lookup throw.
    target.propertyOrderRv = Utils.findRequiredViewAsType(source, R.id.rv_property_orders, "field 'propertyOrderRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PropertyOrdersActivity target = this.target;
    // A repeat `unbind` throws instead of quietly succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headView = null;
    target.propertyOrderRv = null;
  }
}
