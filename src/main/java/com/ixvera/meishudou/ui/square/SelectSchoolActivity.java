/*
 * Reuses SelectTeacherActivity by overriding its three hooks. The same page then fetches the
 * school list, posts events tagged schoolChoose and shows its own title.
 */
package com.ixvera.meishudou.ui.square;

import com.ixvera.meishudou.api.NetUrlUtils;
import com.ixvera.meishudou.config.Constants;

/**
 * 关联画室：和关联名师一样，只是列表和通知类型不同
 */
public class SelectSchoolActivity extends SelectTeacherActivity {

    @Override
    protected String getListUrl() {
        return NetUrlUtils.SELECT_SCHOOL_LIST;
    }

    @Override
    protected int getChooseType() {
        return Constants.schoolChoose;
    }

    @Override
    protected String getPageTitle() {
        return "关联画室";
    }
}
