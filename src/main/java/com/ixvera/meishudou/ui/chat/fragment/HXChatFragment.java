/*
 * Customizes the chat screen for one peer. It titles the screen with the saved remark or the
 * peer's name, adds a custom emoji group, and keeps the follow status in sync with the server.
 * getFollow writes the status into the title bar's follow button. setFollow posts a toggle and
 * then calls getFollow to show the result, and onResume refreshes the status after the first
 * resume. Registering itself as the chat helper makes the base class call back here for message
 * attributes, avatar and detail clicks, and media picking.
 */
package com.ixvera.meishudou.ui.chat.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.ixvera.commoncore.utils.LogUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.meishudou.MyApplication;
import com.ixvera.meishudou.api.NetUrlUtils;
import com.ixvera.meishudou.http.BaseCallBack;
import com.ixvera.meishudou.http.BaseOkHttpClient;
import com.ixvera.meishudou.ui.chat.activity.ChatSettingActivity;
import com.ixvera.meishudou.ui.mine.activity.UserInfoHomePageActivity;
import com.ixvera.video.domain.EmojiconCustomerData;
import com.huantansheng.easyphotos.EasyPhotos;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.ui.EaseChatFragment;
import com.hyphenate.easeui.utils.GlideEngine;
import com.hyphenate.easeui.widget.chatrow.EaseCustomChatRowProvider;
import com.hyphenate.easeui.widget.emojicon.EaseEmojiconMenu;

