/*
 * Looks up ImagePreviewActivity's single preview view by id and writes it into the activity's
 * field; unbind drops that reference.
 */
package com.tortelor.userapp.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelor.userapp.R;

public class ImagePreviewActivity_ViewBinding implements Unbinder {
  private ImagePreviewActivity target;

  @UiThread
  public ImagePreviewActivity_ViewBinding(ImagePreviewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImagePreviewActivity_ViewBinding(ImagePreviewActivity target, View source) {
    this.target = target;

    // Throws, naming field 'preview', if the layout has no R.id.preview ImageView.
    target.preview = Utils.findRequiredViewAsType(source, R.id.preview, "field 'preview'", ImageView.class);
  }

  @Override
  public void unbind() {
    ImagePreviewActivity target = this.target;
    // Only the first unbind succeeds, because target is cleared right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.preview = null;
  }
}
