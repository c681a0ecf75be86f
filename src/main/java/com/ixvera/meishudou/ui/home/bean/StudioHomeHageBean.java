/*
 * Holds three lists for a studio page: hot courses, teaching staff and recent sign-ups, each read
 * through its own getter and each null if never filled. Courses carry id, cover, name, explain
 * text, price and four boolean badges. Staff entries carry id, head image, label and both a
 * nickname and a user name. Sign-ups carry head image, nickname, price and creation time, the same
 * fields as StudioSignUpFragmentBean.DataBean but as a different type.
 */
package com.ixvera.meishudou.ui.home.bean;

import java.util.List;

/**
 * 画室主页：热门课程、师资、最近报名
 */
public class StudioHomeHageBean {
    private List<HotCourseBean> hot_course;
    private List<TeacherTeamBean> teacher_team;
    private List<RecentApplicationBean> recent_application;

    public List<HotCourseBean> getHot_course() {
        return hot_course;
    }

    public List<TeacherTeamBean> getTeacher_team() {
        return teacher_team;
    }

    public List<RecentApplicationBean> getRecent_application() {
        return recent_application;
    }

    public static class HotCourseBean {
        private int id;
        private String thumb;
        private String name;
        private String explain;
        private String shop_price;
        /**
         * Four independent flags; any number can be true at once, so a course may show several
         * badges.
         */
        private boolean hot;
        private boolean recommend;
        private boolean boutique;
        /**
         * The field cannot be called new, a Java keyword, so it is new_course and only the getter
         * is named isNew.
         */
        private boolean new_course;

        public int getId() {
            return id;
        }

        public String getThumb() {
            return thumb;
        }

        public String getName() {
            return name;
        }

        public String getExplain() {
            return explain;
        }

        public String getShop_price() {
            return shop_price;
        }

        public boolean isHot() {
            return hot;
        }

        public boolean isRecommend() {
            return recommend;
        }

        public boolean isBoutique() {
            return boutique;
        }

        public boolean isNew() {
            return new_course;
        }
    }

    public static class TeacherTeamBean {
        private int id;
        private String head_img;
        private String label;
        private String user_nickname;
        /**
         * Both a nickname and a user name are kept; the caller picks which one to show.
         */
        private String user_name;

        public int getId() {
            return id;
        }

        public String getHead_img() {
            return head_img;
        }

        public String getLabel() {
            return label;
        }

        public String getUser_nickname() {
            return user_nickname;
        }

        public String getUser_name() {
            return user_name;
        }
    }

    public static class RecentApplicationBean {
        private String head_img;
        private String user_nickname;
        private String shop_price;
        /**
         * Text, as is the price above, so parse before doing sums or sorting.
         */
        private String create_time;

        public String getHead_img() {
            return head_img;
        }

        public String getUser_nickname() {
            return user_nickname;
        }

        public String getShop_price() {
            return shop_price;
        }

        public String getCreate_time() {
            return create_time;
        }
    }
}
