/* Stand-in for EaseUI's EaseSmileUtils: emoji in the stand-in are plain characters, so the text is kept as is. */
package com.hyphenate.easeui.utils;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;

public class EaseSmileUtils {

    public static Spannable getSmiledText(Context context, CharSequence text) {
        return new SpannableString(text);
    }
}
