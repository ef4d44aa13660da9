/*
 * Connects the public-spirited activity's header, refresh layout and list fields to their layout
 * views and clears them on `unbind`. Each lookup fails immediately if the id is missing or the
 * view has another type. The stored target guards against a second release.
 */
package com.tortelor.userapp.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelor.userapp.R;
import com.tortelor.userapp.view.CustomHeadView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class PublicSpiritedActivity_ViewBinding implements Unbinder {
  private PublicSpiritedActivity target;

  public PublicSpiritedActivity_ViewBinding(PublicSpiritedActivity target) {
    // Starts lookups at the window's decor view, so the content view must already be in place.
    this(target, target.getWindow().getDecorView());
  }

  public PublicSpiritedActivity_ViewBinding(PublicSpiritedActivity target, View source) {
    this.target = target;

    target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", CustomHeadView.class);
    // The refresh container must be a `SmartRefreshLayout`, since the activity calls its refresh
    // and load-more methods directly.
    target.publicSpiritedSr = Utils.findRequiredViewAsType(source, R.id.sr_public_spirited, "field 'publicSpiritedSr'", SmartRefreshLayout.class);
    target.publicSpiritedRv = Utils.findRequiredViewAsType(source, R.id.rv_public_spirited, "field 'publicSpiritedRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PublicSpiritedActivity target = this.target;
    // After the first `unbind` the target is null, and any further call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headView = null;
    target.publicSpiritedSr = null;
    target.publicSpiritedRv = null;
  }
}
