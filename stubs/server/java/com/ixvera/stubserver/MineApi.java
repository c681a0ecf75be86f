/*
 * Stands in for the app's own server (see StubServer): the signed-in user's page, identity and
 * certification, counts, profile, grades and the invite QR image.
 */
package com.ixvera.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

final class MineApi {

    private final StubServer server;

    private MineApi(StubServer server) {
        this.server = server;
    }

    static void register(StubServer server) {
        MineApi api = new MineApi(server);
        server.route("authebtication_valiaation", api::identity);
        server.route("get_mine_student", api::counts);
        server.route("number_of_registrations", api::registrations);
        server.route("get_user_information", api::profile);
        server.route("uploade_mine_infomation", api::saveProfile);
        server.route("get_class", r -> server.table("grades"));
    }

    /** The caller's role and certification state; no caller has no identity (-1). */
    private JsonElement identity(StubServer.Request request) {
        JsonObject result = new JsonObject();
        JsonObject user = request.uid == null ? null : server.find("users", request.uid);
        result.addProperty("identity", user == null ? -1 : user.get("role").getAsInt());
        result.addProperty("status", user == null || !user.has("cert_status") ? 0 : user.get("cert_status").getAsInt());
        return result;
    }

    private JsonElement counts(StubServer.Request request) {
        int id = request.intParam("user_id", 0);
        JsonObject user = server.find("users", id);
        if (user == null) {
            throw new StubServer.ApiError(0, "用户不存在");
        }
        JsonObject page = (JsonObject) server.route("geren_zhuye_page", request);
        int posts = 0;
        int comments = 0;
        for (JsonElement row : server.table("posts")) {
            posts += row.getAsJsonObject().get("user_id").getAsInt() == id ? 1 : 0;
        }
        for (String table : new String[]{"post_comments", "diary_comments"}) {
            for (JsonElement row : server.table(table)) {
                comments += row.getAsJsonObject().get("user_id").getAsInt() == id ? 1 : 0;
            }
        }
        JsonObject result = new JsonObject();
        result.add("head_img", page.get("head_img"));
        result.add("user_nickname", user.get("user_nickname"));
        result.add("fans_count", page.get("fans_count"));
        result.add("follow_count", page.get("follow_count"));
        result.add("like_collection_count", page.get("like_collection_count"));
        result.addProperty("dynamic_count", posts);
        result.addProperty("comment_num", comments);
        result.addProperty("train_num", trainees(id));
        return result;
    }

    /** A teacher's trainees: the users signed up for the courses of the teacher with this user id. */
    private int trainees(int userId) {
        Set<String> users = new HashSet<>();
        for (JsonElement row : server.table("sign_ups")) {
            JsonObject course = server.find("courses", row.getAsJsonObject().get("course_id").getAsInt());
            JsonObject teacher = server.find("teachers", course.get("teacher_id").getAsInt());
            if (teacher != null && teacher.get("user_id").getAsInt() == userId) {
                users.add(row.getAsJsonObject().get("user_id").getAsString());
            }
        }
        return users.size();
    }

    /** Registrations are the users by their stored date, sign-ups the stored sign-ups; today by the server's clock. */
    private JsonElement registrations(StubServer.Request request) {
        request.requireUser();
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
        JsonObject result = new JsonObject();
        result.addProperty("register", server.table("users").size());
        result.addProperty("register_today", onDay(server.table("users"), "reg_time", today));
        result.addProperty("course_registration", server.table("sign_ups").size());
        result.addProperty("today_course_registration", onDay(server.table("sign_ups"), "create_time", today));
        return result;
    }

    private static int onDay(JsonArray rows, String timeKey, String day) {
        int count = 0;
        for (JsonElement row : rows) {
            count += row.getAsJsonObject().get(timeKey).getAsString().startsWith(day) ? 1 : 0;
        }
        return count;
    }

    private JsonElement profile(StubServer.Request request) {
        JsonObject user = server.find("users", request.intParam("user_id", 0));
        if (user == null) {
            throw new StubServer.ApiError(0, "用户不存在");
        }
        JsonObject shown = server.view(user);
        JsonObject result = new JsonObject();
        for (String key : new String[]{"head_img", "role", "user_name", "user_nickname", "autograph"}) {
            result.add(key, shown.get(key));
        }
        result.add("class_grade", user.get("class"));
        result.addProperty("school", user.has("school") ? user.get("school").getAsString() : "");
        result.addProperty("sex", user.get("sex").getAsString());
        return result;
    }

    /** Saves the caller's own profile; head_img is an upload id. */
    private JsonElement saveProfile(StubServer.Request request) {
        int uid = request.requireUser();
        if (request.intParam("user_id", uid) != uid) {
            throw new StubServer.ApiError(0, "只能修改自己的资料");
        }
        JsonObject user = server.find("users", uid);
        if (request.params.containsKey("user_nickname")) {
            if (request.param("user_nickname").trim().isEmpty()) {
                throw new StubServer.ApiError(0, "请填写昵称");
            }
            user.addProperty("user_nickname", request.param("user_nickname").trim());
        }
        for (String key : new String[]{"sex", "autograph"}) {
            if (request.params.containsKey(key)) {
                user.addProperty(key, request.param(key));
            }
        }
        if (request.params.containsKey("graduate")) {
            user.addProperty("school", request.param("graduate"));
        }
        JsonObject upload = server.find("uploads", request.intParam("head_img", 0));
        if (upload != null) {
            user.add("head_img", upload.get("path"));
        }
        request.message("保存成功");
        return new JsonObject();
    }
}
