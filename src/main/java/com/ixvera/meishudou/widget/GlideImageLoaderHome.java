/*
 * Loads a banner image whose item is a plain URL string; any other item type makes the cast throw
 * ClassCastException.
 */
package com.ixvera.meishudou.widget;

import android.content.Context;
import android.widget.ImageView;

import com.ixvera.commoncore.utils.ImageUtils;
import com.youth.banner.loader.ImageLoader;

/** 轮播图：图片地址 */
public class GlideImageLoaderHome extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        ImageUtils.getPic((String) path, imageView, context);
    }
}
