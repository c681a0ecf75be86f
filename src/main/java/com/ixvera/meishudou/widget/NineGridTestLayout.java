/*
 * Builds a grid of square images, three per row, from a URL list. setUrlList clears earlier
 * content, creates up to nine image views in horizontal rows inside this vertical layout and loads
 * each URL into its view. A click sends the image's index, the full URL list and the created views
 * to the registered listener, if there is one.
 */
package com.ixvera.meishudou.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ixvera.commoncore.utils.ImageUtils;

import java.util.ArrayList;
import java.util.List;

/** 九宫格图片：每行三张，最多九张，点击图片回调 */
public class NineGridTestLayout extends LinearLayout {

    private static final int COLUMNS = 3;
    private static final int MAX = 9;
    private ImageLoaderListener listener;

    public NineGridTestLayout(Context context) {
        this(context, null);
    }

    public NineGridTestLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setOnImageLoaderListener(ImageLoaderListener listener) {
        this.listener = listener;
    }

    public void setUrlList(List<String> urls) {
        removeAllViews();
        // A null list leaves the layout empty, because removeAllViews has already run.
        if (urls == null) {
            return;
        }
        int count = Math.min(urls.size(), MAX);
        // Each cell is a quarter of the screen width, with a 4 dp gap to the right and below; on a
        // 1080 px screen at density 3, cells are 270 px with 12 px gaps.
        int size = getResources().getDisplayMetrics().widthPixels / 4;
        int gap = (int) (4 * getResources().getDisplayMetrics().density);
        List<View> imageViews = new ArrayList<>();
        LinearLayout row = null;
        // A new row starts at indices 0, 3 and 6, so five URLs give one row of three and one of
        // two.
        for (int i = 0; i < count; i++) {
            if (i % COLUMNS == 0) {
                row = new LinearLayout(getContext());
                addView(row);
            }
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            LayoutParams lp = new LayoutParams(size, size);
            lp.setMargins(0, 0, gap, gap);
            row.addView(imageView, lp);
            ImageUtils.getPic(urls.get(i), imageView, getContext());
            imageViews.add(imageView);
            final int index = i;
            // The listener is read at click time, so it may be set after the list. The loop fills
            // imageViews before any click can happen, so at click time the list holds every
            // created view.
            imageView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onLoadImgList(index, urls, imageViews);
                }
            });
        }
    }

    public interface ImageLoaderListener {
        void onLoadImgList(int index, List<String> urlList, List<View> imageViews);
    }
}
