/*
 * Loads a store banner image from the getImage URL of a BannerImgBean item. The banner's items
 * must be BannerImgBean, or the cast throws ClassCastException.
 */
package com.ixvera.meishudou.widget;

import android.content.Context;
import android.widget.ImageView;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.meishudou.bean.response.BannerImgBean;
import com.youth.banner.loader.ImageLoader;

/** 商城轮播图：BannerImgBean 的图片 */
public class GlideImageLoaderStoreBanner extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        ImageUtils.getPic(((BannerImgBean) path).getImage(), imageView, context);
    }
}
