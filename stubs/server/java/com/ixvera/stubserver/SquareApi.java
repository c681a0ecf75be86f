/*
 * Stands in for the app's own server (see StubServer): the square's posts with their likes, comments and
 * reports, the follow relation, and a user's home page. Posts are seeded: the app has no create-post call.
 */
package com.ixvera.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

final class SquareApi {

    private final StubServer server;
    private final DiaryApi diaries;

    private SquareApi(StubServer server, DiaryApi diaries) {
        this.server = server;
        this.diaries = diaries;
    }

    static void register(StubServer server, DiaryApi diaries) {
        SquareApi api = new SquareApi(server, diaries);
        long now = System.currentTimeMillis() / 1000;
        for (JsonElement row : server.table("posts")) {
            JsonObject post = row.getAsJsonObject();
            post.addProperty("create_time", now - post.remove("age_hours").getAsLong() * 3600);
        }
        server.route("get_activity_list", api::feed);
        server.route("dongdai_list", api::feed);
        server.route("activity_detail", api::detail);
        server.route("dynamic_thumb_cancel", api::likePost);
        server.route("dynamic_reply_comment", api::comment);
        server.route("thumb_dynamic_comment", api::likeComment);
        server.route("report_activity", api::report);
        server.route("mark_person", api::follow);
        server.route("attention_person", api::follow);
        server.route("geren_zhuye_page", api::userPage);
        server.route("homne_page_dynamic", api::userPosts);
        server.route("setting_top", api::pin);
        server.route("dynamic_deletion", api::delete);
        server.route("user_diary_list", api::userDiaries);
        server.route("is_foufous", api::isFollowed);
        server.route("fans_list", api::fans);
        server.route("recommend_users", api::recommended);
    }

    static boolean has(JsonObject row, String listKey, int uid) {
        return row.has(listKey) && row.getAsJsonArray(listKey).contains(new JsonPrimitive(uid));
    }

    /** Adds or removes uid in the row's list; true when it is there afterwards. */
    static boolean toggle(JsonObject row, String listKey, int uid, boolean on) {
        if (!row.has(listKey)) {
            row.add(listKey, new JsonArray());
        }
        JsonArray list = row.getAsJsonArray(listKey);
        list.remove(new JsonPrimitive(uid));
        if (on) {
            list.add(uid);
        }
        return on;
    }

    boolean follows(Integer viewer, int userId) {
        return viewer != null && has(server.find("users", userId), "fans", viewer);
    }

    private JsonObject post(StubServer.Request request, String key) {
        JsonObject post = server.find("posts", request.intParam(key, 0));
        if (post == null) {
            throw new StubServer.ApiError(0, "动态不存在");
        }
        return post;
    }

    private JsonArray comments(JsonObject post, Integer viewer) {
        JsonArray list = new JsonArray();
        for (JsonElement row : server.table("post_comments")) {
            JsonObject comment = row.getAsJsonObject();
            if (comment.get("dynamic_id").getAsInt() != post.get("id").getAsInt()) {
                continue;
            }
            JsonObject shown = new JsonObject();
            shown.addProperty("id", comment.get("id").getAsString());
            shown.addProperty("dynamic_id", comment.get("dynamic_id").getAsString());
            shown.add("content", comment.get("content"));
            shown.add("create_time", comment.get("create_time"));
            shown.addProperty("praise_num", comment.has("likes") ? comment.getAsJsonArray("likes").size() : 0);
            shown.addProperty("is_like", viewer != null && has(comment, "likes", viewer) ? "1" : "0");
            shown.add("user", user(comment.get("user_id").getAsInt()));
            JsonObject to = comment.has("comment_id") ? server.find("post_comments", comment.get("comment_id").getAsInt()) : null;
            shown.add("to_user", to == null ? JsonNull.INSTANCE : user(to.get("user_id").getAsInt()));
            list.add(shown);
        }
        return list;
    }

    private JsonObject user(int id) {
        JsonObject user = server.view(server.find("users", id));
        JsonObject shown = new JsonObject();
        shown.addProperty("id", String.valueOf(id));
        shown.add("user_name", user.get("user_name"));
        shown.add("user_nickname", user.get("user_nickname"));
        shown.add("head_img", user.get("head_img"));
        return shown;
    }

