/*
 * Stands in for the app's own server (see StubServer): diaries, their publishing and storage upload keys,
 * topics, collections, and the teacher and studio pick lists.
 */
package com.ixvera.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Route handlers over the StubServer's in-memory JSON tables: diaries, uploads, collections,
 * topics, diary_comments, studios, teachers and users. Each handler takes a Request and returns
 * the JSON body, sets the message through request.message, and reports a failure by throwing
 * StubServer.ApiError with code 0. Handlers that change data first call requireUser and work with
 * the id it returns. Read handlers use request.uid, which may be null, and pass it on as the
 * viewer.
 */
final class DiaryApi {

    /**
     * Source of every table, id counter, stored file and address used below.
     */
    private final StubServer server;

    /**
     * Private, so instances come only from register, which also binds the routes.
     */
    private DiaryApi(StubServer server) {
        this.server = server;
    }

    /**
     * Back-fills missing create_time values on the seeded diaries before any route runs, then
     * binds each route name to its handler. The names are matched as written, so they must not be
     * respelled.
     */
    static DiaryApi register(StubServer server) {
        DiaryApi api = new DiaryApi(server);
        // Seconds, the same unit publish and comment use for their timestamps. Example: a seed row
        // with age_hours 5 gets create_time now - 18000.
        long now = System.currentTimeMillis() / 1000;
        for (JsonElement row : server.table("diaries")) {
            JsonObject diary = row.getAsJsonObject();
            // Rows that already carry a create_time keep it. Only seeds with age_hours are
            // rewritten.
            if (!diary.has("create_time")) {
                // the seed gives an age in hours, so the day, week and month rankings all have entries
                diary.addProperty("create_time", now - diary.get("age_hours").getAsLong() * 3600);
            }
        }
        server.route("user_get_oss", api::storageKeys);
        server.route("publish_diary", api::publish);
        server.route("change_diary_detail", api::forEditing);
        server.route("uploade_phtoe", api::upload);
        server.route("add_collection", api::addCollection);
        server.route("my_collection_list", api::myCollections);
        server.route("hot_topic_list", api::hotTopics);
        // Both pick lists ignore the request and return every row, unpaged, as {id, name}.
        // Teachers take their name from user_nickname and studios from name.
        server.route("select_teacher_list", r -> api.pickList("teachers", "user_nickname"));
        server.route("select_school_list", r -> api.pickList("studios", "name"));
        server.route("dialory_list", api::diaryList);
        server.route("diary_detail", api::detail);
        server.route("diary_comment", api::comment);
        server.route("like_diary_connte", api::likeComment);
        server.route("diary_likes", api::like);
        server.route("diary_add_collect", api::collect);
        server.route("report_journal", api::report);
        server.route("collection_diary_list", api::collectionDiaries);
        server.route("topic_diary_list", api::topicDiaries);
        return api;
    }

    /**
     * Cuts rows into one page wrapped as {"data": [...]}. The page size is read from sizeKey and
     * defaults to 10; the page defaults to 0. A page of 0 or below returns every row. Example:
     * with 23 rows and size 10, page 3 gives from 20 and to min(23, 30) = 23, so 3 rows. Page 5
     * gives from 40 and to 23, so the loop does not run and the data is empty rather than an
     * error.
     */
    static JsonObject page(List<JsonElement> rows, StubServer.Request request, String sizeKey) {
        int size = request.intParam(sizeKey, 10);
        int page = request.intParam("page", 0);
        JsonArray data = new JsonArray();
        int from = page <= 0 ? 0 : (page - 1) * size;
        int to = page <= 0 ? rows.size() : Math.min(rows.size(), from + size);
        for (int i = from; i < to; i++) {
            data.add(rows.get(i));
        }
        JsonObject result = new JsonObject();
        result.add("data", data);
        return result;
    }

    /** Credentials for the storage upload; the storage is this server's PUT route. */
    private JsonElement storageKeys(StubServer.Request request) {
        // Every call makes new random UUID values for the three keys. Only domain and bucket stay
        // the same from call to call.
        request.requireUser();
        JsonObject keys = new JsonObject();
        keys.addProperty("domain", server.baseUrl().replace("127.0.0.1", "localhost").replaceAll("/$", ""));
        keys.addProperty("bucket", "meishudou");
        keys.addProperty("AccessKeyId", "stub-" + UUID.randomUUID());
        keys.addProperty("AccessKeySecret", UUID.randomUUID().toString());
        keys.addProperty("SecurityToken", UUID.randomUUID().toString());
        return keys;
    }

