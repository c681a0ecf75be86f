/*
 * Wraps one image URL so the preview library can open it. getUrl returns the URL fixed at
 * construction.
 */
package com.ixvera.meishudou.ui.mine.bean;

import android.graphics.Rect;

import com.previewlibrary.enitity.IThumbViewInfo;

/**
 * 大图预览的一张图片
 */
public class UserViewInfo implements IThumbViewInfo {
    private final String url;

    public UserViewInfo(String url) {
        this.url = url;
    }

    @Override
    public String getUrl() {
        return url;
    }

    /** 预览直接全屏打开，不从缩略图的位置放大 */
    public void setBounds(Rect bounds) {
    }
}
