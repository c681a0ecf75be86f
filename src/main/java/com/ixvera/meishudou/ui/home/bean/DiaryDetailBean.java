/*
 * Holds a diary's full detail: ids and flags, title and content, images, the author, studio,
 * teacher, focus, topic tags and comments. Users and comments reuse the nested types below. Only a
 * comment's like state and praise count can be changed after the bean is built.
 */
package com.ixvera.meishudou.ui.home.bean;

import java.util.List;

/**
 * 日记详情
 */
public class DiaryDetailBean {
    private int id;
    private int user_id;
    private int org_id;
    private int teacher_id;
    private int focus_id;
    /**
     * An int flag, not a boolean; callers decide which values count as shown.
     */
    private int is_show_grade;
    /**
     * Follow state stored as an int flag.
     */
    private int is_follow;
    private String diary_title;
    private String diary_content;
    /**
     * A long timestamp; its unit is whatever the server sends.
     */
    private long update_time;
    private String share_url;
    private List<String> images;
    /**
     * The author. teacher uses the same User type, so both share these fields.
     */
    private User user;
    private Org org;
    private User teacher;
    /**
     * A focus with only a name.
     */
    private Focus diary_focus;
    /**
     * The tag list that DiaryAdapter shows, each as # plus its name.
     */
    private List<TopicBean> topic;
    /**
     * Comments on the diary; each one carries its own author and reply target.
     */
    private List<CommentBean> comment;

    public int getId() {
        return id;
    }

    public int getUser_id() {
        return user_id;
    }

    public int getOrg_id() {
        return org_id;
    }

    public int getTeacher_id() {
        return teacher_id;
    }

    public int getFocus_id() {
        return focus_id;
    }

    public int getIs_show_grade() {
        return is_show_grade;
    }

    public int getIs_follow() {
        return is_follow;
    }

    public String getDiary_title() {
        return diary_title;
    }

    public String getDiary_content() {
        return diary_content;
    }

    public long getUpdate_time() {
        return update_time;
    }

    public String getShare_url() {
        return share_url;
    }

    public List<String> getImages() {
        return images;
    }

    public User getUser() {
        return user;
    }

    public Org getOrg() {
        return org;
    }

    public User getTeacher() {
        return teacher;
    }

    public Focus getDiary_focus() {
        return diary_focus;
    }

    public List<TopicBean> getTopic() {
        return topic;
    }

    public List<CommentBean> getComment() {
        return comment;
    }

    /**
     * A person attached to a diary or comment. Its id is a String, while the diary's own user_id
     * is an int.
     */
    public static class User {
        private String id;
        private String user_nickname;
        private String user_name;
        private String head_img;
        private String class_grade;
        private String content;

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

        public String getClass_grade() {
            return class_grade;
        }

        public String getContent() {
            return content;
        }
    }

    /**
     * The studio, reduced to its name.
     */
    public static class Org {
        private String name;

        public String getName() {
            return name;
        }
    }

    public static class Focus {
        private String focus_name;

        public String getFocus_name() {
            return focus_name;
        }
    }

    /**
     * One topic tag with its numeric id and name.
     */
    public static class TopicBean {
        private int id;
        private String topic_name;

        public int getId() {
            return id;
        }

        public String getTopic_name() {
            return topic_name;
        }
    }

    /**
     * One comment, with its own id, a comment_id, the diary it belongs to, its author and to_user.
     */
    public static class CommentBean {
        private int id;
        private int comment_id;
        private int diary_id;
        private int user_id;
        private String content;
        private long create_time;
        private int is_like;
        private int praise_num;
        private User user;
        private User to_user;

        public int getId() {
            return id;
        }

        public int getComment_id() {
            return comment_id;
        }

        public int getDiary_id() {
            return diary_id;
        }

        public int getUser_id() {
            return user_id;
        }

        public String getContent() {
            return content;
        }

        public long getCreate_time() {
            return create_time;
        }

        /**
         * True only when is_like is exactly 1, so 0, 2 or -1 all read as not liked.
         */
        public boolean isLike() {
            return is_like == 1;
        }

        public int getIs_like() {
            return is_like;
        }

        /**
         * Together with setPraise_num, these are the only setters in the bean. Changing both keeps
         * isLike and the count in step, for example is_like 0 to 1 with praise_num 4 to 5.
         */
        public void setIs_like(int is_like) {
            this.is_like = is_like;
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

        /**
         * The user this comment replies to, in the same User shape as the author.
         */
        public User getTo_user() {
            return to_user;
        }
    }
}
