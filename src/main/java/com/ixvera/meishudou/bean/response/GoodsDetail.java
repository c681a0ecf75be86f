/*
 * Read-only product detail: prices, sales, stock, text sections, share link, collect flag and
 * images, plus nested lists. Sku entries describe variants for both normal and activity pricing.
 * ActInfo holds the activity end date and NearBuyUser lists recent buyers. Comment holds reviews,
 * and comment_total is a separate count.
 */
package com.ixvera.meishudou.bean.response;

import java.util.List;

/**
 * 商品详情
 */
public class GoodsDetail {
    private int id;
    private String name;
    /**
     * Prices are Strings, so parse them before comparing or adding.
     */
    private String shop_price;
    private String activity_price;
    private int sales_sum;
    private int stock;
    private String attr;
    private String shipping_text;
    private String safeguard;
    private String body;
    private String share_url;
    /**
     * Collect flag as an int, while Comment.is_like is a String.
     */
    private int is_collect;
    private int comment_total;
    private List<String> images;
    /**
     * sku_list and activity_sku_list share the Sku type, so the same code can read both.
     */
    private List<Sku> sku_list;
    private List<Sku> activity_sku_list;
    private List<String> spec_list;
    /**
     * Null until filled.
     */
    private ActInfo activity_info;
    private List<NearBuyUser> near_buy_user;
    private List<Comment> comment;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getShop_price() {
        return shop_price;
    }

    public String getActivity_price() {
        return activity_price;
    }

    public int getSales_sum() {
        return sales_sum;
    }

    public int getStock() {
        return stock;
    }

    public String getAttr() {
        return attr;
    }

    public String getShipping_text() {
        return shipping_text;
    }

    public String getSafeguard() {
        return safeguard;
    }

    public String getBody() {
        return body;
    }

    public String getShare_url() {
        return share_url;
    }

    public int getIs_collect() {
        return is_collect;
    }

    public int getComment_total() {
        return comment_total;
    }

    public List<String> getImages() {
        return images;
    }

    public List<Sku> getSku_list() {
        return sku_list;
    }

    public List<Sku> getActivity_sku_list() {
        return activity_sku_list;
    }

    public List<String> getSpec_list() {
        return spec_list;
    }

    public ActInfo getActivity_info() {
        return activity_info;
    }

    public List<NearBuyUser> getNear_buy_user() {
        return near_buy_user;
    }

    public List<Comment> getComment() {
        return comment;
    }

    /**
     * Variant id paired with its key_name label.
     */
    public static class Sku {
        private int sku_id;
        private String key_name;

        public int getSku_id() {
            return sku_id;
        }

        public String getKey_name() {
            return key_name;
        }
    }

    /**
     * Keeps only the end date; edate is a long and nothing here fixes its unit.
     */
    public static class ActInfo {
        private long edate;

        public long getEdate() {
            return edate;
        }
    }

    /**
     * buy_time is a String, unlike the long create_time of feed posts and post comments.
     */
    public static class NearBuyUser {
        private String head_img;
        private String user_nickname;
        private String buy_time;

        public String getHead_img() {
            return head_img;
        }

        public String getUser_nickname() {
            return user_nickname;
        }

        public String getBuy_time() {
            return buy_time;
        }
    }

    /**
     * Unlike AllCommentBean, id and user_id are ints and there is a create_time String; it has no
     * type or star.
     */
    public static class Comment {
        private int id;
        private int user_id;
        private String head_img;
        private String user_nickname;
        private String content;
        private List<String> thumb;
        private String praise_num;
        private String is_like;
        private String create_time;

        public int getId() {
            return id;
        }

        public int getUser_id() {
            return user_id;
        }

        public String getHead_img() {
            return head_img;
        }

        public String getUser_nickname() {
            return user_nickname;
        }

        public String getContent() {
            return content;
        }

        public List<String> getThumb() {
            return thumb;
        }

        public String getPraise_num() {
            return praise_num;
        }

        public String getIs_like() {
            return is_like;
        }

        public String getCreate_time() {
            return create_time;
        }
    }
}