    /** A post as the feed and the detail show it, for the viewer. */
    private JsonObject card(JsonObject post, Integer viewer) {
        JsonObject card = server.view(post);
        int author = post.get("user_id").getAsInt();
        JsonObject user = server.find("users", author);
        card.addProperty("im_id", "msd" + author);
        card.addProperty("remark", "");
        card.add("user_name", user.get("user_nickname"));
        card.addProperty("head_img", server.url(user.get("head_img").getAsString()));
        card.add("user", user(author));
        card.addProperty("is_follow", follows(viewer, author) ? "1" : "0");
        card.addProperty("is_like", viewer != null && has(post, "likes", viewer) ? "1" : "0");
        card.addProperty("praise_num", post.has("likes") ? post.getAsJsonArray("likes").size() : 0);
        int comments = 0;
        for (JsonElement row : server.table("post_comments")) {
            comments += row.getAsJsonObject().get("dynamic_id").getAsInt() == post.get("id").getAsInt() ? 1 : 0;
        }
        card.addProperty("comment_num", comments);
        JsonArray path = new JsonArray();
        for (JsonElement p : post.getAsJsonArray("path")) {
            path.add(server.url(p.getAsString()));
        }
        card.add("path", path);
        card.add("topic", diaries.topicsOf(post));
        JsonArray remind = new JsonArray();
        for (JsonElement id : post.getAsJsonArray("remind")) {
            JsonObject mentioned = new JsonObject();
            mentioned.addProperty("id", id.getAsString());
            mentioned.add("user_nickname", server.find("users", id.getAsInt()).get("user_nickname"));
            remind.add(mentioned);
        }
        card.add("remind_user", remind);
        JsonObject org = server.find("studios", post.get("org_id").getAsInt());
        JsonObject teacher = server.find("teachers", post.get("teacher_id").getAsInt());
        card.addProperty("org_name", org == null ? "" : org.get("name").getAsString());
        card.addProperty("teacher_name", teacher == null ? "" : teacher.get("user_nickname").getAsString());
        JsonObject orgName = new JsonObject();
        orgName.addProperty("name", card.get("org_name").getAsString());
        card.add("org", orgName);
        JsonObject teacherName = new JsonObject();
        teacherName.addProperty("user_name", card.get("teacher_name").getAsString());
        card.add("teacher", teacherName);
        card.remove("likes");
        card.remove("topics");
        card.remove("remind");
        return card;
    }

    /** type 0 the most liked first, 1 the newest first, 2 the posts of users the caller follows; user_id narrows to one author. */
    private JsonElement feed(StubServer.Request request) {
        int type = request.intParam("type", 0);
        String search = request.param("search");
        List<JsonObject> posts = new ArrayList<>();
        for (JsonElement row : server.table("posts")) {
            JsonObject post = row.getAsJsonObject();
            if (type == 2 && !follows(request.uid, post.get("user_id").getAsInt())
                    || !request.param("user_id").isEmpty() && !request.param("user_id").equals(post.get("user_id").getAsString())) {
                continue;
            }
            JsonObject card = card(post, request.uid);
            boolean topicMatch = false;
            for (JsonElement topic : card.getAsJsonArray("topic")) {
                JsonObject t = topic.getAsJsonObject();
                topicMatch |= t.get("topic_name").getAsString().equals(search) || t.get("id").getAsString().equals(request.param("to_pic_id"));
            }
            if (!request.param("to_pic_id").isEmpty() && !topicMatch
                    || !search.isEmpty() && !topicMatch && !post.get("content").getAsString().contains(search)) {
                continue;
            }
            posts.add(card);
        }
        posts.sort((a, b) -> type == 0 ? b.get("praise_num").getAsInt() - a.get("praise_num").getAsInt()
                : Long.compare(b.get("create_time").getAsLong(), a.get("create_time").getAsLong()));
        return page(posts, request);
    }

