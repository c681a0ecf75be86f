/*
 * Stand-in for the Easemob chat SDK's EMChatManager: conversations kept on the device. Sending stores the
 * message in its conversation; there is no chat server to deliver it.
 */
package com.hyphenate.chat;

import java.util.LinkedHashMap;
import java.util.Map;

public class EMChatManager {

    private final Map<String, EMConversation> conversations = new LinkedHashMap<>();

    EMChatManager() {
    }

    public synchronized void sendMessage(EMMessage message) {
        EMConversation conversation = conversations.remove(message.getTo());
        if (conversation == null) {
            conversation = new EMConversation(message.getTo());
        }
        conversation.add(message);
        conversations.put(message.getTo(), conversation);
    }

    public synchronized EMConversation getConversation(String username) {
        return conversations.get(username);
    }

    /** Every conversation, the most recent last. */
    public synchronized Map<String, EMConversation> getAllConversations() {
        return new LinkedHashMap<>(conversations);
    }

    public synchronized boolean deleteConversation(String username, boolean deleteMessages) {
        return conversations.remove(username) != null;
    }
}
