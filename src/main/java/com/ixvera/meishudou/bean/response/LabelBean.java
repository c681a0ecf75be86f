/*
 * Wraps a hot-topic list. Each DataBean holds an int id, unlike TopicBean's String id, plus the
 * topic name.
 */
package com.ixvera.meishudou.bean.response;

import java.util.List;

/**
 * 热门话题
 */
public class LabelBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String topic_name;

        public int getId() {
            return id;
        }

        public String getTopic_name() {
            return topic_name;
        }
    }
}
