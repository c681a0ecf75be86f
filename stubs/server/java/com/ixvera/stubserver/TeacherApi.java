/*
 * Stands in for the app's own server (see StubServer): banners, famous teachers with their categories,
 * courses, dynamics and reviews, and the city list.
 */
package com.ixvera.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class TeacherApi {

    private final StubServer server;

    private TeacherApi(StubServer server) {
        this.server = server;
    }

    static TeacherApi register(StubServer server) {
        TeacherApi api = new TeacherApi(server);
        server.route("get_lunbo", api::banners);
        server.route("famouse_sort", r -> server.table("teacher_sorts"));
        server.route("famous_teacher_list", api::teachers);
        server.route("course_list", api::courses);
        server.route("getcomment_tab_num", api::reviewLabels);
        server.route("teacher_review_list", api::reviews);
        server.route("like_sete", api::likeReview);
        server.route("city_list", r -> server.table("cities"));
        return api;
    }

    /** The banners of one place (typeid), as a bare array. */
    private JsonElement banners(StubServer.Request request) {
        JsonArray list = new JsonArray();
        for (JsonElement row : server.table("banners")) {
            if (row.getAsJsonObject().get("typeid").getAsString().equals(request.param("typeid"))) {
                list.add(server.view(row.getAsJsonObject()));
            }
        }
        return list;
    }

    /** Teachers of a category (cate_id, "" for all) in a city (address_name, empty for all), as a bare array. */
    private JsonElement teachers(StubServer.Request request) {
        JsonArray list = new JsonArray();
        for (JsonElement row : server.table("teachers")) {
            JsonObject teacher = row.getAsJsonObject();
            if (!request.param("cate_id").isEmpty() && !teacher.get("cate_id").getAsString().equals(request.param("cate_id"))
                    || !request.param("address_name").isEmpty() && !teacher.get("address_name").getAsString().equals(request.param("address_name"))) {
                continue;
            }
            list.add(server.view(teacher));
        }
        return list;
    }

    /** Courses of a teacher or a studio, or matching a keyword; paged by page and page_size. */
    private JsonElement courses(StubServer.Request request) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement row : server.table("courses")) {
            JsonObject course = row.getAsJsonObject();
            if (!request.param("teacher_id").isEmpty() && !course.get("teacher_id").getAsString().equals(request.param("teacher_id"))
                    || !request.param("org_id").isEmpty() && !course.get("org_id").getAsString().equals(request.param("org_id"))
                    || !course.get("name").getAsString().contains(request.param("search"))) {
                continue;
            }
            rows.add(server.view(course));
        }
        int size = request.intParam("page_size", 10);
        int page = Math.max(1, request.intParam("page", 1));
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(rows.size(), page * size); i++) {
            data.add(rows.get(i));
        }
        JsonObject result = new JsonObject();
        result.add("data", data);
        return result;
    }

    private List<JsonObject> reviewsOf(String teacherId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement row : server.table("teacher_reviews")) {
            if (row.getAsJsonObject().get("teacher_id").getAsString().equals(teacherId)) {
                list.add(row.getAsJsonObject());
            }
        }
        return list;
    }

    private static JsonObject label(Object id, String value, int num) {
        JsonObject label = new JsonObject();
        label.addProperty("id", String.valueOf(id));
        label.addProperty("value", value);
        label.addProperty("num", num);
        return label;
    }

    /** 全部 and 有图 first, then each review label, with how many of the teacher's reviews have it. */
    private JsonElement reviewLabels(StubServer.Request request) {
        List<JsonObject> reviews = reviewsOf(request.param("teacher_id"));
        int withImages = 0;
        for (JsonObject review : reviews) {
            withImages += review.getAsJsonArray("images").size() > 0 ? 1 : 0;
        }
        JsonArray labels = new JsonArray();
        labels.add(label(1, "全部", reviews.size()));
        labels.add(label(2, "有图", withImages));
        for (JsonElement row : server.table("review_labels")) {
            JsonObject label = row.getAsJsonObject();
            int num = 0;
            for (JsonObject review : reviews) {
                num += review.getAsJsonArray("labels").contains(label.get("id")) ? 1 : 0;
            }
            labels.add(label(label.get("id").getAsInt(), label.get("value").getAsString(), num));
        }
        JsonObject result = new JsonObject();
        result.add("label", labels);
        return result;
    }

    /** type 1 all, 2 those with pictures, otherwise the reviews carrying the label of that name. */
    private JsonElement reviews(StubServer.Request request) {
        String type = request.param("type");
        JsonArray data = new JsonArray();
        for (JsonObject review : reviewsOf(request.param("user_id"))) {
            boolean match = "1".equals(type) || "2".equals(type) && review.getAsJsonArray("images").size() > 0;
            for (JsonElement row : server.table("review_labels")) {
                JsonObject label = row.getAsJsonObject();
                match |= label.get("value").getAsString().equals(type) && review.getAsJsonArray("labels").contains(label.get("id"));
            }
            if (!match) {
                continue;
            }
            data.add(reviewView(review, request.uid));
        }
        JsonObject result = new JsonObject();
        result.add("data", data);
        return result;
    }

    /** The replies under a review, teacher's or studio's. */
    JsonArray repliesOf(int reviewId) {
        JsonArray list = new JsonArray();
        for (JsonElement row : server.table("review_replies")) {
            if (row.getAsJsonObject().get("review_id").getAsInt() == reviewId) {
                list.add(row);
            }
        }
        return list;
    }

    /** A review as the lists show it: author, images, counts and whether the viewer likes it. */
    JsonObject reviewView(JsonObject review, Integer uid) {
        JsonObject shown = new JsonObject();
        shown.add("id", review.get("id"));
        shown.add("content", review.get("content"));
        JsonArray images = new JsonArray();
        for (JsonElement url : review.getAsJsonArray("images")) {
            images.add(server.url(url.getAsString()));
        }
        shown.add("images", images);
        shown.add("view_num", review.get("view_num"));
        shown.add("create_time", review.get("create_time"));
        shown.addProperty("comment_num", repliesOf(review.get("id").getAsInt()).size());
        shown.addProperty("like_num", review.getAsJsonArray("likes").size());
        shown.addProperty("is_like", uid != null && SquareApi.has(review, "likes", uid) ? 1 : 2);
        JsonObject author = server.view(server.find("users", review.get("user_id").getAsInt()));
        JsonObject user = new JsonObject();
        user.add("head_img", author.get("head_img"));
        user.add("user_name", author.get("user_nickname"));
        shown.add("user", user);
        return shown;
    }

    private JsonElement likeReview(StubServer.Request request) {
        int uid = request.requireUser();
        JsonObject review = server.find("2".equals(request.param("comment")) ? "review_replies" : "teacher_reviews", request.intParam("comment_id", 0));
        if (review == null) {
            throw new StubServer.ApiError(0, "评价不存在");
        }
        boolean liked = SquareApi.toggle(review, "likes", uid, "1".equals(request.param("type")));
        request.message(liked ? "点赞成功" : "已取消点赞");
        return new JsonObject();
    }
}