import java.io.IOException;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class HXChatFragment extends EaseChatFragment implements  View.OnClickListener, EaseChatFragment.EaseChatFragmentHelper {
    /**
     * Text from the launching intent, sent as a chat message as soon as the view is set up, unless
     * it is empty.
     */
    private String baojia_info="";
    /**
     * Read from the launching intent. The value 2 hides the right entry and the follow button, and
     * a missing value reads as 0.
     */
    private int role;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        super.initView();
    }

    @Override
    protected void setUpView() {
        super.setUpView();
        // Registering this fragment as the helper is what routes the base class's callbacks to the
        // overrides below.
        setChatFragmentHelper(this);
        String userName = MyApplication.mPreferenceProvider.getOthersUserName(toChatUsername);
        String remarkName = MyApplication.mPreferenceProvider.getRemarkName(toChatUsername);
        // getExtras must not be null here, so the launching intent has to carry extras.
        role = getActivity().getIntent().getExtras().getInt("role");
        baojia_info= getActivity().getIntent().getExtras().getString("baojia_info");

        if (StringUtils.isEmpty(remarkName)){
            titleBar.setTitle(userName);
        }else {
            titleBar.setTitle(remarkName);
        }
        titleBar.getTvFollow().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setFollow ();
            }
        });

        ((EaseEmojiconMenu) inputMenu.getEmojiconMenu()).addEmojiconGroup(EmojiconCustomerData.getData());

        getFollow ();

        if (!StringUtils.isEmpty(baojia_info)){
            // Sends the intent's text into the chat at once, before any user input.
            sendTextMessage(baojia_info);
        }

        if (role==2){ // role 2 隐藏右侧入口和关注按钮
            titleBar.getRightLayout().setVisibility(View.GONE);
            titleBar.getTvFollow().setVisibility(View.GONE);
        }else {
            titleBar.getRightLayout().setVisibility(View.VISIBLE);
            titleBar.getTvFollow().setVisibility(View.VISIBLE);
        }
    }
    /**
     * Lets onResume skip its first call, since setUpView already requests the follow status. Later
     * resumes query it again, so changes made on other screens show here.
     */
    boolean isFirst=true;
    @Override
    public void onResume() {
        super.onResume();

        if(isFirst){
            isFirst=false;
        }else {
            getFollow ();
        }

    }

    @Override
    public void onClick(View v) {

    }




    private void getFollow () {
        Log.e("俩聊天ID",toChatUsername);
        // The peer's user ID is the chat username minus its first three characters, so "abc42"
        // gives "42". A username shorter than three characters throws
        // StringIndexOutOfBoundsException.
        String lastID = toChatUsername.substring(3, toChatUsername.length());
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.IS_FOUFOUS)
                .addParam("user_id", lastID)
                .post()
                .build()
                .enqueue(getActivity(), new BaseCallBack<String>() {

                    @Override
                    public void onSuccess(String json, String msg) {

                        try {
                            JSONObject object = new JSONObject(json);
                            // Only is_follow 1 shows the followed text. A missing key throws
                            // JSONException, which is only printed and leaves the label unchanged.
                            if (object.getInt("is_follow") == 1) {
                                titleBar.getTvFollow().setText("已关注");
                            } else {
                                titleBar.getTvFollow().setText("关注");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        LogUtils.e("zhefu_TAG********", "getDataList onError = " + code + " msg = " + msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        LogUtils.e("zhefu_TAG********", "getDataList onFailure ");
                    }
                });
    }

    /**
     * Posts the same user ID to the mark endpoint. On success it reads the status again rather
     * than flipping the label locally, so the button shows what the server holds. Errors are only
     * logged.
     */
    private void setFollow () {
        String lastID = toChatUsername.substring(3, toChatUsername.length());
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.MARK_PERSON)
                .addParam("user_id", lastID)
                .post()
                .build()
                .enqueue(getActivity(), new BaseCallBack<String>() {

                    @Override
                    public void onSuccess(String json, String msg) {
                        getFollow();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        LogUtils.e("zhefu_*********", "markPerson code = " + code + " msg = " + msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        LogUtils.e("zhefu_*********", "markPerson 连接服务器失败");
                    }
                });
    }


    @Override
    public void onSetMessageAttributes(EMMessage message) {
        // Every message passed here carries the current user's avatar and nickname from
        // preferences as extended attributes.
        message.setAttribute("avatar", MyApplication.mPreferenceProvider.getPhoto());
        message.setAttribute("nickname", MyApplication.mPreferenceProvider.getUserName());
    }

    @Override
    public void onEnterToChatDetails() {

        // 前往聊天设置
        String lastID = toChatUsername.substring(3, toChatUsername.length());
        Bundle bundle = new Bundle();
        // The ID goes in as a String here, while onAvatarClick puts an int under the same key.
        bundle.putString("user_id", lastID);
        MyApplication.openActivity(getContext(), ChatSettingActivity.class, bundle);

    }

    @Override
    public void onAvatarClick(EMMessage message) {
        //用户头像
        if (message.direct() == EMMessage.Direct.RECEIVE) {

            String lastID = toChatUsername.substring(3, toChatUsername.length());
            Bundle bundle = new Bundle();
            bundle.putInt("user_id", Integer.parseInt(lastID));
            MyApplication.openActivity(getContext(), UserInfoHomePageActivity.class, bundle);
        } else {
            Bundle bundle = new Bundle();
            bundle.putInt("user_id", Integer.parseInt(MyApplication.mPreferenceProvider.getUId()));
            bundle.putBoolean("isMinePage", true);
            MyApplication.openActivity(getContext(), UserInfoHomePageActivity.class, bundle);
        }

    }

    @Override
    public void onAvatarLongClick(String username) {

    }

    @Override
    public boolean onMessageBubbleClick(EMMessage message) {
        //消息框点击事件，这里不做覆盖，如需覆盖，return true
        return false;
    }

    @Override
    public void onMessageBubbleLongClick(View anchor, EMMessage message, int type, View clickView, View longClickView, int position) {
        //消息框长按
    }

    @Override
    public boolean onExtendMenuItemClick(int itemId, View view) {

        //可以根据点击事件id自定义点击事件
        return false;
    }

    @Override
    public EaseCustomChatRowProvider onSetCustomChatRowProvider() {
        //设置自定义listview item提供者
        return null;
    }



    @Override
    public void selectPicFromLocal() {

        // Opens the album with video allowed and capped at 15 seconds, the cleanup and puzzle
        // menus off, under request code 2.
        EasyPhotos.createAlbum(getActivity(), false, GlideEngine.getInstance())
                .setVideo(true)
                .setVideoMaxSecond(15)
                .setCleanMenu(false)
                .setPuzzleMenu(false)
                .start(2);
    }

    @Override
    public void selectPicFromCamera() {
        // Camera capture uses request code 1 and this FileProvider authority, which FileProvider
        // requires to match a provider declared in the app manifest.
        EasyPhotos.createCamera(getActivity())
                .setFileProviderAuthority("com.ixvera.lepin.fileProvider")
                .start(1);
    }
}