    /** An upload id or an address, as an address; null for what is neither. */
    private String imageUrl(String idOrUrl) {
        // Any text starting with "http" is returned unchanged, https included.
        if (idOrUrl.startsWith("http")) {
            return idOrUrl;
        }
        try {
            // Otherwise the trimmed text is taken as an upload id from the upload route. Example:
            // "7" finds uploads row 7 and gives server.url of its stored path. An unknown id or
            // non-numeric text such as "abc" gives null.
            JsonObject upload = server.find("uploads", Integer.parseInt(idOrUrl.trim()));
            return upload == null ? null : server.url(upload.get("path").getAsString());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private JsonElement publish(StubServer.Request request) {
        int uid = request.requireUser();
        JsonObject diary;
        // With an id this edits a diary. The diary must exist and belong to the caller, or the
        // call fails with 日记不存在.
        if (!request.param("id").isEmpty()) {
            diary = server.find("diaries", request.intParam("id", 0));
            if (diary == null || diary.get("user_id").getAsInt() != uid) {
                throw new StubServer.ApiError(0, "日记不存在");
            }
        } else {
            // A new diary starts with 0 likes and the current time. It is added to the table
            // before its fields are filled in.
            diary = new JsonObject();
            diary.addProperty("id", server.nextId("diaries"));
            diary.addProperty("user_id", uid);
            diary.addProperty("praise_num", 0);
            diary.addProperty("create_time", System.currentTimeMillis() / 1000);
            server.table("diaries").add(diary);
        }
        // Only keys present in the request are copied, and each is stored as a string. That is why
        // the readers below go through toInt and value rather than reading numbers directly.
        for (String key : new String[]{"type_id", "diary_title", "diary_content", "teacher_id", "org_id", "focus_id", "address", "is_show_grade"}) {
            if (request.params.containsKey(key)) {
                diary.addProperty(key, request.param(key));
            }
        }
        // Every save resets is_draft: anything but "1", including an edit that leaves the
        // parameter out, publishes the diary.
        boolean draft = "1".equals(request.param("is_draft"));
        diary.addProperty("is_draft", draft ? 1 : 0);
        String thumb = request.param("thumb");
        // An empty thumb leaves the old one in place. A thumb that does not resolve is stored as
        // "".
        if (!thumb.isEmpty()) {
            String url = imageUrl(thumb);
            diary.addProperty("thumb", url == null ? "" : url);
        }
        // When images is sent, the list is replaced. Empty entries and entries that do not resolve
        // are dropped, so sending "" clears the images.
        if (request.params.containsKey("images")) {
            JsonArray images = new JsonArray();
            for (String image : request.param("images").split(",")) {
                String url = image.isEmpty() ? null : imageUrl(image);
                if (url != null) {
                    images.add(url);
                }
            }
            diary.add("images", images);
        }
        JsonArray topics = new JsonArray();
        // Topic ids are kept as numbers, and only those that exist in the topics table. Storing
        // numbers matters because uses and topicDiaries compare them with JsonArray.contains
        // against the topic's numeric id.
        for (String id : request.param("to_pic_id").split(",")) {
            if (server.find("topics", toInt(new JsonPrimitive(id))) != null) {
                topics.add(toInt(new JsonPrimitive(id)));
            }
        }
        // Topics are replaced only when to_pic_id was sent, or set when the diary has none yet. An
        // edit without the parameter keeps the old topics.
        if (request.params.containsKey("to_pic_id") || !diary.has("topics")) {
            diary.add("topics", topics);
        }
        diary.addProperty("update_time", System.currentTimeMillis() / 1000);
        request.message(draft ? "已保存到草稿箱" : "发布成功");
        return new JsonObject();
    }

    /**
     * Only the owner may load a diary for editing, and drafts are included. Fields that are
     * missing come back as "".
     */
    private JsonElement forEditing(StubServer.Request request) {
        int uid = request.requireUser();
        JsonObject diary = server.find("diaries", request.intParam("id", 0));
        if (diary == null || diary.get("user_id").getAsInt() != uid) {
            throw new StubServer.ApiError(0, "日记不存在");
        }
        JsonObject result = new JsonObject();
        for (String key : new String[]{"diary_title", "diary_content", "thumb", "address", "is_show_grade", "type_id"}) {
            result.add(key, diary.has(key) ? diary.get(key) : new JsonPrimitive(""));
        }
        // Stored images are bare addresses, so each one is wrapped as {id: "", path: address} with
        // no upload id.
        JsonArray images = new JsonArray();
        if (diary.has("images")) {
            for (JsonElement url : diary.getAsJsonArray("images")) {
                JsonObject image = new JsonObject();
                image.addProperty("id", "");
                image.add("path", url);
                images.add(image);
            }
        }
        result.add("images", images);
        // A missing org_id looks up id 0. When no studio or teacher is found, the field is ""
        // rather than JSON null, unlike detail.
        JsonObject org = server.find("studios", diary.has("org_id") ? toInt(diary.get("org_id")) : 0);
        result.add("org", org == null ? new JsonPrimitive("") : server.view(org));
        JsonObject teacher = server.find("teachers", diary.has("teacher_id") ? toInt(diary.get("teacher_id")) : 0);
        if (teacher == null) {
            result.addProperty("teacher", "");
        } else {
            JsonObject t = new JsonObject();
            t.add("id", teacher.get("id"));
            t.add("user_name", teacher.get("user_nickname"));
            result.add("teacher", t);
        }
        result.add("topic", topicsOf(diary));
        return result;
    }

    /**
     * Parses a stored value written as a string or a number. Example: " 12" gives 12. Empty or
     * non-numeric text gives 0.
     */
    private static int toInt(JsonElement value) {
        try {
            return Integer.parseInt(value.getAsString().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Resolves the stored topic ids into full topic rows, in stored order. Ids whose topic is no
     * longer in the table are skipped.
     */
    JsonArray topicsOf(JsonObject diary) {
        JsonArray topics = new JsonArray();
        if (diary.has("topics")) {
            for (JsonElement id : diary.getAsJsonArray("topics")) {
                JsonObject topic = server.find("topics", id.getAsInt());
                if (topic != null) {
                    topics.add(topic);
                }
            }
        }
        return topics;
    }

    private JsonElement upload(StubServer.Request request) {
        request.requireUser();
        if (request.files.isEmpty()) {
            throw new StubServer.ApiError(0, "请选择图片");
        }
        JsonArray result = new JsonArray();
        // Each file is a pair: the name at index 0 and the bytes at index 1. The table keeps the
        // path that server.store returns. Only the copy in the response has it turned into an
        // address, and the returned ids are what imageUrl later resolves.
        for (Object[] file : request.files) {
            JsonObject upload = new JsonObject();
            upload.addProperty("id", server.nextId("uploads"));
            upload.addProperty("path", server.store((String) file[0], (byte[]) file[1]));
            server.table("uploads").add(upload);
            JsonObject shown = upload.deepCopy();
            shown.addProperty("path", server.url(upload.get("path").getAsString()));
            result.add(shown);
        }
        request.message("上传成功");
        return result;
    }

    private JsonElement addCollection(StubServer.Request request) {
        int uid = request.requireUser();
        // The thumb is resolved before the check, so a thumb that is neither a known upload id nor
        // an address ends the call with the same message as an empty title.
        String thumb = imageUrl(request.param("thumb"));
        if (request.param("focus_name").trim().isEmpty() || thumb == null) {
            throw new StubServer.ApiError(0, "请填写合辑标题和封面");
        }
        JsonObject collection = new JsonObject();
        collection.addProperty("id", server.nextId("collections"));
        collection.addProperty("user_id", uid);
        collection.addProperty("focus_name", request.param("focus_name").trim());
        collection.addProperty("thumb", thumb);
        server.table("collections").add(collection);
        request.message("创建成功");
        return new JsonObject();
    }

    /**
     * Returns the caller's collections in table order, paged by size.
     */
    private JsonElement myCollections(StubServer.Request request) {
        int uid = request.requireUser();
        List<JsonElement> mine = new ArrayList<>();
        for (JsonElement row : server.table("collections")) {
            if (row.getAsJsonObject().get("user_id").getAsInt() == uid) {
                mine.add(row);
            }
        }
        return page(mine, request, "size");
    }

    /** Topics, the most used first. */
    private JsonElement hotTopics(StubServer.Request request) {
        // Copies the table so the sort does not reorder the stored rows.
        List<JsonElement> topics = new ArrayList<>();
        server.table("topics").forEach(topics::add);
        // Descending by use count. List.sort is stable, so ties keep table order. Example: topic A
        // used by 3 diaries and topic B by 5 puts B first. Counts are recomputed on every
        // comparison.
        topics.sort((a, b) -> uses(b) - uses(a));
        return page(topics, request, "size");
    }

    /**
     * Counts diaries whose topics contain this topic's id, drafts included.
     */
    private int uses(JsonElement topic) {
        int count = 0;
        for (JsonElement row : server.table("diaries")) {
            JsonObject diary = row.getAsJsonObject();
            if (diary.has("topics") && diary.getAsJsonArray("topics").contains(topic.getAsJsonObject().get("id"))) {
                count++;
            }
        }
        return count;
    }

    private JsonElement pickList(String table, String nameKey) {
        JsonArray data = new JsonArray();
        for (JsonElement row : server.table(table)) {
            JsonObject item = new JsonObject();
            item.add("id", row.getAsJsonObject().get("id"));
            item.add("name", row.getAsJsonObject().get(nameKey));
            data.add(item);
        }
        JsonObject result = new JsonObject();
        result.add("data", data);
        return result;
    }

    /** Published diaries, the most liked first, filtered by the time window and the filters given. */
    private JsonElement diaryList(StubServer.Request request) {
        long now = System.currentTimeMillis() / 1000;
        int timeType = request.intParam("time_type", 0);
        // time_type 1 is a day, 2 a week and 3 thirty days, in seconds. Any other value gives
        // Long.MAX_VALUE, so the age test below never drops a row. Example: time_type 2 keeps a
        // diary 5 days old, since 432000 ≤ 604800.
        long window = timeType == 1 ? 86400 : timeType == 2 ? 7 * 86400 : timeType == 3 ? 30 * 86400 : Long.MAX_VALUE;
        List<JsonElement> rows = new ArrayList<>();
        for (JsonElement row : server.table("diaries")) {
            JsonObject diary = row.getAsJsonObject();
            if (diary.get("is_draft").getAsInt() == 1 || now - diary.get("create_time").getAsLong() > window) {
                continue;
            }
            // The search is a plain, case-sensitive substring match on the title.
            if (!request.param("search").isEmpty() && !diary.get("diary_title").getAsString().contains(request.param("search"))) {
                continue;
            }
            // && binds tighter than ||, so each filter applies on its own. Filters compare
            // strings, and a diary without org_id or teacher_id yields "", so it fails any
            // non-empty filter for that field.
            if (!request.param("org_id").isEmpty() && !request.param("org_id").equals(value(diary, "org_id"))
                    || !request.param("teacher_id").isEmpty() && !request.param("teacher_id").equals(value(diary, "teacher_id"))) {
                continue;
            }
            rows.add(card(diary, request.uid));
        }
        // card writes praise_num as a string, so it is parsed back for the descending sort. Ties
        // keep table order.
        rows.sort((a, b) -> Integer.parseInt(b.getAsJsonObject().get("praise_num").getAsString())
                - Integer.parseInt(a.getAsJsonObject().get("praise_num").getAsString()));
        return page(rows, request, "size");
    }

    /**
     * The string form of a field, or "" when the key is absent. Stored "3" and numeric 3 both give
     * "3".
     */
    private static String value(JsonObject row, String key) {
        return row.has(key) ? row.get(key).getAsString() : "";
    }

    /** A diary as the lists show it, with its author and whether the caller liked it. */
    JsonObject card(JsonObject diary, Integer viewer) {
        // Adds the author's head_img and user_nickname under user as user_name. likes and collects
        // are removed from the returned card.
        JsonObject card = server.view(diary);
        JsonObject author = server.view(server.find("users", diary.get("user_id").getAsInt()));
        JsonObject user = new JsonObject();
        user.add("head_img", author.get("head_img"));
        user.add("user_name", author.get("user_nickname"));
        card.add("user", user);
        card.addProperty("praise_num", String.valueOf(diary.get("praise_num").getAsInt()));
        // is_like is 1 only for a signed-in viewer whose id is in the diary's likes array.
        boolean liked = viewer != null && diary.has("likes") && diary.getAsJsonArray("likes").contains(new JsonPrimitive(viewer));
        card.addProperty("is_like", liked ? 1 : 0);
        card.remove("likes");
        card.remove("collects");
        return card;
    }

    private JsonObject diary(StubServer.Request request, String key) {
        JsonObject diary = server.find("diaries", request.intParam(key, 0));
        // Fails for an unknown id, or for a draft whose owner is not the caller. Example: a draft
        // by user 4 is returned to caller 4, while caller 5 or a caller who is not signed in gets
        // 日记不存在.
        if (diary == null || diary.get("is_draft").getAsInt() == 1 && !Integer.valueOf(diary.get("user_id").getAsInt()).equals(request.uid)) {
            throw new StubServer.ApiError(0, "日记不存在");
        }
        return diary;
    }

    private JsonObject person(int id) {
        JsonObject user = server.view(server.find("users", id));
        JsonObject shown = new JsonObject();
        shown.addProperty("id", id);
        shown.add("user_nickname", user.get("user_nickname"));
        shown.add("user_name", user.get("user_name"));
        shown.add("head_img", user.get("head_img"));
        // The grade comes from the user's class field and is shown as class_grade.
        shown.add("class_grade", user.get("class"));
        return shown;
    }

    /** The diary with its author, links, topics and comments, for the caller. */
    private JsonElement detail(StubServer.Request request) {
        // Builds on card, then replaces card's short user with person, adds the follow flag, and
        // normalizes the linked ids to numbers through toInt.
        JsonObject diary = diary(request, "id");
        JsonObject detail = card(diary, request.uid);
        int author = diary.get("user_id").getAsInt();
        detail.add("user", person(author));
        detail.addProperty("user_id", author);
        JsonObject user = server.find("users", author);
        detail.addProperty("is_follow", request.uid != null && SquareApi.has(user, "fans", request.uid) ? 1 : 0);
        detail.addProperty("is_show_grade", toInt(diary.get("is_show_grade")));
        detail.addProperty("org_id", toInt(diary.get("org_id")));
        detail.addProperty("teacher_id", toInt(diary.get("teacher_id")));
        detail.addProperty("focus_id", toInt(diary.get("focus_id")));
        JsonObject org = server.find("studios", toInt(diary.get("org_id")));
        // Studio, teacher and collection links are JSON null when not found, unlike forEditing,
        // which uses "".
        detail.add("org", org == null ? JsonNull.INSTANCE : server.view(org));
        JsonObject teacher = server.find("teachers", toInt(diary.get("teacher_id")));
        detail.add("teacher", teacher == null ? JsonNull.INSTANCE : server.view(teacher));
        JsonObject focus = server.find("collections", toInt(diary.get("focus_id")));
        detail.add("diary_focus", focus == null ? JsonNull.INSTANCE : server.view(focus));
        // A diary never edited through publish has no update_time, so the creation time is used.
        if (!detail.has("update_time")) {
            detail.add("update_time", diary.get("create_time"));
        }
        JsonArray images = new JsonArray();
        for (JsonElement url : diary.getAsJsonArray("images")) {
            images.add(server.url(url.getAsString()));
        }
        detail.add("images", images);
        detail.addProperty("share_url", server.baseUrl() + "share/diary/" + diary.get("id").getAsInt());
        detail.add("topic", topicsOf(diary));
        JsonArray comments = new JsonArray();
        // Lists every comment on this diary in table order, unpaged. praise_num is the size of the
        // comment's likes array.
        for (JsonElement row : server.table("diary_comments")) {
            JsonObject comment = row.getAsJsonObject();
            if (comment.get("diary_id").getAsInt() != diary.get("id").getAsInt()) {
                continue;
            }
            JsonObject shown = comment.deepCopy();
            shown.remove("likes");
            shown.addProperty("praise_num", comment.getAsJsonArray("likes").size());
            shown.addProperty("is_like", request.uid != null && SquareApi.has(comment, "likes", request.uid) ? 1 : 0);
            shown.add("user", person(comment.get("user_id").getAsInt()));
            JsonObject to = server.find("diary_comments", comment.get("comment_id").getAsInt());
            // to_user is the author of the comment that comment_id points at. It is JSON null when
            // no comment has that id, as for a top-level comment with comment_id 0.
            shown.add("to_user", to == null ? JsonNull.INSTANCE : person(to.get("user_id").getAsInt()));
            comments.add(shown);
        }
        detail.add("comment", comments);
        return detail;
    }

    /** type 1 comments on the diary, type 2 replies to comment_id. */
    private JsonElement comment(StubServer.Request request) {
        int uid = request.requireUser();
        // The diary goes through the same visibility check as detail, so only the owner can
        // comment on a draft.
        JsonObject diary = diary(request, "id");
        String content = request.param("content").trim();
        if (content.isEmpty()) {
            throw new StubServer.ApiError(0, "请输入评论内容");
        }
        int replyTo = 0;
        // Only type "2" makes a reply, and comment_id must then name an existing comment. Every
        // other type makes a top-level comment with comment_id 0.
        if ("2".equals(request.param("type"))) {
            JsonObject to = server.find("diary_comments", request.intParam("comment_id", 0));
            if (to == null) {
                throw new StubServer.ApiError(0, "评论不存在");
            }
            replyTo = to.get("id").getAsInt();
        }
        JsonObject comment = new JsonObject();
        comment.addProperty("id", server.nextId("diary_comments"));
        comment.addProperty("diary_id", diary.get("id").getAsInt());
        comment.addProperty("comment_id", replyTo);
        comment.addProperty("user_id", uid);
        comment.addProperty("content", content);
        comment.addProperty("create_time", System.currentTimeMillis() / 1000);
        // Starts with an empty likes array, which detail reads and counts.
        comment.add("likes", new JsonArray());
        server.table("diary_comments").add(comment);
        request.message("评论成功");
        return new JsonObject();
    }

    private JsonElement likeComment(StubServer.Request request) {
        int uid = request.requireUser();
        JsonObject comment = server.find("diary_comments", request.intParam("comment_id", 0));
        if (comment == null) {
            throw new StubServer.ApiError(0, "评论不存在");
        }
        // type "1" asks for a liked state and any other type for an unliked one. The result picks
        // the message. Comment likes have no stored counter, because detail counts the array.
        boolean liked = SquareApi.toggle(comment, "likes", uid, "1".equals(request.param("type")));
        request.message(liked ? "点赞成功" : "已取消点赞");
        return new JsonObject();
    }

    private JsonElement like(StubServer.Request request) {
        int uid = request.requireUser();
        JsonObject diary = diary(request, "id");
        boolean was = SquareApi.has(diary, "likes", uid);
        boolean liked = SquareApi.toggle(diary, "likes", uid, "1".equals(request.param("type")));
        // The counter moves only when the state changed. Example: liking an already liked diary
        // gives +0, liking an unliked one +1, and unliking a liked one -1.
        diary.addProperty("praise_num", diary.get("praise_num").getAsInt() + (liked == was ? 0 : liked ? 1 : -1));
        request.message(liked ? "点赞成功" : "已取消点赞");
        return new JsonObject();
    }

    private JsonElement collect(StubServer.Request request) {
        int uid = request.requireUser();
        JsonObject diary = diary(request, "diary_id");
        // Always flips the caller's current collect state. No type parameter is read.
        boolean collected = SquareApi.toggle(diary, "collects", uid, !SquareApi.has(diary, "collects", uid));
        request.message(collected ? "收藏成功" : "已取消收藏");
        return new JsonObject();
    }

    private JsonElement report(StubServer.Request request) {
        int uid = request.requireUser();
        // requireUser and the visibility check on diary_id both run before SquareApi.report is
        // called.
        return SquareApi.report(server, request, uid, "diary_id", diary(request, "diary_id"));
    }

    private JsonElement collectionDiaries(StubServer.Request request) {
        // Needs no sign-in. It lists published diaries whose focus_id string equals the collection
        // id as text, so a publish that stored "4" matches collection 4.
        JsonObject collection = server.find("collections", request.intParam("id", 0));
        if (collection == null) {
            throw new StubServer.ApiError(0, "合辑不存在");
        }
        List<JsonElement> rows = new ArrayList<>();
        for (JsonElement row : server.table("diaries")) {
            JsonObject diary = row.getAsJsonObject();
            if (diary.get("is_draft").getAsInt() == 0 && value(diary, "focus_id").equals(collection.get("id").getAsString())) {
                rows.add(card(diary, request.uid));
            }
        }
        JsonObject result = page(rows, request, "size");
        // The page's data comes back alongside the collection's focus_name.
        result.add("focus_name", collection.get("focus_name"));
        return result;
    }

    private JsonElement topicDiaries(StubServer.Request request) {
        // Lists published diaries whose numeric topic ids include this topic. The page is nested
        // under "diary", next to topic_name.
        JsonObject topic = server.find("topics", request.intParam("topic_id", 0));
        if (topic == null) {
            throw new StubServer.ApiError(0, "话题不存在");
        }
        List<JsonElement> rows = new ArrayList<>();
        for (JsonElement row : server.table("diaries")) {
            JsonObject diary = row.getAsJsonObject();
            if (diary.get("is_draft").getAsInt() == 0 && diary.has("topics") && diary.getAsJsonArray("topics").contains(topic.get("id"))) {
                rows.add(card(diary, request.uid));
            }
        }
        JsonObject result = new JsonObject();
        result.add("topic_name", topic.get("topic_name"));
        result.add("diary", page(rows, request, "size"));
        return result;
    }
}
