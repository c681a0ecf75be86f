/*
 * Combines two lists from one response: hot search words, each a single value, and recommended
 * topics, each with id, name and diary count. Either part stays null if never filled, so check
 * both.
 */
package com.ixvera.meishudou.ui.home.bean;

import java.util.List;

/**
 * 热门搜索和推荐话题
 */
public class HomeDiaryHotSearchBean {
    private List<AllSearch> all_search;
    /**
     * Topics sit one level deeper than search words: read them with
     * getRecommend_topic().getData().
     */
    private RecommendTopicBean recommend_topic;

    public List<AllSearch> getAll_search() {
        return all_search;
    }

    public RecommendTopicBean getRecommend_topic() {
        return recommend_topic;
    }

    public static class AllSearch {
        private String value;

        public String getValue() {
            return value;
        }
    }

    public static class RecommendTopicBean {
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {
            private int id;
            private String topic_name;
            private int diary_num;

            public int getId() {
                return id;
            }

            public String getTopic_name() {
                return topic_name;
            }

            public int getDiary_num() {
                return diary_num;
            }
        }
    }
}
