/*
 * Stand-in REST server (see ApiServer): the routes the chat, call, red-envelope and sharing screens call.
 */
package standin.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Map;

public final class ChatRoutes {

    private ChatRoutes() {
    }

    public static void register(ApiServer s) {
        // Content checks (CommonApi): a text or image passes unless it holds a word of the "blocked_word" table.
        ApiServer.Handler verify = c -> {
            String content = c.get("text") != null ? c.get("text") : c.get("img_url");
            boolean pass = true;
            for (JsonObject word : s.table("blocked_word").values()) {
                pass &= content == null || !content.contains(word.get("word").getAsString());
            }
            JsonObject result = new JsonObject();
            result.addProperty("pass", pass);
            return result;
        };
        s.on("POST", "/common/verify_text", verify);
        s.on("POST", "/common/verify_img", verify);
        registerRelations(s);

        // Other users' profiles (UserInfoApi), as the chat shows its senders.
        s.on("GET", "/users/{uid}", c -> publicUser(s.user(c.getLong("uid"))));
        s.on("GET", "/users/batch_info", c -> {
            JsonArray list = new JsonArray();
            for (JsonObject user : users(s, c)) list.add(publicUser(user));
            return list;
        });
        // What the chat list shows beside each user (VipApi, ChallengeApi, ScreenLiveApi), read from the user records.
        s.on("GET", "/vip/check", c -> {
            JsonArray vips = new JsonArray();
            for (JsonObject user : users(s, c)) {
                if (user.has("is_vip") && user.get("is_vip").getAsBoolean()) vips.add(user.get("uid"));
            }
            return vips;
        });
        s.on("GET", "/common/locations", c -> {
            JsonArray locations = new JsonArray();
            for (JsonObject user : users(s, c)) {
                if (user.has("latest_location") && user.get("latest_location").isJsonObject()) {
                    JsonObject location = user.getAsJsonObject("latest_location").deepCopy();
                    location.add("uid", user.get("uid"));
                    locations.add(location);
                }
            }
            return locations;
        });
        s.on("GET", "/rooms/user_check", c -> {
            JsonArray live = new JsonArray();
            for (JsonObject user : users(s, c)) {
                if (user.has("room_live_id") && user.get("room_live_id").getAsLong() != 0) {
                    JsonObject check = new JsonObject();
                    check.add("uid", user.get("uid"));
                    check.add("room_id", user.get("room_live_id"));
                    live.add(check);
                }
            }
            return live;
        });
    }

    /** The chat settings' relations (BlacklistsApi, SelfInfoApi): blocks and mutes one user keeps on another. */
    static void registerRelations(ApiServer s) {
        s.on("POST", "/blacklists/", c -> {
            JsonObject blocked = publicUser(s.user(c.getLong("block_uid")));
            relate(s, "block", c.uid(), c.getLong("block_uid"), true);
            blocked.add("block_uid", blocked.get("uid"));
            return blocked;
        });
        s.on("DELETE", "/blacklists/{blocked_uid}", c -> {
            relate(s, "block", c.uid(), c.getLong("blocked_uid"), false);
            return new JsonObject();
        });
        s.on("PATCH", "/friendship/{uid}", c -> {
            relate(s, "mute", c.uid(), c.getLong("uid"), c.getInt("is_mute") == 1);
            return AuthRoutes.result(true);
        });
        s.on("GET", "/users/{uid}/settings", c -> {
            long me = c.uid(), other = c.getLong("uid");
            JsonObject setting = new JsonObject();
            setting.addProperty("has_block", related(s, "block", me, other));
            setting.addProperty("has_been_blocked", related(s, "block", other, me));
            setting.addProperty("is_mute", related(s, "mute", me, other));
            setting.addProperty("has_been_muted", related(s, "mute", other, me));
            return setting;
        });
    }

    static void relate(ApiServer s, String kind, long from, long to, boolean on) {
        Map<Long, JsonObject> table = s.table(kind);
        table.values().removeIf(r -> r.get("from").getAsLong() == from && r.get("to").getAsLong() == to);
        if (on) {
            JsonObject relation = new JsonObject();
            relation.addProperty("from", from);
            relation.addProperty("to", to);
            table.put(s.newId(), relation);
        }
    }

    static boolean related(ApiServer s, String kind, long from, long to) {
        for (JsonObject r : s.table(kind).values()) {
            if (r.get("from").getAsLong() == from && r.get("to").getAsLong() == to) return true;
        }
        return false;
    }

    /** The known users of the request's uids[] query. */
    static java.util.List<JsonObject> users(ApiServer s, ApiServer.Call c) {
        java.util.List<JsonObject> users = new java.util.ArrayList<>();
        for (String uid : c.url.queryParameterValues("uids[]")) {
            JsonObject user = s.users.get(Long.parseLong(uid));
            if (user != null) users.add(user);
        }
        return users;
    }

    /** A user as others see him: no credentials, phone or IM password. */
    static JsonObject publicUser(JsonObject user) {
        JsonObject copy = user.deepCopy();
        for (String secret : new String[]{"token", "mac_key", "im_password", "phone", "formatted_phone"}) {
            copy.remove(secret);
        }
        if (!copy.has("is_vip")) copy.addProperty("is_vip", false);
        return copy;
    }
}
