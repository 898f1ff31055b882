/*
 * Stand-in for the app's socket servers (bullet comments, matching, live rooms, the session socket), which can't be
 * had here. A loopback websocket server (okhttp's MockWebServer) that answers from what its clients send and from the
 * REST stand-in's user records; it keeps no canned answers. ChatUrlBuilder's host settings point at its paths:
 *   /barrage        bullet comments: a comment one socket sends reaches every barrage socket, signed with its sender;
 *   /match          matching: two sockets that accept each other (game, invited uid, gender and age wishes) are
 *                   paired: "match_success" without a game (a match used of each side, in the REST stand-in's
 *                   counter), "fight" with one; then each frame goes to the partner;
 *                   a socket that names an AI opponent gets its fight at once;
 *   /rooms/{id}     live rooms: joining tells the room ("online"); a frame goes to its to_uid or to the whole room,
 *                   with the sender's info; "sync", "user_list" and "chat_history" are answered from the room's state;
 *                   the REST server's pushes reach the room's sockets ("room_end" when the host ends the room,
 *                   "room_voice_seat_update" when a seat changes, a red envelope's "red_envelope_*" frames);
 *   /session        the session socket: the token auth and the ping are answered;
 *   any other path  a domain socket (the domain comes from the REST server): frames go to the path's other sockets.
 */
package standin.ws;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import standin.api.ApiServer;

public final class WsServer extends Dispatcher {

    private static WsServer sRunning;

    private final MockWebServer server = new MockWebServer();
    private final ApiServer api;
    private final List<Peer> peers = new ArrayList<>();
    private final Map<String, List<JsonObject>> chats = new HashMap<>();
    private final Map<String, Integer> stars = new HashMap<>();
    private long nextId = 1;

    private WsServer(ApiServer api) {
        this.api = api;
        server.setDispatcher(this);
        if (api != null) {
            api.roomFrame = this::push;
        }
    }

    /**
     * Starts a fresh server on a loopback port and points the app's socket settings at it. A server started before
     * is shut down. api gives the user records (may be null).
     */
    public static synchronized WsServer start(ApiServer api) throws IOException {
        if (sRunning != null) {
            sRunning.server.shutdown();
        }
        sRunning = new WsServer(api);
        sRunning.server.start(InetAddress.getLoopbackAddress(), 0);
        String domain = sRunning.domain();
        System.setProperty("ws.protocol", "ws://");
        System.setProperty("ws.barrage.host", domain + "/barrage");
        System.setProperty("ws.match.host", domain + "/match");
        System.setProperty("ws.cardgame.host", domain + "/cardgame");
        System.setProperty("ws.service.url", "ws://" + domain + "/session");
        System.setProperty("ws.chat.server", domain);
        return sRunning;
    }

    public static WsServer running() {
        return sRunning;
    }

    /** host:port, what a room's chat_server or a socket domain names. */
    public String domain() {
        HttpUrl url = server.url("/");
        return url.host() + ":" + url.port();
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        return new MockResponse().withWebSocketUpgrade(new Peer(request.getRequestUrl()));
    }

    private final class Peer extends WebSocketListener {
        final HttpUrl url;
        final String path;
        final long uid;
        WebSocket socket;
        Peer partner;

        Peer(HttpUrl url) {
            this.url = url;
            this.path = url.encodedPath();
            this.uid = number(url.queryParameter("uid"), 0);
        }

        String kind() {
            if (path.startsWith("/rooms/")) return "room";
            if (path.startsWith("/barrage") || path.startsWith("/match") || path.startsWith("/session")) {
                return path.substring(1);
            }
            return "channel";
        }

        @Override
        public void onOpen(WebSocket webSocket, Response response) {
            socket = webSocket;
            opened(this);
        }

        @Override
        public void onMessage(WebSocket webSocket, String text) {
            received(this, JsonParser.parseString(text).getAsJsonObject());
        }

        @Override
        public void onClosing(WebSocket webSocket, int code, String reason) {
            webSocket.close(code, null);
        }

        @Override
        public void onClosed(WebSocket webSocket, int code, String reason) {
            closed(this);
        }

