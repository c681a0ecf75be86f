/* Stand-in for EaseUI's chat input menu: emoji, a text box with send, album and camera. */
package com.hyphenate.easeui.widget;

import android.content.Context;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.hyphenate.easeui.widget.emojicon.EaseEmojiconMenu;

public class EaseChatInputMenu extends LinearLayout {

    public final EditText input;
    public final Button send;
    public final Button album;
    public final Button camera;
    private final EaseEmojiconMenu emojiconMenu;

    public EaseChatInputMenu(Context context) {
        super(context);
        setOrientation(VERTICAL);
        input = new EditText(context);
        input.setHint("说点什么吧");
        emojiconMenu = new EaseEmojiconMenu(context, input);
        addView(emojiconMenu);
        LinearLayout row = new LinearLayout(context);
        row.addView(input, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        send = new Button(context);
        send.setText("发送");
        row.addView(send);
        addView(row);
        LinearLayout extend = new LinearLayout(context);
        album = new Button(context);
        album.setText("相册");
        extend.addView(album);
        camera = new Button(context);
        camera.setText("拍照");
        extend.addView(camera);
        addView(extend);
    }

    public EaseEmojiconMenu getEmojiconMenu() {
        return emojiconMenu;
    }
}
