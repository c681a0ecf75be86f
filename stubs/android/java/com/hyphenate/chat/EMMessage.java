/*
 * Stand-in for the Easemob chat SDK's EMMessage (the SDK needs its native library and chat servers, not
 * rebuilt here): one message of a conversation, kept in the local store of EMChatManager.
 */
package com.hyphenate.chat;

import java.util.HashMap;
import java.util.Map;

public class EMMessage {

    public enum Type {
        TXT, IMAGE, VIDEO, LOCATION, VOICE, FILE, CMD, CUSTOM
    }

    public enum Direct {
        SEND, RECEIVE
    }

    private final Type type;
    private final Direct direct;
    private final String to;
    private final String content;
    private final long msgTime = System.currentTimeMillis();
    private final Map<String, Object> ext = new HashMap<>();

    private EMMessage(Type type, Direct direct, String to, String content) {
        this.type = type;
        this.direct = direct;
        this.to = to;
        this.content = content;
    }

    public static EMMessage createTxtSendMessage(String text, String to) {
        return new EMMessage(Type.TXT, Direct.SEND, to, text);
    }

    public static EMMessage createImageSendMessage(String path, boolean sendOriginal, String to) {
        return new EMMessage(Type.IMAGE, Direct.SEND, to, path);
    }

    public String getTo() {
        return to;
    }

    /** The text of a TXT message, the local path of an IMAGE one. */
    public String getContent() {
        return content;
    }

    public void setAttribute(String key, String value) {
        ext.put(key, value);
    }

    public Map<String, Object> ext() {
        return ext;
    }

    public long getMsgTime() {
        return msgTime;
    }

    public Direct direct() {
        return direct;
    }

    public Type getType() {
        return type;
    }
}
