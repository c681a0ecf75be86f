/*
 * Stand-in for EasyPhotos (not served by any registry): the album is the platform's picker, the camera the
 * platform's capture intent writing through the FileProvider; results come back to onActivityResult.
 */
package com.huantansheng.easyphotos;

import android.content.Intent;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import com.huantansheng.easyphotos.engine.ImageEngine;

import java.io.File;

public class EasyPhotos {

    /** Where the last camera start told the camera to write. */
    public static String cameraPath;

    /**
     * showCamera and engine are ignored, and the album is the platform picker, unlike the library,
     * which draws its own album with the engine.
     */
    public static Builder createAlbum(FragmentActivity activity, boolean showCamera, ImageEngine engine) {
        return new Builder(activity, false);
    }

    public static Builder createCamera(FragmentActivity activity) {
        return new Builder(activity, true);
    }

    public static class Builder {
        private final FragmentActivity activity;
        private final boolean camera;
        private boolean video;
        private String authority;

        Builder(FragmentActivity activity, boolean camera) {
            this.activity = activity;
            this.camera = camera;
        }

        public Builder setVideo(boolean video) {
            this.video = video;
            return this;
        }

        /**
         * The library applies this limit, the clean-menu option and the puzzle-menu option; this
         * stub ignores all three.
         */
        public Builder setVideoMaxSecond(int seconds) {
            return this;
        }

        public Builder setCleanMenu(boolean clean) {
            return this;
        }

        public Builder setPuzzleMenu(boolean puzzle) {
            return this;
        }

        public Builder setFileProviderAuthority(String authority) {
            this.authority = authority;
            return this;
        }

        public void start(int requestCode) {
            Intent intent;
            if (camera) {
                File file = new File(activity.getExternalCacheDir(), "camera_" + System.currentTimeMillis() + ".jpg");
                cameraPath = file.getAbsolutePath();
                intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(activity, authority, file));
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            } else {
                intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType(video ? "*/*" : "image/*");
                if (video) {
                    intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/*"});
                }
            }
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