        @Override
        public void onFailure(WebSocket webSocket, Throwable t, Response response) {
            closed(this);
        }
    }

    private synchronized void opened(Peer p) {
        peers.add(p);
        if (p.kind().equals("match")) {
            match(p);
        } else if (p.kind().equals("room")) {
            JsonObject online = profile(p);
            online.addProperty("which_door", p.url.queryParameter("which_door"));
            toRoom(p, frame("online", p, online), null);
        }
    }

    private synchronized void closed(Peer p) {
        peers.remove(p);
        if (p.partner != null) {
            p.partner.partner = null;
        }
    }

    private synchronized void received(Peer p, JsonObject msg) {
        String type = msg.has("type") && !msg.get("type").isJsonNull() ? msg.get("type").getAsString() : "";
        switch (p.kind()) {
            case "barrage":
                msg.add("user", profile(p));
                for (Peer other : peers) {
                    if (other.kind().equals("barrage")) other.socket.send(msg.toString());
                }
                break;
            case "match":
                if (p.partner != null) p.partner.socket.send(msg.toString());
                break;
            case "session":
                JsonObject answer = new JsonObject();
                String path = String.valueOf(string(msg, "path"));
                String token = string(msg, "body");
                answer.addProperty("path", path.equals("ping") ? "pong" : path);
                answer.addProperty("status", path.equals("usersvc.session.auth") && (token == null || token.isEmpty()) ? 401 : 0);
                answer.addProperty("body", "");
                p.socket.send(answer.toString());
                break;
            case "room":
                if (type.equals("sync")) {
                    JsonObject data = new JsonObject();
                    data.addProperty("online_user_count", inRoom(p).size());
                    data.addProperty("star_count", stars.getOrDefault(p.path, 0));
                    p.socket.send(frame("sync", p, data).toString());
                } else if (type.equals("user_list")) {
                    JsonObject data = new JsonObject();
                    JsonArray uids = new JsonArray();
                    int visitors = 0;
                    for (Peer other : inRoom(p)) {
                        if (other.uid > 0) uids.add(other.uid); else visitors++;
                    }
                    data.addProperty("online_user_count", inRoom(p).size());
                    data.addProperty("visitor_count", visitors);
                    data.add("user_list", uids);
                    p.socket.send(frame("user_list", p, data).toString());
                } else if (type.equals("chat_history")) {
                    JsonObject data = new JsonObject();
                    JsonArray records = new JsonArray();
                    for (JsonObject chat : chats.getOrDefault(p.path, new ArrayList<>())) records.add(chat);
                    data.add("records", records);
                    p.socket.send(frame("chat_history", p, data).toString());
                } else {
                    msg.add("sender_info", profile(p));
                    if (type.equals("chat")) chats.computeIfAbsent(p.path, k -> new ArrayList<>()).add(msg);
                    if (type.equals("star")) stars.merge(p.path, 1, Integer::sum);
                    toRoom(p, msg, msg.has("to_uid") ? msg.get("to_uid").getAsLong() : null);
                }
                break;
            default:
                for (Peer other : peers) {
                    if (other != p && other.path.equals(p.path)) other.socket.send(msg.toString());
                }
        }
    }

    /** A frame the REST server pushes into a live room ("room_end" when the host ends it), without data. */
    private synchronized void push(long roomId, JsonObject frame) {
        frame.addProperty("room_id", roomId);
        for (Peer other : peers) {
            if (other.path.equals("/rooms/" + roomId)) other.socket.send(frame.toString());
        }
    }

