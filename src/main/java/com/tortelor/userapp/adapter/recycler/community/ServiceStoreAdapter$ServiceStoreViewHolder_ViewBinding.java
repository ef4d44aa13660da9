/*
 * Binds the six views of a service store row, one image and five labels, from the item view into
 * the holder's fields in one pass. Unbind nulls them all so the holder stops referring to the
 * row's views.
 */
package com.tortelor.userapp.adapter.recycler.community;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelor.userapp.R;
import com.tortelor.userapp.view.RoundImageView;

public class ServiceStoreAdapter$ServiceStoreViewHolder_ViewBinding implements Unbinder {
  private ServiceStoreAdapter.ServiceStoreViewHolder target;

  /**
   * Each lookup fails at once with an error naming the field if its id is missing or the view has
   * a different type.
   */
  public ServiceStoreAdapter$ServiceStoreViewHolder_ViewBinding(
      ServiceStoreAdapter.ServiceStoreViewHolder target, View source) {
    this.target = target;

    target.riv = Utils.findRequiredViewAsType(source, R.id.riv, "field 'riv'", RoundImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.location = Utils.findRequiredViewAsType(source, R.id.location, "field 'location'", TextView.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
    target.flag_1 = Utils.findRequiredViewAsType(source, R.id.flag_1, "field 'flag_1'", TextView.class);
    target.flag_2 = Utils.findRequiredViewAsType(source, R.id.flag_2, "field 'flag_2'", TextView.class);
  }

  @Override
  public void unbind() {
    ServiceStoreAdapter.ServiceStoreViewHolder target = this.target;
    // A second unbind throws rather than nulling an already cleared holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.riv = null;
    target.name = null;
    target.location = null;
    target.desc = null;
    target.flag_1 = null;
    target.flag_2 = null;
  }
}
