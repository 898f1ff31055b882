/*
 * Stand-in for the app's REST server, which can't be had here. A loopback HTTP server (okhttp's MockWebServer with
 * a dispatcher) that serves the paths the app's Retrofit interfaces call. It keeps its state in memory, built from
 * the requests it gets, checks each request as TZAuthInterceptor signs it, and reports errors in the server's
 * {"errcode", "errmsg"} form. The routes of each area are in the *Routes classes beside this one.
 */
package standin.api;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.codec.binary.Hex;
import org.apache.commons.codec.digest.DigestUtils;

public final class ApiServer extends Dispatcher {

    /** Codes the app handles: a bad token logs out, a ban shows the ban. */
    public static final int ERR_TOKEN = 20101;
    public static final int ERR_SIGNATURE = 10009;
    public static final int ERR_BANNED = 10011;

    public interface Handler {
        Object handle(Call call);
    }

    public static final class ApiError extends RuntimeException {
        final int code;

        public ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** One request: path parameters, form or multipart fields, query, JSON body and the signed-in user. */
    public static final class Call {
        public final String method;
        public final HttpUrl url;
        public final Map<String, String> path = new HashMap<>();
        public final Map<String, String> fields = new LinkedHashMap<>();
        /** Every value of each form field, in order: Retrofit sends an array @Field once per element. */
        final Map<String, List<String>> fieldValues = new LinkedHashMap<>();
        public final Map<String, byte[]> files = new LinkedHashMap<>();
        public JsonObject json;
        long uid;
        private final ApiServer server;

        Call(ApiServer server, String method, HttpUrl url) {
            this.server = server;
            this.method = method;
            this.url = url;
        }

        /** A value by name from the path, the fields, the JSON body or the query, in that order. */
        public String get(String name) {
            if (path.containsKey(name)) return path.get(name);
            if (fields.containsKey(name)) return fields.get(name);
            if (json != null && json.has(name) && !json.get(name).isJsonNull()) {
                JsonElement e = json.get(name);
                return e.isJsonPrimitive() ? e.getAsString() : e.toString();
            }
            return url.queryParameter(name);
        }

        public long getLong(String name) {
            String v = get(name);
            return v == null || v.isEmpty() ? 0 : Long.parseLong(v);
        }

        public int getInt(String name) {
            return (int) getLong(name);
        }

        /** All values of a form field sent once per element (such as uids[]). */
        public List<String> getAll(String name) {
            return fieldValues.getOrDefault(name, new ArrayList<>());
        }

        /** The signed-in user's id; a request without a valid token gets the token error. */
        public long uid() {
            if (uid == 0) throw new ApiError(ERR_TOKEN, "token required");
            return uid;
        }

        /** The signed-in user's record. */
        public JsonObject me() {
            return server.user(uid());
        }

        /** Copies the given request values that are present into a record, as strings or numbers. */
        public JsonObject copy(JsonObject into, String... names) {
            for (String name : names) {
                if (json != null && json.has(name)) {
                    into.add(name, json.get(name));
                } else {
                    String v = get(name);
                    if (v != null) into.add(name, ApiServer.value(v));
                }
            }
            return into;
        }
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final List<String> names = new ArrayList<>();
        final Handler handler;

        Route(String method, String template, Handler handler) {
            this.method = method;
            this.handler = handler;
            Matcher m = Pattern.compile("\\{(\\w+)\\}").matcher(template);
            StringBuffer regex = new StringBuffer();
            while (m.find()) {
                names.add(m.group(1));
                m.appendReplacement(regex, "([^/]+)");
            }
            m.appendTail(regex);
            pattern = Pattern.compile(regex.toString());
        }
    }

    private static final class Session {
        final long uid;
        final String macKey;

        Session(long uid, String macKey) {
            this.uid = uid;
            this.macKey = macKey;
        }
    }

    private static ApiServer sRunning;

    public final Gson gson = new Gson();
    /** Frames the server pushes into a live room's sockets (room id, {"type", "data"}), as a room's end or a seat's
     *  change; the socket stand-in takes them. */
    public volatile java.util.function.BiConsumer<Long, JsonObject> roomFrame = (roomId, frame) -> { };
    /** Accounts by uid, in the JSON shape of the app's ApiUser. */
    public final Map<Long, JsonObject> users = new LinkedHashMap<>();
    /** Every record the routes keep, by kind and id. */
    private final Map<String, Map<Long, JsonObject>> tables = new HashMap<>();
    private final Map<String, Session> sessions = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final List<Route> routes = new ArrayList<>();
    private final MockWebServer server = new MockWebServer();
    private final String key;
    private final String secret;
    /** Ids run on across restarts, as the in-process IM stand-in keeps its accounts for the whole run. */
    private static long nextId = 10000;

