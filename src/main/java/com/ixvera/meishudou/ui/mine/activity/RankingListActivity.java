/*
 * Ranking screen on the shared activity_plain layout; its initData only sets the title 排行榜.
 */
package com.ixvera.meishudou.ui.mine.activity;

import com.ixvera.meishudou.R;
import com.ixvera.meishudou.base.BaseActivity;

/**
 * 排行榜
 */
public class RankingListActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_plain;
    }

    @Override
    protected void initData() {
        initTitle("排行榜");
    }
}
