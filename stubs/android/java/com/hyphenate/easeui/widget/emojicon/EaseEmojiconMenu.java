/* Stand-in for EaseUI's emoji menu: a row of emoji groups; tapping an emoji types it into the input. */
package com.hyphenate.easeui.widget.emojicon;

import android.content.Context;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hyphenate.easeui.domain.EaseEmojiconGroupEntity;

public class EaseEmojiconMenu extends LinearLayout {

    private final EditText input;

    public EaseEmojiconMenu(Context context, EditText input) {
        super(context);
        this.input = input;
    }

    public void addEmojiconGroup(EaseEmojiconGroupEntity group) {
        for (String emoji : group.getEmojiconList()) {
            TextView item = new TextView(getContext());
            item.setText(emoji);
            item.setPadding(12, 8, 12, 8);
            item.setOnClickListener(v -> input.append(emoji));
            addView(item);
        }
    }
}
