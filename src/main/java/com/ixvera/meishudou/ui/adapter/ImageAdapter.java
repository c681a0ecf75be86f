/*
 * Holds only the callback for an "add picture" tap, which ImageEditAdapter uses.
 */
package com.ixvera.meishudou.ui.adapter;

/**
 * 图片列表里“添加图片”的回调
 */
public class ImageAdapter {

    public interface onAddPicClickListener {
        void onAddPicClick();
    }
}
