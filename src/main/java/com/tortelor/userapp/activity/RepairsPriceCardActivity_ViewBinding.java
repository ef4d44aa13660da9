/*
 * Binds the views of RepairsPriceCardActivity. The constructor finds the header and the web view
 * in a source view, checks their types and stores them in the activity's fields. unbind() sets
 * those fields back to null. With only the activity given, the window's decor view is the source.
 */
package com.tortelor.userapp.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelor.userapp.R;
import com.tortelor.userapp.view.CustomHeadView;
import com.tencent.smtt.sdk.WebView;

public class RepairsPriceCardActivity_ViewBinding implements Unbinder {
  private RepairsPriceCardActivity target;

  public RepairsPriceCardActivity_ViewBinding(RepairsPriceCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RepairsPriceCardActivity_ViewBinding(RepairsPriceCardActivity target, View source) {
    this.target = target;

    target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", CustomHeadView.class);
    target.web = Utils.findRequiredViewAsType(source, R.id.price_card_web, "field 'web'", WebView.class);
  }

  @Override
  public void unbind() {
    RepairsPriceCardActivity target = this.target;
    // A second call fails here, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headView = null;
    target.web = null;
  }
}
