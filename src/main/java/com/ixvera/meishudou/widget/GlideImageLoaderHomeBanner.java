/*
 * Loads a banner image from the getImage URL of a HomeBannerBean item. The banner's items must be
 * HomeBannerBean, or the cast throws ClassCastException.
 */
package com.ixvera.meishudou.widget;

import android.content.Context;
import android.widget.ImageView;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.meishudou.ui.home.bean.HomeBannerBean;
import com.youth.banner.loader.ImageLoader;

/** 轮播图：HomeBannerBean 的图片 */
public class GlideImageLoaderHomeBanner extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        ImageUtils.getPic(((HomeBannerBean) path).getImage(), imageView, context);
    }
}
