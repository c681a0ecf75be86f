/*
 * Builds a new emoji group for the chat input's custom panel from a fixed label and five emoji
 * characters.
 */
package com.ixvera.video.domain;

import com.hyphenate.easeui.domain.EaseEmojiconGroupEntity;

import java.util.Arrays;

/**
 * 聊天输入框的自定义表情
 */
public class EmojiconCustomerData {

    public static EaseEmojiconGroupEntity getData() {
        return new EaseEmojiconGroupEntity("美术兜", Arrays.asList("🎨", "🖌", "✏", "👍", "😊"));
    }
}
