/*
 * Opens a full-screen image preview starting at a given index. Each public overload turns its
 * input into a list of URL strings: banner beans through getImage, or a single URL as a one-item
 * list. It then calls show, which wraps every URL in UserViewInfo and starts the preview with a
 * numeric indicator.
 */
package com.ixvera.meishudou.utils;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.ixvera.meishudou.bean.response.BannerImgBean;
import com.ixvera.meishudou.ui.home.bean.HomeBannerBean;
import com.ixvera.meishudou.ui.mine.bean.UserViewInfo;
import com.previewlibrary.GPreviewBuilder;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 全屏看大图，从 position 那张开始
 */
public class PictureZoomUtiles {

    private final Activity mActivity;

    private PictureZoomUtiles(Activity activity) {
        mActivity = activity;
    }

    /**
     * Creates a new instance on every call; nothing is cached or shared between calls.
     */
    public static PictureZoomUtiles getInstance(Activity activity) {
        return new PictureZoomUtiles(activity);
    }

    private void show(List<String> urls, int position) {
        List<UserViewInfo> infos = new ArrayList<>();
        for (String url : urls) {
            infos.add(new UserViewInfo(url));
        }
        // position indexes the built URL list, so for the single-URL overload only 0 refers to an
        // image. Single fling is turned on for the preview.
        GPreviewBuilder.from(mActivity)
                .setData(infos)
                .setCurrentIndex(position)
                .setSingleFling(true)
                .setType(GPreviewBuilder.IndicatorType.Number)
                .start();
    }

    public void isShowSingZoom(List<HomeBannerBean> banners, Banner banner, int position) {
        List<String> urls = new ArrayList<>();
        for (HomeBannerBean bean : banners) {
            urls.add(bean.getImage());
        }
        show(urls, position);
    }

    public void isShowSingZooms(List<BannerImgBean> banners, Banner banner, int position) {
        List<String> urls = new ArrayList<>();
        for (BannerImgBean bean : banners) {
            urls.add(bean.getImage());
        }
        show(urls, position);
    }

    public void isShowOictureZoom(List<String> urls, View view, int position) {
        show(urls, position);
    }

    public void isShowOictureZoom(String url, ImageView view, int position) {
        show(Collections.singletonList(url), position);
    }

    public void isShowOictureZoom(List<String> urls, List<ImageView> views, int position) {
        show(urls, position);
    }
}