    /** Pairs a match socket with a waiting one that accepts it and that it accepts. */
    private void match(Peer p) {
        String game = p.url.queryParameter("game_id");
        String aiName = p.url.queryParameter("with_ai_username");
        if (aiName != null) {
            JsonObject ai = new JsonObject();
            ai.addProperty("uid", 0);
            ai.addProperty("alias_id", 0);
            ai.addProperty("username", aiName);
            ai.addProperty("avatar_url", p.url.queryParameter("with_ai_avatar_url"));
            ai.addProperty("gender", 0);
            p.socket.send(fight(p, ai, "ai", game, ++nextId).toString());
            return;
        }
        for (Peer other : peers) {
            if (other == p || other.partner != null || !other.kind().equals("match")
                    || !same(game, other.url.queryParameter("game_id"))
                    || !same(p.url.queryParameter("voice_chat"), other.url.queryParameter("voice_chat"))
                    || !accepts(p, other) || !accepts(other, p)) {
                continue;
            }
            p.partner = other;
            other.partner = p;
            long id = ++nextId;
            for (Peer side : new Peer[]{p, other}) {
                if (game == null) {
                    if (api != null) api.matchUsed(side.uid); // a random pair uses a match of each side
                    JsonObject data = new JsonObject();
                    data.add("user", profile(side.partner));
                    side.socket.send(body("match_success", data).toString());
                } else {
                    side.socket.send(fight(side, profile(side.partner), "real", game, id).toString());
                }
            }
            return;
        }
    }

    /** a's wishes: an invited uid, the opponent's gender (0 or 3: any) and age range (-1: open). */
    private static boolean accepts(Peer a, Peer b) {
        long withUid = number(a.url.queryParameter("with_uid"), 0);
        long targetGender = number(a.url.queryParameter("target_gender"), 0);
        long age = number(b.url.queryParameter("age"), -1);
        long min = number(a.url.queryParameter("target_age_min"), -1);
        long max = number(a.url.queryParameter("target_age_max"), -1);
        return (withUid == 0 || withUid == b.uid)
                && (targetGender == 0 || targetGender == 3 || targetGender == number(b.url.queryParameter("gender"), 0))
                && (age < 0 || ((min < 0 || age >= min) && (max < 0 || age <= max)));
    }

    private JsonObject fight(Peer p, JsonObject opponent, String userType, String game, long id) {
        JsonObject fight = new JsonObject();
        fight.addProperty("id", id);
        fight.addProperty("game_id", game);
        fight.addProperty("room_id", String.valueOf(id));
        JsonObject data = new JsonObject();
        data.addProperty("user_type", userType);
        data.add("user", opponent);
        data.add("fight", fight);
        return body("fight", data);
    }

    private List<Peer> inRoom(Peer p) {
        List<Peer> room = new ArrayList<>();
        for (Peer other : peers) {
            if (other.path.equals(p.path)) room.add(other);
        }
        return room;
    }

    private void toRoom(Peer from, JsonObject msg, Long toUid) {
        for (Peer other : inRoom(from)) {
            if (toUid == null || toUid == other.uid) other.socket.send(msg.toString());
        }
    }

    /** The user's public profile from the REST server's record, the gender the socket gave first. */
    private JsonObject profile(Peer p) {
        JsonObject user = api == null ? null : api.users.get(p.uid);
        JsonObject profile = new JsonObject();
        profile.addProperty("uid", p.uid);
        profile.addProperty("alias_id", number(string(user, "alias_id"), 0));
        profile.addProperty("username", string(user, "username") == null ? "" : string(user, "username"));
        profile.addProperty("avatar_url", string(user, "avatar_url") == null ? "" : string(user, "avatar_url"));
        profile.addProperty("gender", number(p.url.queryParameter("gender"), number(string(user, "gender"), 0)));
        profile.addProperty("is_vip", Boolean.parseBoolean(string(user, "is_vip")));
        return profile;
    }

    /** A live-room frame: {"type", "room_id", "data", "uid"}. */
    private static JsonObject frame(String type, Peer p, JsonElement data) {
        JsonObject frame = new JsonObject();
        frame.addProperty("type", type);
        frame.addProperty("room_id", number(p.path.substring("/rooms/".length()), 0));
        frame.add("data", data);
        frame.addProperty("uid", p.uid);
        return frame;
    }

    /** A match frame: {"type", "data"}. */
    private static JsonObject body(String type, JsonElement data) {
        JsonObject body = new JsonObject();
        body.addProperty("type", type);
        body.add("data", data);
        return body;
    }

    private static String string(JsonObject o, String name) {
        return o == null || !o.has(name) || o.get(name).isJsonNull() ? null : o.get(name).getAsString();
    }

    private static long number(String v, long fallback) {
        try {
            return v == null ? fallback : Long.parseLong(v);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static boolean same(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }
}
