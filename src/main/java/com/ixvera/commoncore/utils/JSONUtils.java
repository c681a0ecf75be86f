/*
 * Converts between JSON text and Java objects with one shared Gson instance. Whole-object and
 * whole-array parsing return null on bad input. The key-based readers parse the text as an object
 * and fall back to an empty list or an empty string. Array results are built element by element
 * through toList.
 */
package com.ixvera.commoncore.utils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

public class JSONUtils {

    private static final Gson GSON = new Gson();

    /** 解析失败返回 null */
    public static <T> T jsonString2Bean(String json, Class<T> cls) {
        try {
            return GSON.fromJson(json, cls);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** JSON 数组转列表（可修改），解析失败返回 null */
    public static <T> List<T> jsonString2Beans(String json, Class<T> cls) {
        try {
            // A top-level value that is not an array makes getAsJsonArray throw
            // IllegalStateException, which is caught, so the result is null.
            return toList(new JsonParser().parse(json).getAsJsonArray(), cls);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** json 里 key 对应的数组转列表，没有时为空列表 */
    public static <T> List<T> parserArray(String json, String key, Class<T> cls) {
        try {
            // A missing key, a top level that is not an object, or malformed text all end in the
            // empty list below.
            JsonElement element = new JsonParser().parse(json).getAsJsonObject().get(key);
            if (element != null && element.isJsonArray()) {
                return toList(element.getAsJsonArray(), cls);
            }
        } catch (RuntimeException ignored) {
        }
        // A new list is returned each time, so callers may add to it.
        return new ArrayList<>();
    }

    private static <T> List<T> toList(JsonArray array, Class<T> cls) {
        List<T> list = new ArrayList<>();
        for (JsonElement item : array) {
            // Each element is mapped on its own; a JSON null element becomes a null entry.
            list.add(GSON.fromJson(item, cls));
        }
        return list;
    }

    /** json 里 key 的值：字符串原样返回，对象和数组返回 JSON 文本，没有时返回 "" */
    public static String getNoteJson(String json, String key) {
        try {
            JsonObject object = new JsonParser().parse(json).getAsJsonObject();
            JsonElement element = object.get(key);
            if (element == null || element.isJsonNull()) {
                return "";
            }
            // A number or boolean comes back as its text, so 12 becomes "12". Objects and arrays
            // are serialized back to JSON text.
            return element.isJsonPrimitive() ? element.getAsString() : element.toString();
        } catch (RuntimeException e) {
            return "";
        }
    }

    public static String toJsonString(Object object) {
        return GSON.toJson(object);
    }
}
