/* Stand-in for EaseUI's EaseCommonUtils: the short text a message list shows for a message. */
package com.hyphenate.easeui.utils;

import android.content.Context;

import com.hyphenate.chat.EMMessage;

public class EaseCommonUtils {

    public static String getMessageDigest(EMMessage message, Context context) {
        return message.getType() == EMMessage.Type.TXT ? message.getContent() : "[" + message.getType().name() + "]";
    }
}
