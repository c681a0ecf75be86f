/*
 * Stand-in for EaseUI's chat screen (the chat UI kit is not served by any registry, and chat servers are
 * not rebuilt): the conversation with toChatUsername from the local store, a title bar, the messages and
 * an input menu. Text, album and camera messages are stored and shown; the helper is told as EaseUI does.
 */
package com.hyphenate.easeui.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.huantansheng.easyphotos.EasyPhotos;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.hyphenate.easeui.widget.EaseChatInputMenu;
import com.hyphenate.easeui.widget.EaseTitleBar;
import com.hyphenate.easeui.widget.chatrow.EaseCustomChatRowProvider;

public class EaseChatFragment extends Fragment {

    protected String toChatUsername;
    protected EaseTitleBar titleBar;
    protected EaseChatInputMenu inputMenu;
    private LinearLayout messageList;
    private EaseChatFragmentHelper chatFragmentHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toChatUsername = getArguments().getString("userId");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        titleBar = new EaseTitleBar(getContext());
        root.addView(titleBar);
        ScrollView scroll = new ScrollView(getContext());
        messageList = new LinearLayout(getContext());
        messageList.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(messageList);
        root.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        inputMenu = new EaseChatInputMenu(getContext());
        root.addView(inputMenu);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        setUpView();
    }

    protected void initView() {
        inputMenu.send.setOnClickListener(v -> {
            String text = inputMenu.input.getText().toString().trim();
            if (!text.isEmpty()) {
                inputMenu.input.setText("");
                sendTextMessage(text);
            }
        });
        inputMenu.album.setOnClickListener(v -> selectPicFromLocal());
        inputMenu.camera.setOnClickListener(v -> selectPicFromCamera());
    }

    protected void setUpView() {
        titleBar.getRightLayout().setOnClickListener(v -> {
            if (chatFragmentHelper != null) {
                chatFragmentHelper.onEnterToChatDetails();
            }
        });
        showMessages();
    }

    public void setChatFragmentHelper(EaseChatFragmentHelper helper) {
        chatFragmentHelper = helper;
    }

    protected void sendTextMessage(String content) {
        sendMessage(EMMessage.createTxtSendMessage(content, toChatUsername));
    }

    protected void sendImageMessage(String path) {
        sendMessage(EMMessage.createImageSendMessage(path, false, toChatUsername));
    }

    private void sendMessage(EMMessage message) {
        if (chatFragmentHelper != null) {
            chatFragmentHelper.onSetMessageAttributes(message);
        }
        EMClient.getInstance().chatManager().sendMessage(message);
        showMessages();
    }

    private void showMessages() {
        messageList.removeAllViews();
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation(toChatUsername);
        if (conversation == null) {
            return;
        }
        conversation.markAllMessagesAsRead();
        for (EMMessage message : conversation.getAllMessages()) {
            TextView row = new TextView(getContext());
            row.setPadding(24, 12, 24, 12);
            boolean text = message.getType() == EMMessage.Type.TXT;
            row.setText(message.direct() == EMMessage.Direct.SEND ? "我：" : "对方：");
            row.append(text ? EaseCommonUtils.getMessageDigest(message, getContext()) : "[图片]");
            // Any tap on a row goes to onAvatarClick. The bubble-click and long-press callbacks
            // and the custom row provider are never called in this stub, unlike EaseUI, which
            // routes avatar and bubble taps separately.
            row.setOnClickListener(v -> {
                if (chatFragmentHelper != null) {
                    chatFragmentHelper.onAvatarClick(message);
                }
            });
            messageList.addView(row);
        }
    }

    /**
     * Does nothing in this stub, whereas EaseUI opens the device's picture picker. A subclass must
     * start one itself, and its result is sent only if it comes back with request code 2.
     */
    protected void selectPicFromLocal() {
    }

    protected void selectPicFromCamera() {
    }

    /** Album (2) and camera (1) results come back here through the host activity; each picture is sent. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == 1 && EasyPhotos.cameraPath != null) {
            sendImageMessage(EasyPhotos.cameraPath);
        } else if (requestCode == 2 && data != null && data.getData() != null) {
            Uri uri = data.getData();
            // The content URI's string, not a file path, becomes the message content.
            sendImageMessage(uri.toString());
        }
    }

    public interface EaseChatFragmentHelper {
        void onSetMessageAttributes(EMMessage message);

        void onEnterToChatDetails();

        void onAvatarClick(EMMessage message);

        void onAvatarLongClick(String username);

        boolean onMessageBubbleClick(EMMessage message);

        void onMessageBubbleLongClick(View anchor, EMMessage message, int type, View clickView, View longClickView, int position);

        boolean onExtendMenuItemClick(int itemId, View view);

        EaseCustomChatRowProvider onSetCustomChatRowProvider();
    }
}