    private ApiServer(String key, String secret) {
        this.key = key == null ? "" : key;
        this.secret = secret == null ? "" : secret;
        AuthRoutes.register(this);
        AccountRoutes.register(this);
        CommonRoutes.register(this);
        UserRoutes.register(this);
        GroupRoutes.register(this);
        FeedRoutes.register(this);
        GameRoutes.register(this);
        LiveRoutes.register(this);
        ChatRoutes.register(this);
        FrameworkRoutes.register(this);
        UtilRoutes.register(this);
        DiscussionRoutes.register(this);
        server.setDispatcher(this);
    }

    /**
     * Starts a fresh server on a loopback port, with empty state, and points the app's base-URL setting at it.
     * A server started before is shut down.
     */
    public static synchronized ApiServer start(String key, String secret) throws IOException {
        if (sRunning != null) {
            sRunning.server.shutdown();
        }
        sRunning = new ApiServer(key, secret);
        sRunning.server.start(InetAddress.getLoopbackAddress(), 0);
        System.setProperty("api.base.url", sRunning.url());
        System.setProperty("youtube.oembed.url", sRunning.url() + "oembed?url=");
        return sRunning;
    }

    public String url() {
        return server.url("/").toString();
    }

    /** A path without parameters goes before those with, so that /users/batch_info is not read as /users/{uid}. */
    public void on(String method, String template, Handler handler) {
        Route route = new Route(method, template, handler);
        int at = routes.size();
        while (route.names.isEmpty() && at > 0 && !routes.get(at - 1).names.isEmpty()) at--;
        routes.add(at, route);
    }

    /** The verification code last sent to a phone, as a text message would carry it. */
    public synchronized String sentCode(String phone) {
        return codes.get(phone);
    }

    synchronized String sendCode(String phone) {
        String code = String.valueOf(1000 + (int) (Math.random() * 9000));
        codes.put(phone, code);
        return code;
    }

    synchronized boolean checkCode(String phone, String code) {
        return code != null && code.equals(codes.get(phone));
    }

    /** The server's time, in the date-time form the app's model reads. */
    public static String now() {
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.US).format(new java.util.Date());
    }

    public synchronized long newId() {
        return ++nextId;
    }

    /** A table of records of one kind, by id. */
    public synchronized Map<Long, JsonObject> table(String kind) {
        Map<Long, JsonObject> table = tables.get(kind);
        if (table == null) {
            table = new LinkedHashMap<>();
            tables.put(kind, table);
        }
        return table;
    }

    /** The match socket (WsServer) paired the user at random: one of the day's matches is used (GameRoutes). */
    public synchronized void matchUsed(long uid) {
        GameRoutes.matchUsed(this, uid);
    }

    public JsonObject user(long uid) {
        JsonObject user = users.get(uid);
        if (user == null) throw new ApiError(10004, "no such user");
        return user;
    }

