/*
 * Holds one comment on a post, with its author and the user it replies to. Only the like flag and
 * praise count have setters.
 */
package com.ixvera.meishudou.bean;

/**
 * 动态的评论
 */
public class CommentBean {
    private String id;
    private String dynamic_id;
    private String is_like;
    private String content;
    private long create_time;
    /**
     * An int here, while AllCommentBean keeps its praise count as a String.
     */
    private int praise_num;
    private User user;
    /**
     * The user being replied to; null until filled.
     */
    private User to_user;

    public String getId() {
        return id;
    }

    public String getDynamic_id() {
        return dynamic_id;
    }

    public String getIs_like() {
        return is_like;
    }

    public void setIs_like(String is_like) {
        this.is_like = is_like;
    }

    public String getContent() {
        return content;
    }

    public long getCreate_time() {
        return create_time;
    }

    public int getPraise_num() {
        return praise_num;
    }

    public void setPraise_num(int praise_num) {
        this.praise_num = praise_num;
    }

    public User getUser() {
        return user;
    }

    public User getTo_user() {
        return to_user;
    }

    /**
     * Same shape for both user and to_user.
     */
    public static class User {
        private String id;
        private String user_nickname;
        private String user_name;
        private String head_img;

        public String getId() {
            return id;
        }

        public String getUser_nickname() {
            return user_nickname;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getHead_img() {
            return head_img;
        }
    }
}
