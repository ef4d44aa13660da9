package com.tortelor.userapp.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.tortelor.userapp.BlmjApplication;

import java.io.File;

/**
 * 拍照
 */
public class CameraUtil {

    /**
     * Camera intent whose photo goes to a new file in the cache directory. The content Uri is in
     * EXTRA_OUTPUT; callers keep it and read the photo back from it in onActivityResult.
     */
    public static Intent fromCamera() {
        Context context = BlmjApplication.getContext();
        File photo = new File(context.getCacheDir(), "photo_" + System.currentTimeMillis() + ".jpg");
        Uri uri = FileProvider.getUriForFile(context, AbAppUtil.FILE_PROVIDER_AUTHORITY, photo);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        return intent;
    }
}
