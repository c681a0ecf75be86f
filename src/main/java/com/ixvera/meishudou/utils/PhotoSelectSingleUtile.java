/*
 * Provides two gallery launchers that differ in media type, item limit and result code.
 */
package com.ixvera.meishudou.utils;

import android.app.Activity;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

/** 打开相册选图，结果在 onActivityResult 里按请求码返回 */
public class PhotoSelectSingleUtile {

    /** 多选，最多 maxCount 张，请求码 PictureConfig.CHOOSE_REQUEST */
    public static void selectPhoto(Activity activity, int mimeType, List<LocalMedia> selectList, int maxCount) {
        // The result code is fixed at PictureConfig.CHOOSE_REQUEST, so an activity that launches
        // this twice cannot tell the two results apart by code.
        PictureSelector.create(activity)
                .openGallery(mimeType)
                .maxSelectNum(maxCount)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /** 单选一张，结果按 requestCode 返回 */
    public static void selectSinglePhoto(Activity activity, List<LocalMedia> selectList, int requestCode) {
        // Always opens images only, one item at a time. Because the caller chooses the code, one
        // activity can run several single pickers.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)
                .forResult(requestCode);
    }
}
