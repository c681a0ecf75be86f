/*
 * Stand-in for EaseUI's EventMessage (the chat UI kit is not served by any registry):
 * an event type code with an optional payload, carried on EventBus.
 */
package com.hyphenate.easeui.config;

public class EventMessage<T> {
    private final int type;
    private T data;

    public EventMessage(int type) {
        this.type = type;
    }

    public EventMessage(int type, T data) {
        this.type = type;
        this.data = data;
    }

    public int getType() {
        return type;
    }

    public T getData() {
        return data;
    }
}
