/*
 * Stands in for the app's own server (see StubServer): a studio's home page, works, reviews with their
 * replies and sign-ups, the university centre and the product evaluation items.
 */
package com.ixvera.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class StudioApi {

    private final StubServer server;
    private final TeacherApi teachers;

    private StudioApi(StubServer server, TeacherApi teachers) {
        this.server = server;
        this.teachers = teachers;
    }

    static void register(StubServer server, TeacherApi teachers) {
        StudioApi api = new StudioApi(server, teachers);
        server.route("studio_home", api::home);
        server.route("studio_reviews", api::reviews);
        server.route("studio_sign_ups", r -> data(api.signUps(r.param("org_id"))));
        server.route("review_replies", api::replies);
        server.route("agency_work", api::works);
        server.route("institution_center", api::institutionCenter);
        server.route("evaluation_items", r -> server.table("evaluation_items"));
    }

    private static JsonObject data(JsonArray rows) {
        JsonObject result = new JsonObject();
        result.add("data", rows);
        return result;
    }

    private static boolean of(JsonObject row, String orgId) {
        return row.has("org_id") && row.get("org_id").getAsString().equals(orgId);
    }

    private JsonArray signUps(String orgId) {
        JsonArray list = new JsonArray();
        for (JsonElement row : server.table("sign_ups")) {
            JsonObject signUp = row.getAsJsonObject();
            if (!of(signUp, orgId)) {
                continue;
            }
            JsonObject user = server.view(server.find("users", signUp.get("user_id").getAsInt()));
            JsonObject shown = new JsonObject();
            shown.add("head_img", user.get("head_img"));
            shown.add("user_nickname", user.get("user_nickname"));
            shown.add("shop_price", server.find("courses", signUp.get("course_id").getAsInt()).get("shop_price"));
            shown.add("create_time", signUp.get("create_time"));
            list.add(shown);
        }
        return list;
    }

    private JsonElement home(StubServer.Request request) {
        String orgId = request.param("org_id");
        JsonArray courses = new JsonArray();
        for (JsonElement row : server.table("courses")) {
            if (of(row.getAsJsonObject(), orgId)) {
                courses.add(server.view(row.getAsJsonObject()));
            }
        }
        JsonArray team = new JsonArray();
        for (JsonElement row : server.table("teachers")) {
            if (of(row.getAsJsonObject(), orgId)) {
                JsonObject teacher = server.view(row.getAsJsonObject());
                teacher.add("user_name", teacher.get("user_nickname"));
                team.add(teacher);
            }
        }
        JsonObject result = new JsonObject();
        result.add("hot_course", courses);
        result.add("teacher_team", team);
        result.add("recent_application", signUps(orgId));
        return result;
    }

    private JsonElement reviews(StubServer.Request request) {
        JsonArray list = new JsonArray();
        for (JsonElement row : server.table("teacher_reviews")) {
            JsonObject review = row.getAsJsonObject();
            if (of(review, request.param("org_id"))) {
                JsonObject shown = teachers.reviewView(review, request.uid);
                list.add(shown);
            }
        }
        return data(list);
    }

    private JsonObject person(int id) {
        JsonObject user = server.view(server.find("users", id));
        JsonObject shown = new JsonObject();
        shown.addProperty("id", String.valueOf(id));
        shown.add("head_img", user.get("head_img"));
        shown.add("user_name", user.get("user_nickname"));
        return shown;
    }

    /** The replies under a review; owner_id is the review's author, whom the list marks. */
    private JsonElement replies(StubServer.Request request) {
        JsonObject review = server.find("teacher_reviews", request.intParam("id", 0));
        if (review == null) {
            throw new StubServer.ApiError(0, "评价不存在");
        }
        JsonArray comments = new JsonArray();
        for (JsonElement row : teachers.repliesOf(review.get("id").getAsInt())) {
            JsonObject reply = row.getAsJsonObject();
            JsonObject shown = new JsonObject();
            shown.add("id", reply.get("id"));
            shown.add("user", person(reply.get("user_id").getAsInt()));
            shown.add("to_user", person(reply.get("to_user_id").getAsInt()));
            shown.add("content", reply.get("content"));
            shown.add("create_time", reply.get("create_time"));
            shown.addProperty("praise_num", reply.getAsJsonArray("likes").size());
            shown.addProperty("is_like", request.uid != null && SquareApi.has(reply, "likes", request.uid) ? 1 : 0);
            comments.add(shown);
        }
        JsonObject result = new JsonObject();
        result.addProperty("owner_id", review.get("user_id").getAsString());
        result.add("comment", comments);
        return result;
    }

    /** A studio's works, paged by page and size, as a bare array. */
    private JsonElement works(StubServer.Request request) {
        List<JsonElement> mine = new ArrayList<>();
        for (JsonElement row : server.table("works")) {
            if (of(row.getAsJsonObject(), request.param("org_id"))) {
                mine.add(server.view(row.getAsJsonObject()));
            }
        }
        return DiaryApi.page(mine, request, "size").get("data");
    }

    private JsonElement institutionCenter(StubServer.Request request) {
        JsonObject result = new JsonObject();
        result.add("strength", server.table("strengths"));
        result.add("major", server.table("majors"));
        return result;
    }
}
