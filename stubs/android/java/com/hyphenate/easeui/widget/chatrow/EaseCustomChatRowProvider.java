/* Stand-in for EaseUI's custom chat row hook; the stand-in chat shows every row the same way. */
package com.hyphenate.easeui.widget.chatrow;

public interface EaseCustomChatRowProvider {
}
