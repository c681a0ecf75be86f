/*
 * Wraps Glide to load a URL or local path into an ImageView. Variants add a placeholder resource
 * that also serves as the error image, or a circular crop. Each call starts a new request tied to
 * the given Context.
 */
package com.ixvera.commoncore.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/** 图片加载（Glide） */
public class ImageUtils {

    public static void getPic(String url, ImageView imageView, Context context) {
        Glide.with(context).load(url).into(imageView);
    }

    public static void getPic(String url, ImageView imageView, Context context, int placeholder) {
        // The same resource is shown both while loading and when the load fails.
        Glide.with(context).load(url).apply(new RequestOptions().placeholder(placeholder).error(placeholder)).into(imageView);
    }

    /** 本地路径或网络地址都可以 */
    public static void getLocalPic(String path, ImageView imageView, Context context, int placeholder) {
        getPic(path, imageView, context, placeholder);
    }

    public static void getCircularPic(String url, ImageView imageView, Context context, int placeholder, int error) {
        RequestOptions options = RequestOptions.circleCropTransform();
        // A resource id of 0 means none, so that image is left unset.
        if (placeholder != 0) {
            options = options.placeholder(placeholder);
        }
        if (error != 0) {
            options = options.error(error);
        }
        Glide.with(context).load(url).apply(options).into(imageView);
    }
}