    /** Opens a session for a user: the token and mac key go into the user record the app reads. */
    JsonObject signIn(JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        String macKey = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, new Session(user.get("uid").getAsLong(), macKey));
        JsonObject signedIn = user.deepCopy();
        signedIn.addProperty("token", token);
        signedIn.addProperty("mac_key", macKey);
        return signedIn;
    }

    /** Whether a user holds a session: signed in and not signed out. */
    synchronized boolean online(long uid) {
        return sessions.values().stream().anyMatch(s -> s.uid == uid);
    }

    void signOut(String token) {
        sessions.remove(token);
    }

    void signOutAll(long uid) {
        sessions.values().removeIf(s -> s.uid == uid);
    }

    public JsonElement toJson(Object value) {
        return value instanceof JsonElement ? (JsonElement) value : gson.toJsonTree(value);
    }

    /** A request value as JSON: a number when it reads as one, else a string. */
    static JsonElement value(String v) {
        try {
            if (v.matches("-?\\d{1,18}")) return gson().toJsonTree(Long.parseLong(v));
            if (v.equals("true") || v.equals("false")) return gson().toJsonTree(Boolean.parseBoolean(v));
        } catch (NumberFormatException ignored) {
        }
        return gson().toJsonTree(v);
    }

    private static Gson gson() {
        return sRunning != null ? sRunning.gson : new Gson();
    }

    @Override
    public synchronized MockResponse dispatch(RecordedRequest request) {
        HttpUrl url = request.getRequestUrl();
        String path = url.encodedPath();
        for (Route route : routes) {
            Matcher m = route.pattern.matcher(path);
            if (!route.method.equals(request.getMethod()) || !m.matches()) continue;
            Call call = new Call(this, request.getMethod(), url);
            for (int i = 0; i < route.names.size(); i++) {
                call.path.put(route.names.get(i), decode(m.group(i + 1)));
            }
            try {
                authenticate(request, call);
                readBody(request, call);
                Object result = route.handler.handle(call);
                return json(result == null ? new JsonObject() : toJson(result));
            } catch (ApiError e) {
                JsonObject error = new JsonObject();
                error.addProperty("errcode", e.code);
                error.addProperty("errmsg", e.getMessage());
                return json(error);
            }
        }
        System.err.println("ApiServer: no route for " + request.getMethod() + " " + path);
        return new MockResponse().setResponseCode(404);
    }

    private static MockResponse json(JsonElement body) {
        return new MockResponse().setHeader("Content-Type", "application/json; charset=utf-8")
                .setBody(body.toString());
    }

    /** Checks the mac that TZAuthInterceptor adds; a valid token makes the request the token owner's. */
    private void authenticate(RecordedRequest request, Call call) {
        HttpUrl url = call.url;
        String mac = url.queryParameter("mac");
        if (mac == null) return; // Auth-Type:Other, unsigned
        String signed = "timestamp=" + url.queryParameter("timestamp") + "random_str=" + url.queryParameter("random_str");
        String token = url.queryParameter("token");
        String authorization = request.getHeader("Authorization");
        if (authorization != null) {
            String expected = "Basic " + Base64.encodeBase64String((key + ":" + secret).getBytes(StandardCharsets.UTF_8));
            String appKey = new String(Hex.encodeHex(DigestUtils.sha1(key + secret)));
            if (!authorization.equals(expected) || !mac.equals(DigestUtils.md5Hex(signed + "mac_key=" + appKey))) {
                throw new ApiError(ERR_SIGNATURE, "bad signature");
            }
            Session session = token == null ? null : sessions.get(token);
            if (session != null) call.uid = session.uid;
            return;
        }
        Session session = token == null ? null : sessions.get(token);
        if (session == null) throw new ApiError(ERR_TOKEN, "token expired");
        if (!mac.equals(DigestUtils.md5Hex("token=" + token + signed + "mac_key=" + session.macKey))) {
            throw new ApiError(ERR_SIGNATURE, "bad signature");
        }
        call.uid = session.uid;
    }

    private static void readBody(RecordedRequest request, Call call) {
        String type = request.getHeader("Content-Type");
        if (type == null || request.getBodySize() == 0) return;
        byte[] body = request.getBody().readByteArray();
        if (type.startsWith("application/x-www-form-urlencoded")) {
            parseForm(new String(body, StandardCharsets.UTF_8), call);
        } else if (type.startsWith("application/json")) {
            JsonElement json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            if (json.isJsonObject()) call.json = json.getAsJsonObject();
        } else if (type.startsWith("multipart/")) {
            parseMultipart(body, type.substring(type.indexOf("boundary=") + 9), call);
        }
    }

    private static void parseForm(String body, Call call) {
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String name = decode(eq < 0 ? pair : pair.substring(0, eq));
            String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
            // a repeated field (uids[]) keeps all its values: joined with commas in fields, one by one in getAll
            call.fields.merge(name, value, (first, next) -> first + "," + next);
            call.fieldValues.computeIfAbsent(name, k -> new ArrayList<>()).add(value);
        }
    }

    /** Text parts become fields, parts with a file name become files. */
    private static void parseMultipart(byte[] body, String boundary, Call call) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String headers = part.substring(0, split);
            String content = part.substring(split + 4, Math.max(split + 4, part.length() - 2));
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            if (!name.find()) continue;
            if (headers.contains("filename=")) {
                call.files.put(name.group(1), content.getBytes(StandardCharsets.ISO_8859_1));
            } else {
                call.fields.put(name.group(1), new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
