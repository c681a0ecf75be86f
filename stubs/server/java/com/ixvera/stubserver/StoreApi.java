/*
 * Stands in for the app's own server (see StubServer): notices, the store's goods with their kinds,
 * brands, skus and reviews, coupons and who received them, the cart, collects and customer service.
 */
package com.ixvera.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class StoreApi {

    private final StubServer server;

    private StoreApi(StubServer server) {
        this.server = server;
    }

    static void register(StubServer server) {
        StoreApi api = new StoreApi(server);
        server.route("gonggao_jiekou", api::notices);
        server.route("notice_detail", api::notice);
        server.route("get_discount_list", r -> server.table("coupons"));
        server.route("receive_coupon", api::receiveCoupon);
        server.route("my_coupon_list", api::myCoupons);
        server.route("get_myshop_list", api::hotGoods);
        server.route("get_goods_type", r -> server.table("goods_types"));
        server.route("brand_list", api::brands);
        server.route("get_goods_list", api::goodsList);
        server.route("get_goods_detail", api::detail);
        server.route("add_shopping_car", api::addToCart);
        server.route("shopping_car_list", api::cart);
        server.route("collect_class", api::collect);
        server.route("course_comment_prise", api::likeReview);
        server.route("all_comment_list", api::allReviews);
        server.route("get_customer_service", r -> server.view(server.db.getAsJsonObject("customer_service")));
    }

    private static JsonObject wrap(List<? extends JsonElement> rows, StubServer.Request request, String sizeKey) {
        int size = request.intParam(sizeKey, 10);
        int page = Math.max(1, request.intParam("page", 1));
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(rows.size(), page * size); i++) {
            data.add(rows.get(i));
        }
        JsonObject result = new JsonObject();
        result.add("data", data);
        return result;
    }

    /** Notices of one place (type 2 home, 3 store), newest first. */
    private JsonElement notices(StubServer.Request request) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement row : server.table("notices")) {
            if (row.getAsJsonObject().get("type").getAsString().equals(request.param("type"))) {
                rows.add(0, server.view(row.getAsJsonObject()));
            }
        }
        return wrap(rows, request, "size");
    }

    private JsonElement notice(StubServer.Request request) {
        JsonObject notice = server.find("notices", request.intParam("id", 0));
        if (notice == null) {
            throw new StubServer.ApiError(0, "公告不存在");
        }
        return server.view(notice);
    }

    private JsonObject card(JsonObject goods) {
        JsonObject card = new JsonObject();
        for (String key : new String[]{"id", "name", "shop_price", "sales_sum"}) {
            card.add(key, goods.get(key));
        }
        card.addProperty("thumb", server.url(goods.getAsJsonArray("images").get(0).getAsString()));
        return card;
    }

    /** type 1 the goods on seckill, at their seckill price; otherwise the best sellers first. */
    private JsonElement hotGoods(StubServer.Request request) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement row : server.table("goods")) {
            JsonObject goods = row.getAsJsonObject();
            if (!"1".equals(request.param("type"))) {
                rows.add(card(goods));
            } else if (goods.has("activity_info")) {
                JsonObject card = card(goods);
                card.add("shop_price", goods.get("activity_price"));
                rows.add(card);
            }
        }
        rows.sort((a, b) -> b.get("sales_sum").getAsInt() - a.get("sales_sum").getAsInt());
        return wrap(rows, request, "size");
    }

    private JsonElement brands(StubServer.Request request) {
        JsonArray names = new JsonArray();
        for (JsonElement row : server.table("brands")) {
            names.add(row.getAsJsonObject().get("name"));
        }
        return names;
    }

    /** Goods of a kind (cid), of a brand (brand_id, 0 for all) or matching a keyword (search), sorted. */
    private JsonElement goodsList(StubServer.Request request) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement row : server.table("goods")) {
            JsonObject goods = row.getAsJsonObject();
            if (!request.param("cid").isEmpty() && !goods.get("cid").getAsString().equals(request.param("cid"))
                    || request.intParam("brand_id", 0) > 0 && goods.get("brand_id").getAsInt() != request.intParam("brand_id", 0)
                    || !goods.get("name").getAsString().contains(request.param("search"))) {
                continue;
            }
            rows.add(card(goods));
        }
        // sort 2 by sales, 3 by price, otherwise by id; order asc or desc
        String sort = request.param("sort");
        Comparator<JsonObject> by = Comparator.comparingDouble(g -> "2".equals(sort) ? g.get("sales_sum").getAsDouble()
                : "3".equals(sort) ? g.get("shop_price").getAsDouble() : g.get("id").getAsDouble());
        rows.sort("desc".equals(request.param("order")) ? by.reversed() : by);
        return wrap(rows, request, "pagesize");
    }

    private JsonObject goods(StubServer.Request request, String key) {
        JsonObject goods = server.find("goods", request.intParam(key, 0));
        if (goods == null) {
            throw new StubServer.ApiError(0, "商品不存在");
        }
        return goods;
    }

    private JsonObject review(JsonObject review, Integer viewer) {
        JsonObject shown = new JsonObject();
        JsonObject author = server.view(server.find("users", review.get("user_id").getAsInt()));
        shown.addProperty("id", review.get("id").getAsString());
        shown.addProperty("user_id", review.get("user_id").getAsString());
        shown.add("head_img", author.get("head_img"));
        shown.add("user_nickname", author.get("user_nickname"));
        shown.add("content", review.get("content"));
        shown.add("star", review.get("star"));
        shown.addProperty("type", "0");
        JsonArray thumb = new JsonArray();
        for (JsonElement url : review.getAsJsonArray("thumb")) {
            thumb.add(server.url(url.getAsString()));
        }
        shown.add("thumb", thumb);
        shown.addProperty("praise_num", String.valueOf(review.getAsJsonArray("likes").size()));
        shown.addProperty("is_like", viewer != null && SquareApi.has(review, "likes", viewer) ? "1" : "2");
        shown.add("create_time", review.get("create_time"));
        return shown;
    }

    private List<JsonObject> reviewsOf(JsonObject goods, Integer viewer) {
        return reviewsOf("goods_id", goods.get("id").getAsString(), viewer);
    }

    /** Reviews of goods (key goods_id) or of a course (key course_id). */
    private List<JsonObject> reviewsOf(String key, String id, Integer viewer) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement row : server.table("goods_reviews")) {
            if (row.getAsJsonObject().has(key) && row.getAsJsonObject().get(key).getAsString().equals(id)) {
                list.add(review(row.getAsJsonObject(), viewer));
            }
        }
        return list;
    }

    private JsonElement detail(StubServer.Request request) {
        JsonObject goods = goods(request, "goods_id");
        JsonObject detail = goods.deepCopy();
        JsonArray images = new JsonArray();
        for (JsonElement url : goods.getAsJsonArray("images")) {
            images.add(server.url(url.getAsString()));
        }
        detail.add("images", images);
        detail.remove("collects");
        detail.addProperty("is_collect", request.uid != null && SquareApi.has(goods, "collects", request.uid) ? 1 : 0);
        List<JsonObject> reviews = reviewsOf(goods, request.uid);
        detail.addProperty("comment_total", reviews.size());
        JsonArray first = new JsonArray();
        if (!reviews.isEmpty()) {
            first.add(reviews.get(0));
        }
        detail.add("comment", first);
        detail.addProperty("share_url", server.baseUrl() + "share/goods/" + goods.get("id").getAsInt());
        return detail;
    }

    private JsonElement addToCart(StubServer.Request request) {
        int uid = request.requireUser();
        JsonObject goods = goods(request, "goods_id");
        JsonObject sku = null;
        for (JsonElement row : goods.getAsJsonArray("sku_list")) {
            if (row.getAsJsonObject().get("sku_id").getAsString().equals(request.param("sku_id"))) {
                sku = row.getAsJsonObject();
            }
        }
        int num = request.intParam("num", 0);
        // goods without specs go in by goods id alone
        boolean specless = goods.getAsJsonArray("sku_list").size() == 0;
        if (sku == null && !specless || num < 1) {
            throw new StubServer.ApiError(0, "请先选择规格");
        }
        JsonElement skuId = sku == null ? JsonNull.INSTANCE : sku.get("sku_id");
        for (JsonElement row : server.table("cart")) {
            JsonObject line = row.getAsJsonObject();
            if (line.get("user_id").getAsInt() == uid && line.get("goods_id").equals(goods.get("id")) && line.get("sku_id").equals(skuId)) {
                line.addProperty("num", line.get("num").getAsInt() + num);
                request.message("已加入购物车");
                return new JsonObject();
            }
        }
        JsonObject line = new JsonObject();
        line.addProperty("user_id", uid);
        line.add("goods_id", goods.get("id"));
        line.add("sku_id", skuId);
        line.addProperty("num", num);
        server.table("cart").add(line);
        request.message("已加入购物车");
        return new JsonObject();
    }

    private JsonElement cart(StubServer.Request request) {
        int uid = request.requireUser();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement row : server.table("cart")) {
            JsonObject line = row.getAsJsonObject();
            if (line.get("user_id").getAsInt() != uid) {
                continue;
            }
            JsonObject goods = server.find("goods", line.get("goods_id").getAsInt());
            JsonObject shown = card(goods);
            shown.add("num", line.get("num"));
            for (JsonElement sku : goods.getAsJsonArray("sku_list")) {
                if (sku.getAsJsonObject().get("sku_id").equals(line.get("sku_id"))) {
                    shown.add("key_name", sku.getAsJsonObject().get("key_name"));
                }
            }
            rows.add(shown);
        }
        return wrap(rows, request, "size");
    }

    /** type 1 goods, 2 courses. */
    private JsonElement collect(StubServer.Request request) {
        int uid = request.requireUser();
        JsonObject goods = "2".equals(request.param("type")) ? server.find("courses", request.intParam("collect_id", 0))
                : goods(request, "collect_id");
        if (goods == null) {
            throw new StubServer.ApiError(0, "课程不存在");
        }
        boolean collected = SquareApi.toggle(goods, "collects", uid, !SquareApi.has(goods, "collects", uid));
        request.message(collected ? "收藏成功" : "已取消收藏");
        return new JsonObject();
    }

    /** A coupon is received once per user; its row lists who received it. */
    private JsonElement receiveCoupon(StubServer.Request request) {
        int uid = request.requireUser();
        JsonObject coupon = server.find("coupons", request.intParam("coupon_id", 0));
        if (coupon == null) {
            throw new StubServer.ApiError(0, "优惠券不存在");
        }
        if (SquareApi.has(coupon, "receivers", uid)) {
            throw new StubServer.ApiError(0, "已领取");
        }
        SquareApi.toggle(coupon, "receivers", uid, true);
        request.message("领取成功");
        return new JsonObject();
    }

    /** The coupons the caller has received, in the store's order. */
    private JsonElement myCoupons(StubServer.Request request) {
        int uid = request.requireUser();
        JsonArray rows = new JsonArray();
        for (JsonElement row : server.table("coupons")) {
            if (SquareApi.has(row.getAsJsonObject(), "receivers", uid)) {
                rows.add(row);
            }
        }
        return rows;
    }

    private JsonElement likeReview(StubServer.Request request) {
        int uid = request.requireUser();
        JsonObject review = server.find("goods_reviews", request.intParam("comment_id", 0));
        if (review == null) {
            throw new StubServer.ApiError(0, "评价不存在");
        }
        boolean liked = SquareApi.toggle(review, "likes", uid, !SquareApi.has(review, "likes", uid));
        request.message(liked ? "点赞成功" : "已取消点赞");
        return new JsonObject();
    }

    /** type 1 the reviews of goods id, 2 those of course id; otherwise the comments of post id. */
    private JsonElement allReviews(StubServer.Request request) {
        List<JsonObject> rows = new ArrayList<>();
        if ("1".equals(request.param("type"))) {
            rows = reviewsOf(goods(request, "id"), request.uid);
        } else if ("2".equals(request.param("type"))) {
            rows = reviewsOf("course_id", request.param("id"), request.uid);
        } else {
            for (JsonElement row : server.table("post_comments")) {
                JsonObject comment = row.getAsJsonObject();
                if (comment.get("dynamic_id").getAsString().equals(request.param("id"))) {
                    JsonObject shown = new JsonObject();
                    shown.add("user_id", comment.get("user_id"));
                    shown.add("content", comment.get("content"));
                    shown.add("id", comment.get("id"));
                    shown.add("thumb", new JsonArray());
                    shown.add("likes", comment.has("likes") ? comment.get("likes") : new JsonArray());
                    shown.add("create_time", comment.get("create_time"));
                    JsonObject review = review(shown, request.uid);
                    // a post comment has no rating and no tag
                    review.remove("star");
                    review.remove("type");
                    rows.add(review);
                }
            }
        }
        return wrap(rows, request, "size");
    }
}
