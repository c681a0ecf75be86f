/*
 * Wraps a square feed response in which data holds one DataBean per post. Each DataBean is
 * read-only. It carries author details, a linked org and teacher, the text, media paths or a video
 * cover, topics, mentioned users, counters and the creation time. The id types are mixed: user_id
 * is an int, while id, org_id and teacher_id are Strings.
 */
package com.ixvera.meishudou.bean.response;

import com.ixvera.meishudou.bean.RemindBean;
import com.ixvera.meishudou.bean.TopicBean;

import java.util.List;

/**
 * 广场动态列表
 */
public class ActivityListBean {
    /**
     * Null until filled, so check it before iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        /**
         * An int, while id and im_id are Strings; convert before comparing it with String ids.
         */
        private int user_id;
        private String im_id;
        private String remark;
        private String user_name;
        private String head_img;
        /**
         * Anonymity flag stored as an int, while is_follow is a String.
         */
        private int is_anonymity;
        private String is_follow;
        private String org_id;
        private String org_name;
        private String teacher_id;
        private String teacher_name;
        private String content;
        /**
         * Media paths; is_video and video_cover describe video posts.
         */
        private List<String> path;
        private int is_video;
        private String video_cover;
        /**
         * Topics and mentions reuse TopicBean and RemindBean, so their ids are Strings here.
         * LabelBean topics use int ids instead.
         */
        private List<TopicBean> topic;
        private List<RemindBean> remind_user;
        /**
         * Counters are ints, unlike the String praise count in AllCommentBean.
         */
        private int praise_num;
        private int comment_num;
        private long create_time;

        public String getId() {
            return id;
        }

        public int getUser_id() {
            return user_id;
        }

        public String getIm_id() {
            return im_id;
        }

        public String getRemark() {
            return remark;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getHead_img() {
            return head_img;
        }

        public int getIs_anonymity() {
            return is_anonymity;
        }

        public String getIs_follow() {
            return is_follow;
        }

        public String getOrg_id() {
            return org_id;
        }

        public String getOrg_name() {
            return org_name;
        }

        public String getTeacher_id() {
            return teacher_id;
        }

        public String getTeacher_name() {
            return teacher_name;
        }

        public String getContent() {
            return content;
        }

        public List<String> getPath() {
            return path;
        }

        public int getIs_video() {
            return is_video;
        }

        public String getVideo_cover() {
            return video_cover;
        }

        public List<TopicBean> getTopic() {
            return topic;
        }

        public List<RemindBean> getRemind_user() {
            return remind_user;
        }

        public int getPraise_num() {
            return praise_num;
        }

        public int getComment_num() {
            return comment_num;
        }

        public long getCreate_time() {
            return create_time;
        }
    }
}
