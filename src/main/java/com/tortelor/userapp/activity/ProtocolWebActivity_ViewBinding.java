/*
 * Fills the protocol activity's header and web view fields from its layout and clears them on
 * `unbind`. Both lookups are required, and `unbind` may run only once.
 */
package com.tortelor.userapp.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelor.userapp.R;
import com.tortelor.userapp.view.CustomHeadView;
import com.tencent.smtt.sdk.WebView;

public class ProtocolWebActivity_ViewBinding implements Unbinder {
  private ProtocolWebActivity target;

  public ProtocolWebActivity_ViewBinding(ProtocolWebActivity target) {
    // Uses the window's decor view as the lookup root, which works only after the layout is set.
    this(target, target.getWindow().getDecorView());
  }

  public ProtocolWebActivity_ViewBinding(ProtocolWebActivity target, View source) {
    this.target = target;

    target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", CustomHeadView.class);
    // The `web` view must be the Tencent `WebView` class. A platform `WebView` under this id would
    // fail the type check and throw.
    target.protocolWeb = Utils.findRequiredViewAsType(source, R.id.web, "field 'protocolWeb'", WebView.class);
  }

  @Override
  public void unbind() {
    ProtocolWebActivity target = this.target;
    // A null target means `unbind` already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headView = null;
    target.protocolWeb = null;
  }
}