    private static JsonObject page(List<JsonObject> rows, StubServer.Request request) {
        int page = Math.max(1, request.intParam("page", 1));
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * 10; i < Math.min(rows.size(), page * 10); i++) {
            data.add(rows.get(i));
        }
        JsonObject result = new JsonObject();
        result.add("data", data);
        return result;
    }

    private JsonElement detail(StubServer.Request request) {
        JsonObject post = post(request, "id");
        JsonObject detail = card(post, request.uid);
        detail.add("comment", comments(post, request.uid));
        return detail;
    }

    private JsonElement likePost(StubServer.Request request) {
        int uid = request.requireUser();
        boolean liked = toggle(post(request, "id"), "likes", uid, "1".equals(request.param("type")));
        request.message(liked ? "点赞成功" : "已取消点赞");
        return new JsonObject();
    }

    private JsonElement comment(StubServer.Request request) {
        int uid = request.requireUser();
        JsonObject post = post(request, "id");
        if (request.param("content").trim().isEmpty()) {
            throw new StubServer.ApiError(0, "请输入评论内容");
        }
        JsonObject comment = new JsonObject();
        comment.addProperty("id", server.nextId("post_comments"));
        comment.add("dynamic_id", post.get("id"));
        comment.addProperty("user_id", uid);
        comment.addProperty("content", request.param("content").trim());
        comment.addProperty("create_time", System.currentTimeMillis() / 1000);
        if ("2".equals(request.param("type"))) {
            JsonObject to = server.find("post_comments", request.intParam("comment_id", 0));
            if (to == null) {
                throw new StubServer.ApiError(0, "评论不存在");
            }
            comment.add("comment_id", to.get("id"));
        }
        server.table("post_comments").add(comment);
        request.message("评论成功");
        return new JsonObject();
    }

    private JsonElement likeComment(StubServer.Request request) {
        int uid = request.requireUser();
        JsonObject comment = server.find("post_comments", request.intParam("comment_id", 0));
        if (comment == null || !comment.get("dynamic_id").getAsString().equals(request.param("dynamic_id"))) {
            throw new StubServer.ApiError(0, "评论不存在");
        }
        boolean liked = toggle(comment, "likes", uid, "1".equals(request.param("type")));
        request.message(liked ? "点赞成功" : "已取消点赞");
        return new JsonObject();
    }

    private JsonElement report(StubServer.Request request) {
        int uid = request.requireUser();
        return report(server, request, uid, "dynamic_id", post(request, "dynamic_id"));
    }

    /** Stores the caller's report of a post or diary, under the key that names its kind. */
    static JsonElement report(StubServer server, StubServer.Request request, int uid, String key, JsonObject row) {
        JsonObject report = new JsonObject();
        report.addProperty("id", server.nextId("reports"));
        report.addProperty("user_id", uid);
        report.add(key, row.get("id"));
        report.addProperty("report", request.param("report"));
        server.table("reports").add(report);
        request.message("举报成功，我们会尽快处理");
        return new JsonObject();
    }

    /** One follow relation: a tap follows, a second tap unfollows. */
    private JsonElement follow(StubServer.Request request) {
        int uid = request.requireUser();
        JsonObject user = server.find("users", request.intParam("user_id", 0));
        if (user == null) {
            throw new StubServer.ApiError(0, "用户不存在");
        }
        if (user.get("id").getAsInt() == uid) {
            throw new StubServer.ApiError(0, "不能关注自己");
        }
        boolean now = toggle(user, "fans", uid, !has(user, "fans", uid));
        request.message(now ? "关注成功" : "已取消关注");
        return new JsonObject();
    }

    private JsonElement userPage(StubServer.Request request) {
        int id = request.intParam("user_id", 0);
        JsonObject user = server.find("users", id);
        if (user == null) {
            throw new StubServer.ApiError(0, "用户不存在");
        }
        JsonObject page = new JsonObject();
        JsonObject shown = server.view(user);
        page.addProperty("background_img", server.url("/img/bg" + id + ".png"));
        page.add("head_img", shown.get("head_img"));
        page.add("user_nickname", user.get("user_nickname"));
        page.add("autograph", user.get("autograph"));
        page.addProperty("fans_count", user.has("fans") ? user.getAsJsonArray("fans").size() : 0);
        int followCount = 0;
        int likes = 0;
        for (JsonElement row : server.table("users")) {
            followCount += has(row.getAsJsonObject(), "fans", id) ? 1 : 0;
        }
        for (String table : new String[]{"posts", "diaries"}) {
            for (JsonElement row : server.table(table)) {
                JsonObject item = row.getAsJsonObject();
                if (item.get("user_id").getAsInt() == id) {
                    likes += item.has("likes") ? item.getAsJsonArray("likes").size() : 0;
                    likes += item.has("collects") ? item.getAsJsonArray("collects").size() : 0;
                }
            }
        }
        page.addProperty("follow_count", followCount);
        page.addProperty("like_collection_count", likes);
        page.addProperty("is_follow", follows(request.uid, id) ? 1 : 0);
        page.addProperty("share_url", server.baseUrl() + "share/user/" + id);
        return page;
    }

    /** type 1 the user's own posts, pinned first; type 2 the posts the user liked. */
    private JsonElement userPosts(StubServer.Request request) {
        int id = request.intParam("user_id", 0);
        boolean liked = "2".equals(request.param("type"));
        List<JsonObject> posts = new ArrayList<>();
        for (JsonElement row : server.table("posts")) {
            JsonObject post = row.getAsJsonObject();
            // a user's anonymous posts are listed to that user alone
            boolean shown = post.get("is_anonymity").getAsInt() == 0 || Integer.valueOf(id).equals(request.uid);
            if (liked ? has(post, "likes", id) : post.get("user_id").getAsInt() == id && shown) {
                JsonObject card = card(post, request.uid);
                card.add("user_nickname", card.getAsJsonObject("user").get("user_nickname"));
                card.addProperty("is_top", post.has("is_top") ? post.get("is_top").getAsInt() : 0);
                posts.add(card);
            }
        }
        posts.sort((a, b) -> a.get("is_top").getAsInt() != b.get("is_top").getAsInt()
                ? b.get("is_top").getAsInt() - a.get("is_top").getAsInt()
                : Long.compare(b.get("create_time").getAsLong(), a.get("create_time").getAsLong()));
        return page(posts, request);
    }

    private JsonObject ownPost(StubServer.Request request) {
        int uid = request.requireUser();
        JsonObject post = post(request, "id");
        if (post.get("user_id").getAsInt() != uid) {
            throw new StubServer.ApiError(0, "只能操作自己的动态");
        }
        return post;
    }

    private JsonElement pin(StubServer.Request request) {
        JsonObject post = ownPost(request);
        boolean top = !(post.has("is_top") && post.get("is_top").getAsInt() == 1);
        post.addProperty("is_top", top ? 1 : 0);
        request.message(top ? "置顶成功" : "已取消置顶");
        return new JsonObject();
    }

    private JsonElement delete(StubServer.Request request) {
        JsonObject post = ownPost(request);
        for (Iterator<JsonElement> it = server.table("posts").iterator(); it.hasNext(); ) {
            if (it.next() == post) {
                it.remove();
            }
        }
        request.message("删除成功");
        return new JsonObject();
    }

    /**
     * type 1 the user's published diaries, 2 those the user collected, 3 those the user liked,
     * 4 all of the caller's own diaries, drafts included (content management).
     */
    private JsonElement userDiaries(StubServer.Request request) {
        int id = request.intParam("user_id", 0);
        String type = request.param("type");
        int me = "4".equals(type) ? request.requireUser() : 0;
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement row : server.table("diaries")) {
            JsonObject diary = row.getAsJsonObject();
            boolean match = "2".equals(type) ? has(diary, "collects", id) : "3".equals(type) ? has(diary, "likes", id)
                    : "4".equals(type) ? diary.get("user_id").getAsInt() == me
                    : diary.get("user_id").getAsInt() == id && diary.get("is_draft").getAsInt() == 0;
            if (match) {
                rows.add(diaries.card(diary, request.uid));
            }
        }
        return page(rows, request);
    }

    private JsonElement isFollowed(StubServer.Request request) {
        JsonObject result = new JsonObject();
        result.addProperty("is_follow", server.find("users", request.intParam("user_id", 0)) != null
                && follows(request.uid, request.intParam("user_id", 0)) ? 1 : 0);
        return result;
    }

    private JsonObject person(JsonObject user, Integer viewer) {
        JsonObject shown = server.view(user);
        JsonObject person = new JsonObject();
        int id = user.get("id").getAsInt();
        person.addProperty("id", id);
        person.addProperty("im_id", "msd" + id);
        person.add("head_img", shown.get("head_img"));
        person.add("user_nickname", user.get("user_nickname"));
        person.add("user_name", user.get("user_name"));
        person.addProperty("remark", "");
        person.addProperty("is_follow", follows(viewer, id) ? 1 : 0);
        person.addProperty("is_licke", follows(viewer, id) ? 1 : 0);
        return person;
    }

    /** type 1 the users user_id follows, type 2 its fans. */
    private JsonElement fans(StubServer.Request request) {
        int id = request.intParam("user_id", 0);
        JsonObject owner = server.find("users", id);
        if (owner == null) {
            throw new StubServer.ApiError(0, "用户不存在");
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement row : server.table("users")) {
            JsonObject user = row.getAsJsonObject();
            boolean match = "2".equals(request.param("type")) ? has(owner, "fans", user.get("id").getAsInt()) : has(user, "fans", id);
            if (match) {
                rows.add(person(user, request.uid));
            }
        }
        return page(rows, request);
    }

    /** Users for the caller to follow: all but the caller, those not yet followed first, as a bare array. */
    private JsonElement recommended(StubServer.Request request) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement row : server.table("users")) {
            JsonObject user = row.getAsJsonObject();
            if (!user.get("id").getAsString().equals(String.valueOf(request.uid))) {
                rows.add(person(user, request.uid));
            }
        }
        rows.sort((a, b) -> a.get("is_follow").getAsInt() - b.get("is_follow").getAsInt());
        JsonArray list = new JsonArray();
        rows.forEach(list::add);
        return list;
    }
}
