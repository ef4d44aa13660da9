/*
 * Connects the camera and gallery buttons of the dialog: each is found by id, stored both in the
 * dialog's field and here, and given a click listener that calls fromCamera or fromGallery. unbind
 * reverses this, clearing the dialog's fields, removing both listeners and dropping the stored
 * views.
 */
package com.tortelor.userapp.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortelor.userapp.R;

public class SelectImageSourceDialog_ViewBinding implements Unbinder {
  private SelectImageSourceDialog target;

  /**
   * Kept only so unbind can remove the listener from the same view.
   */
  private View fromCameraView;

  private View fromGalleryView;

  @UiThread
  public SelectImageSourceDialog_ViewBinding(SelectImageSourceDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_from_camera, "field 'fromCameraBtn' and method 'fromCamera'");
    target.fromCameraBtn = Utils.castView(view, R.id.btn_from_camera, "field 'fromCameraBtn'", TextView.class);
    fromCameraView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a fast double tap does not call
    // fromCamera twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fromCamera();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_from_gallery, "field 'fromGalleryBtn' and method 'fromGallery'");
    target.fromGalleryBtn = Utils.castView(view, R.id.btn_from_gallery, "field 'fromGalleryBtn'", TextView.class);
    fromGalleryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fromGallery();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectImageSourceDialog target = this.target;
    // Nulling target first makes a second unbind throw instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fromCameraBtn = null;
    target.fromGalleryBtn = null;

    fromCameraView.setOnClickListener(null);
    fromCameraView = null;
    fromGalleryView.setOnClickListener(null);
    fromGalleryView = null;
  }
}
