/*
 * Reuses the light pocket diary card adapter unchanged for the home page diary ranking.
 */
package com.ixvera.meishudou.ui.home.adapter;

import android.app.Activity;

/**
 * 首页的日记排行：和轻兜日记一样的日记卡片
 */
public class HomeRecommentAdapter extends LightPocketDiaryAdapter {

    public HomeRecommentAdapter(Activity activity) {
        super(activity);
    }
}
