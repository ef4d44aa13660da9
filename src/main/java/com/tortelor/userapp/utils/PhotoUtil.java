package com.tortelor.userapp.utils;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.provider.MediaStore;

import com.tortelor.userapp.BlmjApplication;

import java.io.FileNotFoundException;

/**
 * 从相册选图
 */
public class PhotoUtil {

    /**
     * Intent that picks one image from the gallery.
     */
    public static Intent openAlbum() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        return intent;
    }

    /**
     * Decodes the picked image from the result's data Uri; null if it can't be opened.
     */
    public static Bitmap fromAlbum(Intent data) {
        try {
            return BitmapFactory.decodeStream(BlmjApplication.getContext().getContentResolver().openInputStream(data.getData()));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }
}
