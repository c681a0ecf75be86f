/*
 * Read-only id and name of one topic; the id is a String.
 */
package com.ixvera.meishudou.bean;

public class TopicBean {
    private String id;
    private String topic_name;

    public String getId() {
        return id;
    }

    public String getTopic_name() {
        return topic_name;
    }
}
