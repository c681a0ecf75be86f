/*
 * Holds the header data of the mine page: an avatar, a nickname and six counters for fans,
 * follows, comments, training, posts, and likes with collections.
 */
package com.ixvera.meishudou.ui.mine.bean;

/**
 * 我的页面顶部的数据
 */
public class MineStudentBean {
    private String head_img;
    private String user_nickname;
    /**
     * The counters are primitive ints, so a counter that is never set reads as 0, not null.
     */
    private int fans_count;
    private int follow_count;
    private int comment_num;
    private int train_num;
    private int dynamic_count;
    private int like_collection_count;

    public String getHead_img() {
        return head_img;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public int getFans_count() {
        return fans_count;
    }

    public int getFollow_count() {
        return follow_count;
    }

    public int getComment_num() {
        return comment_num;
    }

    public int getTrain_num() {
        return train_num;
    }

    public int getDynamic_count() {
        return dynamic_count;
    }

    public int getLike_collection_count() {
        return like_collection_count;
    }
}
