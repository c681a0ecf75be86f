/*
 * Subclass of HisfansActivity whose only change is that getListUserId returns the logged-in user's
 * stored uid.
 */
package com.ixvera.meishudou.ui.mine.activity;

import com.ixvera.meishudou.MyApplication;
import com.ixvera.meishudou.ui.chat.activity.HisfansActivity;

/**
 * 我的关注（type 1）和粉丝（type 2）
 */
public class FansActivity extends HisfansActivity {

    @Override
    protected String getListUserId() {
        return MyApplication.mPreferenceProvider.getUId();
    }
}
