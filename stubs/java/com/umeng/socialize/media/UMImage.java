/*
 * Stand-in for the Umeng share SDK (com.umeng.socialize.media.UMImage), which the Maven registry
 * does not serve: an image to share, from a bitmap or a bitmap resource.
 */
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class UMImage {
    private final Bitmap bitmap;

    public UMImage(Context context, Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /**
     * null when the resource is not a bitmap (for example an XML drawable).
     */
    public UMImage(Context context, int resId) {
        this.bitmap = BitmapFactory.decodeResource(context.getResources(), resId);
    }

    /**
     * The system share sheet shows no thumbnail, so the thumb is not kept.
     */
    public void setThumb(UMImage thumb) {
    }

    public Bitmap asBitmap() {
        return bitmap;
    }
}
