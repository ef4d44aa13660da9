/*
 * Fills the notice activity's single header field from its layout and clears it on `unbind`. A
 * second `unbind` throws instead of repeating the work.
 */
package com.tortelor.userapp.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelor.userapp.R;
import com.tortelor.userapp.view.CustomHeadView;

public class PropertyNoticActivity_ViewBinding implements Unbinder {
  private PropertyNoticActivity target;

  public PropertyNoticActivity_ViewBinding(PropertyNoticActivity target) {
    // Looks up the header under the window's decor view, so the layout must already be attached.
    this(target, target.getWindow().getDecorView());
  }

  public PropertyNoticActivity_ViewBinding(PropertyNoticActivity target, View source) {
    this.target = target;

    target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", CustomHeadView.class);
  }

  @Override
  public void unbind() {
    PropertyNoticActivity target = this.target;
    // The null target is the "already released" marker, so calling `unbind` twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headView = null;
  }
}
