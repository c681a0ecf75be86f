/*
 * Event payload: a type code from Constants plus two optional strings. The one-argument
 * constructor leaves both strings null.
 */
package com.ixvera.meishudou.bean;

public class MessageEvent {
    public int type;
    /** 选中的 id */
    public String time;
    /** 选中的名称 */
    public String day;

    public MessageEvent(int type) {
        this.type = type;
    }

    public MessageEvent(int type, String time, String day) {
        this.type = type;
        this.time = time;
        this.day = day;
    }
}
