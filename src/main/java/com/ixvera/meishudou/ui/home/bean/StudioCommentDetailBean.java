/*
 * Holds replies to one evaluation plus the owner's id. Each reply has id, author, creation time,
 * like count and flag, the user replied to, and text. Only the like count and flag can change, so
 * a like is reflected by updating both on the same reply. owner_id and User.id are both text, so
 * they compare with equals.
 */
package com.ixvera.meishudou.ui.home.bean;

import java.util.List;

/**
 * 评价的回复
 */
public class StudioCommentDetailBean {
    private String owner_id;
    private List<CommentBean> comment;

    public String getOwner_id() {
        return owner_id;
    }

    public List<CommentBean> getComment() {
        return comment;
    }

    public static class CommentBean {
        private int id;
        private User user;
        private String create_time;
        private int praise_num;
        private int is_like;
        /**
         * Same User type as the author, so the same binding code reads both.
         */
        private User to_user;
        private String content;

        public int getId() {
            return id;
        }

        public User getUser() {
            return user;
        }

        public String getCreate_time() {
            return create_time;
        }

        public int getPraise_num() {
            return praise_num;
        }

        public void setPraise_num(int praise_num) {
            this.praise_num = praise_num;
        }

        public int getIs_like() {
            return is_like;
        }

        public void setIs_like(int is_like) {
            this.is_like = is_like;
        }

        public User getTo_user() {
            return to_user;
        }

        public String getContent() {
            return content;
        }
    }

    public static class User {
        private String id;
        private String head_img;
        private String user_name;

        public String getId() {
            return id;
        }

        public String getHead_img() {
            return head_img;
        }

        public String getUser_name() {
            return user_name;
        }
    }
}
