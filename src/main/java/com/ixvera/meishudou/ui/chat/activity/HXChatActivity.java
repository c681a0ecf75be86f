/*
 * Hosts HXChatFragment in fl_chat and hands it the launching intent's extras as its arguments.
 * commitNow adds the fragment synchronously, so chatFragment is attached by the time initData
 * returns. onActivityResult passes every result on to the fragment.
 */
package com.ixvera.meishudou.ui.chat.activity;

import android.content.Intent;

import androidx.annotation.Nullable;

import com.ixvera.meishudou.R;
import com.ixvera.meishudou.base.BaseActivity;
import com.ixvera.meishudou.ui.chat.fragment.HXChatFragment;

/**
 * 聊天：userId 是对方的聊天账号
 */
public class HXChatActivity extends BaseActivity {

    private HXChatFragment chatFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chat;
    }

    @Override
    protected void initData() {
        chatFragment = new HXChatFragment();
        chatFragment.setArguments(getIntent().getExtras());
        getSupportFragmentManager().beginTransaction().add(R.id.fl_chat, chatFragment).commitNow();
    }

    /** 相册和拍照的结果交给聊天页 */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every request code is passed on; the activity keeps none for itself.
        chatFragment.onActivityResult(requestCode, resultCode, data);
    }
}
