/*
 * Stand-in for PictureSelector 2.x (its served build lacks members the app uses): the gallery and the camera
 * are the platform's own picker and capture intents; obtainMultipleResult turns what they hand back into
 * files the app can show and upload.
 */
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class PictureSelector {

    static final String AUTHORITY = "com.ixvera.lepin.fileProvider";
    private static Context appContext;
    /** Where the camera was told to write its picture. */
    private static String cameraPath;
    private final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
        appContext = activity.getApplicationContext();
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    /**
     * The mimeType argument is ignored here and the gallery always asks for images, whereas
     * PictureSelector filters its picker by the type it is given.
     */
    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(activity, false);
    }

    /**
     * openCamera ignores mimeType as well and always asks for a still JPEG shot, where
     * PictureSelector records video when given a video type.
     */
    public PictureSelectionModel openCamera(int mimeType) {
        return new PictureSelectionModel(activity, true);
    }

    public static class PictureSelectionModel {
        private final Activity activity;
        private final boolean camera;
        private int maxSelectNum = 1;

        PictureSelectionModel(Activity activity, boolean camera) {
            this.activity = activity;
            this.camera = camera;
        }

        public PictureSelectionModel maxSelectNum(int max) {
            maxSelectNum = max;
            return this;
        }

        public void forResult(int requestCode) {
            Intent intent;
            if (camera) {
                File file = new File(activity.getExternalCacheDir(), "camera_" + System.currentTimeMillis() + ".jpg");
                cameraPath = file.getAbsolutePath();
                intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(activity, AUTHORITY, file));
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            } else {
                cameraPath = null;
                intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("image/*");
                // maxSelectNum only turns multi-select on when it is above one; the system picker
                // does not cap the count, unlike PictureSelector, which stops at the maximum.
                intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxSelectNum > 1);
            }
            activity.startActivityForResult(intent, requestCode);
        }
    }

    /** The picked pictures as files: each content address is copied to the cache, a camera shot is used as it is. */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = new ArrayList<>();
        List<Uri> uris = new ArrayList<>();
        if (data != null && data.getClipData() != null) {
            ClipData clip = data.getClipData();
            for (int i = 0; i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data != null && data.getData() != null) {
            uris.add(data.getData());
        }
        for (Uri uri : uris) {
            String path = "file".equals(uri.getScheme()) ? uri.getPath() : copyToCache(uri);
            if (path != null) {
                result.add(new LocalMedia(path));
            }
        }
        if (uris.isEmpty() && cameraPath != null && new File(cameraPath).length() > 0) {
            result.add(new LocalMedia(cameraPath));
        }
        return result;
    }

    private static String copyToCache(Uri uri) {
        File file = new File(appContext.getCacheDir(), "pick_" + System.nanoTime() + ".jpg");
        try (InputStream in = appContext.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return file.getAbsolutePath();
        } catch (IOException e) {
            return null;
        }
    }
}
