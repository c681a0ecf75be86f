/*
 * Stands in for the app's own server, which is not part of this project: a small HTTP server on the
 * loopback address, started in-process by the tests and by LaunchApp. State lives in memory, loaded at
 * start from seed.json; every answer is computed from that state and the request, in the envelope
 * {"code":1,"msg":"…","data":…} (code 1 is success). The caller is the user whose token (from
 * api/login) comes in the "token" header; writes without one answer "请先登录".
 */
package com.ixvera.stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.imageio.ImageIO;

public class StubServer implements AutoCloseable {

    /** One endpoint: computes the envelope's data from the request, or throws ApiError. */
    public interface Api {
        JsonElement handle(Request request);
    }

    public static class ApiError extends RuntimeException {
        final int code;

        public ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** The request as the endpoints see it: its parameters, and the caller when a token came with it. */
    public static class Request {
        final Map<String, String> params = new HashMap<>();
        /** Uploaded files of a multipart request: field file name, then its bytes. */
        final List<Object[]> files = new ArrayList<>();
        Integer uid;
        String msg = "操作成功";

        public String param(String key) {
            String value = params.get(key);
            return value == null ? "" : value;
        }

        public int intParam(String key, int def) {
            try {
                return Integer.parseInt(param(key).trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }

        /** The caller's id; writes call this and fail without a signed-in caller. */
        public int requireUser() {
            if (uid == null) {
                throw new ApiError(-1, "请先登录");
            }
            return uid;
        }

        public void message(String msg) {
            this.msg = msg;
        }
    }

    private static StubServer shared;

    private final HttpServer http;
    private final Map<String, Api> apis = new HashMap<>();
    private final Map<String, Integer> tokens = new ConcurrentHashMap<>();
    final JsonObject db;
    private final byte[] placeholder;
    /** Files stored by uploads, by their path on this server. */
    private final Map<String, byte[]> storage = new ConcurrentHashMap<>();

    /** One server for the whole JVM (class loader); the app's host setting points at it. */
    public static synchronized StubServer shared() throws IOException {
        if (shared == null) {
            shared = new StubServer(0);
            System.setProperty("meishudou.host", shared.baseUrl());
        }
        return shared;
    }

    public StubServer(int port) throws IOException {
        try (InputStream in = StubServer.class.getResourceAsStream("/seed.json")) {
            db = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        placeholder = placeholderPng();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        route("login", this::login);
        SquareApi.register(this, DiaryApi.register(this));
        StudioApi.register(this, TeacherApi.register(this));
        StoreApi.register(this);
        SearchApi.register(this);
        MineApi.register(this);
        http.start();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void route(String name, Api api) {
        apis.put(name, api);
    }

    /** What another endpoint answers for this request. */
    JsonElement route(String name, Request request) {
        return apis.get(name).handle(request);
    }

    @Override
    public void close() {
        http.stop(0);
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        try {
            if ("PUT".equals(exchange.getRequestMethod())) {
                // storage upload, path style /<bucket>/<key>: kept under /<key>
                storage.put(path.substring(path.indexOf('/', 1)), exchange.getRequestBody().readAllBytes());
                send(exchange, 200, "text/plain", new byte[0]);
            } else if (path.equals("/api/or_code")) {
                // the invite QR image: the invite link of the given uid
                Request request = new Request();
                readParams(exchange, request);
                send(exchange, 200, "image/png", qrPng(baseUrl() + "invite?uid=" + request.param("uid")));
            } else if (path.startsWith("/img/")) {
                byte[] stored = storage.get(path);
                send(exchange, 200, stored == null ? "image/png" : "image/jpeg", stored == null ? placeholder : stored);
            } else if (path.startsWith("/api/")) {
                sendEnvelope(exchange, path.substring("/api/".length()));
            } else {
                send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } finally {
            exchange.close();
        }
    }

    private void sendEnvelope(HttpExchange exchange, String name) throws IOException {
        Request request = new Request();
        readParams(exchange, request);
        String token = exchange.getRequestHeaders().getFirst("token");
        request.uid = token == null ? null : tokens.get(token);
        JsonObject envelope = new JsonObject();
        Api api = apis.get(name);
        synchronized (db) {
            try {
                if (api == null) {
                    throw new ApiError(404, "接口不存在");
                }
                JsonElement data = api.handle(request);
                envelope.addProperty("code", 1);
                envelope.addProperty("msg", request.msg);
                envelope.add("data", data);
            } catch (ApiError e) {
                envelope.addProperty("code", e.code);
                envelope.addProperty("msg", e.getMessage());
            }
        }
        send(exchange, 200, "application/json; charset=utf-8", envelope.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void readParams(HttpExchange exchange, Request request) throws IOException {
        parseForm(exchange.getRequestURI().getRawQuery(), request.params);
        byte[] body = exchange.getRequestBody().readAllBytes();
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        String text = new String(body, StandardCharsets.UTF_8);
        if (type.startsWith("application/x-www-form-urlencoded")) {
            parseForm(text, request.params);
        } else if (type.startsWith("multipart/form-data")) {
            parseMultipart(body, type.substring(type.indexOf("boundary=") + "boundary=".length()), request);
        } else if (type.startsWith("application/json") && !text.isEmpty()) {
            for (Map.Entry<String, JsonElement> e : new JsonParser().parse(text).getAsJsonObject().entrySet()) {
                request.params.put(e.getKey(), e.getValue().getAsString());
            }
        }
    }

    private static void parseMultipart(byte[] body, String boundary, Request request) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int headerEnd = part.indexOf("\r\n\r\n");
            if (headerEnd < 0) {
                continue;
            }
            String headers = part.substring(0, headerEnd);
            String content = part.substring(headerEnd + 4, Math.max(headerEnd + 4, part.length() - 2));
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            java.util.regex.Matcher file = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
            if (file.find()) {
                request.files.add(new Object[]{file.group(1), content.getBytes(StandardCharsets.ISO_8859_1)});
            } else if (name.find()) {
                request.params.put(name.group(1), new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    private static void parseForm(String form, Map<String, String> into) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Image paths answer with one plain placeholder: a teal square. */
    private static byte[] placeholderPng() throws IOException {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 64; x++) {
            for (int y = 0; y < 64; y++) {
                image.setRGB(x, y, new Color(0x0D, 0xD1, 0xC9).getRGB());
            }
        }
        return png(image);
    }

    /** A QR code of the text, black on white. */
    private static byte[] qrPng(String text) throws IOException {
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200);
        } catch (WriterException e) {
            throw new IOException(e);
        }
        BufferedImage image = new BufferedImage(matrix.getWidth(), matrix.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < matrix.getWidth(); x++) {
            for (int y = 0; y < matrix.getHeight(); y++) {
                image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
            }
        }
        return png(image);
    }

    private static byte[] png(BufferedImage image) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    /** Stores an uploaded file and gives the path it is served under. */
    public String store(String name, byte[] bytes) {
        String path = "/img/upload/" + System.nanoTime() + name.substring(Math.max(0, name.lastIndexOf('.')));
        storage.put(path, bytes);
        return path;
    }

    public byte[] stored(String path) {
        return storage.get(path);
    }

    // ---- data helpers for the endpoints ----

    public JsonArray table(String name) {
        if (!db.has(name)) {
            db.add(name, new JsonArray());
        }
        return db.getAsJsonArray(name);
    }

    public int nextId(String table) {
        int max = 0;
        for (JsonElement row : table(table)) {
            max = Math.max(max, row.getAsJsonObject().get("id").getAsInt());
        }
        return max + 1;
    }

    public JsonObject find(String table, int id) {
        for (JsonElement row : table(table)) {
            if (row.getAsJsonObject().get("id").getAsInt() == id) {
                return row.getAsJsonObject();
            }
        }
        return null;
    }

    /** An image path made into an address on this server. */
    public String url(String path) {
        return path.startsWith("/img/") ? baseUrl() + path.substring(1) : path;
    }

    /** A copy of a row, with its image paths made into addresses on this server. */
    public JsonObject view(JsonObject row) {
        JsonObject copy = row.deepCopy();
        for (Map.Entry<String, JsonElement> e : copy.entrySet()) {
            JsonElement v = e.getValue();
            if (v.isJsonPrimitive() && v.getAsString().startsWith("/img/")) {
                e.setValue(new Gson().toJsonTree(baseUrl() + v.getAsString().substring(1)));
            }
        }
        return copy;
    }

    // ---- sign-in ----

    private JsonElement login(Request request) {
        String phone = request.param("phone");
        for (JsonElement row : table("users")) {
            JsonObject user = row.getAsJsonObject();
            if (user.get("phone").getAsString().equals(phone)) {
                String token = UUID.randomUUID().toString();
                tokens.put(token, user.get("id").getAsInt());
                JsonObject data = new JsonObject();
                data.addProperty("uid", user.get("id").getAsString());
                data.addProperty("token", token);
                data.addProperty("role", user.get("role").getAsInt());
                data.addProperty("class", user.get("class").getAsString());
                data.addProperty("head_img", view(user).get("head_img").getAsString());
                data.addProperty("user_name", user.get("user_nickname").getAsString());
                request.message("登录成功");
                return data;
            }
        }
        throw new ApiError(0, "该手机号未注册");
    }
}
