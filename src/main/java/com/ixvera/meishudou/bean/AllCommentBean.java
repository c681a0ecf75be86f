/*
 * Holds one entry in a full review list, used both for rated reviews and for plain post comments.
 * Only the praise count and like flag have setters, so these two can change after loading.
 */
package com.ixvera.meishudou.bean;

import java.util.List;

/**
 * 全部评价的一条
 */
public class AllCommentBean {
    private String id;
    private String user_id;
    /** 评价的标签和星级；动态的评论没有，为空 */
    private String type = "";
    private String head_img;
    private String user_nickname;
    /**
     * Starts as an empty string rather than null, like type.
     */
    private String star = "";
    private String content;
    /**
     * Kept as a String, unlike CommentBean's int count, so callers must parse it before adding to
     * it.
     */
    private String praise_num;
    private String is_like;
    /**
     * Null until filled.
     */
    private List<String> thumb;

    public String getId() {
        return id;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getType() {
        return type;
    }

    public String getHead_img() {
        return head_img;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public String getStar() {
        return star;
    }

    public String getContent() {
        return content;
    }

    public String getPraise_num() {
        return praise_num;
    }

    public void setPraise_num(String praise_num) {
        this.praise_num = praise_num;
    }

    public String getIs_like() {
        return is_like;
    }

    public void setIs_like(String is_like) {
        this.is_like = is_like;
    }

    public List<String> getThumb() {
        return thumb;
    }
}
