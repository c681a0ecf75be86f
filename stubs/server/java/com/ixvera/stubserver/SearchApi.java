/*
 * Stands in for the app's own server (see StubServer): home search (hot words, recommended topics, studios,
 * activities) and course detail.
 */
package com.ixvera.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class SearchApi {

    private final StubServer server;

    private SearchApi(StubServer server) {
        this.server = server;
    }

    static void register(StubServer server) {
        SearchApi api = new SearchApi(server);
        server.route("recomment_search", api::hotWords);
        server.route("get_huashi_jigou", api::studios);
        server.route("get_active_list", api::activities);
        server.route("course_detail", api::course);
    }

    /** Hot words, and the topics with the most diaries. */
    private JsonElement hotWords(StubServer.Request request) {
        JsonArray words = new JsonArray();
        for (JsonElement word : server.table("hot_words")) {
            JsonObject value = new JsonObject();
            value.add("value", word);
            words.add(value);
        }
        List<JsonObject> topics = new ArrayList<>();
        for (JsonElement row : server.table("topics")) {
            JsonObject topic = row.getAsJsonObject().deepCopy();
            int count = 0;
            for (JsonElement diary : server.table("diaries")) {
                JsonObject d = diary.getAsJsonObject();
                count += d.has("topics") && d.getAsJsonArray("topics").contains(topic.get("id")) ? 1 : 0;
            }
            topic.addProperty("diary_num", count);
            topics.add(topic);
        }
        topics.sort((a, b) -> b.get("diary_num").getAsInt() - a.get("diary_num").getAsInt());
        JsonArray data = new JsonArray();
        topics.forEach(data::add);
        JsonObject recommend = new JsonObject();
        recommend.add("data", data);
        JsonObject result = new JsonObject();
        result.add("all_search", words);
        result.add("recommend_topic", recommend);
        return result;
    }

    /** Studios whose name has the keyword, in the province when one is given. */
    private JsonElement studios(StubServer.Request request) {
        JsonArray data = new JsonArray();
        int size = request.intParam("size", 10);
        int page = Math.max(1, request.intParam("page", 1));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement row : server.table("studios")) {
            JsonObject studio = row.getAsJsonObject();
            if (studio.get("name").getAsString().contains(request.param("search"))
                    && (request.param("province").isEmpty() || studio.get("province").getAsString().equals(request.param("province")))) {
                JsonObject shown = server.view(studio);
                shown.add("pic", shown.get("thumb"));
                int registered = 0;
                for (JsonElement signUp : server.table("sign_ups")) {
                    registered += signUp.getAsJsonObject().get("org_id").equals(studio.get("id")) ? 1 : 0;
                }
                shown.addProperty("register_num", registered);
                rows.add(shown);
            }
        }
        for (int i = (page - 1) * size; i < Math.min(rows.size(), page * size); i++) {
            data.add(rows.get(i));
        }
        JsonObject list = new JsonObject();
        list.add("data", data);
        JsonObject result = new JsonObject();
        result.add("org_list", list);
        return result;
    }

    /** Activities whose title has the keyword, as a bare array. */
    private JsonElement activities(StubServer.Request request) {
        JsonArray list = new JsonArray();
        for (JsonElement row : server.table("activities")) {
            if (row.getAsJsonObject().get("title").getAsString().contains(request.param("search"))) {
                list.add(server.view(row.getAsJsonObject()));
            }
        }
        return list;
    }

    private JsonElement course(StubServer.Request request) {
        JsonObject course = server.find("courses", request.intParam("course_id", 0));
        if (course == null) {
            throw new StubServer.ApiError(0, "课程不存在");
        }
        JsonObject detail = server.view(course);
        JsonObject org = server.find("studios", course.get("org_id").getAsInt());
        detail.addProperty("org_name", org == null ? "" : org.get("name").getAsString());
        int reviews = 0;
        for (JsonElement row : server.table("goods_reviews")) {
            reviews += row.getAsJsonObject().has("course_id") && row.getAsJsonObject().get("course_id").equals(course.get("id")) ? 1 : 0;
        }
        detail.addProperty("comment_num", reviews);
        detail.addProperty("is_collect", request.uid != null && SquareApi.has(course, "collects", request.uid) ? 1 : 0);
        detail.remove("collects");
        JsonArray images = new JsonArray();
        for (JsonElement image : course.getAsJsonArray("images")) {
            images.add(server.url(image.getAsString()));
        }
        detail.add("images", images);
        // the coupon stored with the course; a course without one has none
        JsonObject coupon = course.has("coupon_id") ? server.find("coupons", course.get("coupon_id").getAsInt()) : null;
        if (coupon != null) {
            detail.add("coupon", coupon);
        }
        detail.addProperty("share_url", server.baseUrl() + "share/course/" + course.get("id").getAsInt());
        return detail;
    }
}
