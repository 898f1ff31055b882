/*
 * Stand-in REST server (see ApiServer): profiles and their updates, follows, friendships, remarks, blocks, tags,
 * visitors, VIP status, online status, share cards and the own location and voice-chat price. Relations are records of the signed-in user
 * towards another; each user as returned carries the caller's relation to it.
 */
package standin.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.codec.digest.DigestUtils;

final class UserRoutes {

    private UserRoutes() {
    }

    /** Profile fields a user sets on PATCH /users/{uid}. */
    private static final String[] PROFILE = {"username", "gender", "country", "province", "city", "avatar_url",
            "signature", "birthday", "feature_images", "tags", "voice_url"};

    public static void register(ApiServer s) {
        Map<Long, JsonObject> follows = s.table("follow");         // uid follows to_uid
        Map<Long, JsonObject> requests = s.table("friend_request"); // uid asks friend_uid; status 1 sent, 3 accepted
        Map<Long, JsonObject> remarks = s.table("remark");
        Map<Long, JsonObject> blocks = s.table("block");
        Map<Long, JsonObject> visits = s.table("visit");

        // profiles
        s.on("GET", "/users/batch_info", c -> {
            JsonArray users = new JsonArray();
            for (String uid : c.url.queryParameterValues("uids[]")) {
                JsonObject user = s.users.get(Long.parseLong(uid));
                if (user != null) users.add(view(s, c.uid(), user));
            }
            return users;
        });
        s.on("GET", "/users/phone_or_id/{phone_or_id}", c -> view(s, c.uid(), find(s, c.get("phone_or_id"))));
        s.on("GET", "/users/id/{id}", c -> view(s, c.uid(), find(s, c.get("id"))));
        s.on("PATCH", "/users/{uid}", c -> {
            JsonObject me = own(c);
            set(c, me, PROFILE);
            if (me.has("birthday") && me.get("birthday").getAsString().length() == 10) {
                me.addProperty("birthday", me.get("birthday").getAsString() + " 00:00:00");
            }
            return view(s, c.uid(), me);
        });
        s.on("PATCH", "/users/{uid}/rename", c -> {
            own(c).addProperty("username", c.get("username"));
            return new JsonObject();
        });
        s.on("GET", "/users/{uid}/follow_count", c -> {
            long uid = c.getLong("uid");
            JsonObject count = new JsonObject();
            count.addProperty("follower_count", where(follows, "to_uid", uid).size());
            count.addProperty("following_count", where(follows, "uid", uid).size());
            return count;
        });
        s.on("GET", "/users/{uid}/tags", c -> {
            JsonObject tags = new JsonObject();
            JsonElement list = s.user(c.getLong("uid")).get("tags");
            tags.add("tags", list == null ? new JsonArray() : list);
            return tags;
        });
        s.on("POST", "/users/{uid}/tags", c -> {
            own(c).add("tags", c.json.get("tags"));
            return AuthRoutes.result(true);
        });
        s.on("POST", "/users/{uid}/location", c -> {
            JsonObject location = c.copy(new JsonObject(), "lat", "lon");
            location.addProperty("id", s.newId());
            location.addProperty("uid", c.uid());
            location.addProperty("updated_at", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
            own(c).add("latest_location", location);
            own(c).addProperty("country", c.get("country"));
            return location;
        });
        s.on("GET", "/users/{uid}/location", c -> {
            JsonElement location = s.user(c.getLong("uid")).get("latest_location");
            if (location == null) throw new ApiServer.ApiError(10004, "no location");
            return location;
        });
        // OnlineApi/UserInfoApi: 1 for a user who holds a session, 0 for others; uids come comma-separated
        s.on("POST", "/users/batch/status", c -> {
            JsonObject statuses = new JsonObject();
            for (String item : c.get("uids").split(",")) {
                String uid = item.trim();
                if (uid.matches("\\d+")) statuses.addProperty(uid, s.online(Long.parseLong(uid)) ? 1 : 0);
            }
            return statuses;
        });
        // PagoShareApi: a profile's share card, from the profile; the page is this server's address for the user
        s.on("GET", "/users/{uid}/share_info", c -> {
            JsonObject user = s.user(c.getLong("uid"));
            JsonObject share = new JsonObject();
            share.addProperty("url", s.url() + "users/" + user.get("uid").getAsLong());
            share.add("title", user.get("username"));
            share.add("thumb_url", user.get("avatar_url"));
            share.add("desc", user.get("signature"));
            return share;
        });
        s.on("POST", "/reports", c -> { // CommonApi: a report on a user, kept for review
            JsonObject report = c.copy(new JsonObject(), "reported_uid", "reason", "reason_detail", "reported_room_id",
                    "reported_feed_id");
            report.addProperty("uid", c.uid());
            report.addProperty("images", c.files.size());
            s.table("report").put(s.newId(), report);
            return new JsonObject();
        });
        s.on("POST", "/common/verify_text", c -> { // CommonApi: the content check; here any non-blank text passes
            JsonObject result = new JsonObject();
            result.addProperty("pass", c.get("text") != null && !c.get("text").trim().isEmpty());
            result.addProperty("warning", false);
            return result;
        });
        s.on("GET", "/common/locations", c -> { // ChallengeApi: the last locations users sent
            JsonArray locations = new JsonArray();
            for (String uid : c.url.queryParameterValues("uids[]")) {
                JsonObject user = s.users.get(Long.parseLong(uid));
                if (user != null && user.has("latest_location")) locations.add(user.get("latest_location"));
            }
            return locations;
        });
        s.on("PATCH", "/users/{uid}/voice_chat_price", c -> {
            own(c).addProperty("per_minute_amount", c.getInt("per_minute_amount"));
            return c.copy(new JsonObject(), "per_minute_amount");
        });
        s.on("GET", "/users/{uid}/voice_chat_price", c -> {
            JsonObject price = new JsonObject();
            JsonElement amount = s.user(c.getLong("uid")).get("per_minute_amount");
            price.addProperty("per_minute_amount", amount == null ? 0 : amount.getAsInt());
            return price;
        });

        // follows
        s.on("POST", "/followings/{uid}", c -> {
            follow(s, follows, c, c.getLong("uid"));
            return AuthRoutes.result(true);
        });
        // FollowApi.postAllFollow: follows each of uids[] and answers their ids, in the order asked
        s.on("POST", "/followings/batch", c -> {
            JsonArray followed = new JsonArray();
            for (String uid : c.getAll("uids[]")) {
                followed.add(follow(s, follows, c, Long.parseLong(uid)));
            }
            return followed;
        });
        s.on("DELETE", "/followings/{uid}", c -> {
            follows.values().remove(relation(follows, "uid", c.uid(), "to_uid", c.getLong("uid")));
            return new JsonObject();
        });
        s.on("DELETE", "/followers/{uid}", c -> {
            follows.values().remove(relation(follows, "uid", c.getLong("uid"), "to_uid", c.uid()));
            return new JsonObject();
        });
        s.on("GET", "/followings", c -> page(c, users(s, c.uid(), where(follows, "uid", c.uid()), "to_uid")));
        s.on("GET", "/followings/hash", c -> hash(where(follows, "uid", c.uid()), "to_uid"));
        s.on("GET", "/followers", c -> page(c, users(s, c.uid(), where(follows, "to_uid", c.uid()), "uid")));

        // friends
        s.on("POST", "/friendship/requests", c -> {
            long to = s.user(c.getLong("friend_uid")).get("uid").getAsLong();
            JsonObject theirs = relation(requests, "uid", to, "friend_uid", c.uid());
            JsonObject mine = relation(requests, "uid", c.uid(), "friend_uid", to);
            if (mine == null) {
                mine = c.copy(new JsonObject(), "channel");
                long id = s.newId();
                mine.addProperty("id", id);
                mine.addProperty("uid", c.uid());
                mine.addProperty("friend_uid", to);
                mine.addProperty("status", 1);
                requests.put(id, mine);
            }
            if (theirs != null) { // both asked: friends
                theirs.addProperty("status", 3);
                mine.addProperty("status", 3);
            }
            return mine;
        });
        s.on("PATCH", "/friendship/requests/{request_id}", c -> {
            JsonObject request = requests.get(c.getLong("request_id"));
            if (request == null || request.get("friend_uid").getAsLong() != c.uid()) {
                throw new ApiServer.ApiError(10004, "no such request");
            }
            request.addProperty("status", 3);
            return request;
        });
        s.on("GET", "/friendship", c -> page(c, friends(s, requests, c.uid())));
        s.on("GET", "/friendship/hash", c -> {
            JsonObject hash = new JsonObject();
            StringBuilder uids = new StringBuilder();
            for (JsonElement friend : friends(s, requests, c.uid())) {
                uids.append(friend.getAsJsonObject().get("uid").getAsLong());
            }
            hash.addProperty("hash", DigestUtils.md5Hex(uids.toString()));
            return hash;
        });
        s.on("DELETE", "/friendship/{friend_uid}", c -> {
            long other = c.getLong("friend_uid");
            requests.values().remove(relation(requests, "uid", c.uid(), "friend_uid", other));
            requests.values().remove(relation(requests, "uid", other, "friend_uid", c.uid()));
            return new JsonObject();
        });
        s.on("GET", "/friendship/new_friends", c -> {
            JsonArray records = new JsonArray();
            for (JsonObject request : where(requests, "friend_uid", c.uid())) {
                JsonObject record = request.deepCopy();
                record.add("user", view(s, c.uid(), s.user(request.get("uid").getAsLong())));
                records.add(record);
            }
            return page(c, records);
        });

        // remarks
        s.on("POST", "/remarks", c -> {
            long friend = c.getLong("friend_uid");
            JsonObject remark = relation(remarks, "owner", c.uid(), "uid", friend);
            if (remark == null) {
                remark = new JsonObject();
                remark.addProperty("owner", c.uid());
                remark.addProperty("uid", friend);
                remark.addProperty("alias_id", s.user(friend).get("alias_id").getAsInt());
                remarks.put(s.newId(), remark);
            }
            remark.addProperty("remark", c.get("remark"));
            return AuthRoutes.result(true);
        });
        s.on("GET", "/remarks", c -> page(c, array(where(remarks, "owner", c.uid()))));

        // blocks
        s.on("POST", "/blacklists/", c -> {
            long other = c.getLong("block_uid");
            JsonObject block = relation(blocks, "uid", c.uid(), "block_uid", other);
            if (block == null) {
                block = public_(s.user(other));
                long id = s.newId();
                block.addProperty("id", id);
                block.addProperty("uid", c.uid());
                block.addProperty("block_uid", other);
                blocks.put(id, block);
            }
            return block;
        });
        s.on("DELETE", "/blacklists/{blocked_uid}", c -> {
            blocks.values().remove(relation(blocks, "uid", c.uid(), "block_uid", c.getLong("blocked_uid")));
            return new JsonObject();
        });
        s.on("GET", "/users/block_list", c -> {
            long lastId = c.getLong("last_id");
            int limit = c.getInt("limit") > 0 ? c.getInt("limit") : 20;
            JsonArray users = new JsonArray();
            long last = 0;
            for (Map.Entry<Long, JsonObject> e : blocks.entrySet()) {
                if (e.getKey() <= lastId || users.size() >= limit) continue;
                if (e.getValue().get("uid").getAsLong() != c.uid()) continue;
                JsonObject user = e.getValue().deepCopy();
                user.addProperty("uid", user.get("block_uid").getAsLong());
                users.add(user);
                last = e.getKey();
            }
            JsonObject list = new JsonObject();
            list.addProperty("last_id", last);
            list.add("users", users);
            return list;
        });
        s.on("GET", "/friendship/mute/list", c -> {
            JsonObject result = new JsonObject();
            result.add("uids", new JsonArray());
            return result;
        });

        // visitors
        s.on("POST", "/users/visitors", c -> {
            long visited = c.getLong("visited_uid");
            if (visited != c.uid()) {
                JsonObject visit = c.copy(new JsonObject(), "visited_uid", "visited_timestamp");
                visit.addProperty("uid", c.uid());
                visit.addProperty("unread", true);
                visits.put(s.newId(), visit);
            }
            return AuthRoutes.result(true);
        });
        s.on("GET", "/users/{uid}/visitor_statistics", c -> {
            List<JsonObject> mine = where(visits, "visited_uid", c.getLong("uid"));
            JsonObject statistics = new JsonObject();
            statistics.addProperty("visitor_count", mine.size());
            statistics.addProperty("visitor_newly_count", (int) mine.stream().filter(v -> v.get("unread").getAsBoolean()).count());
            return statistics;
        });
        s.on("GET", "/users/visitors", c -> {
            JsonArray list = new JsonArray();
            for (JsonObject visit : where(visits, "visited_uid", c.uid())) {
                visit.addProperty("unread", false);
                JsonObject visitor = public_(s.user(visit.get("uid").getAsLong()));
                visitor.addProperty("is_vip", visitor.has("is_vip") && visitor.get("is_vip").getAsBoolean());
                for (String text : new String[]{"avatar_url", "signature", "country"}) {
                    if (!visitor.has(text)) visitor.addProperty(text, ""); // the visitor list always has these
                }
                if (!visitor.has("exp")) visitor.addProperty("exp", 0);
                visitor.add("visited_timestamp", visit.get("visited_timestamp"));
                list.add(visitor);
            }
            JsonObject accessors = new JsonObject();
            accessors.addProperty("page", 1);
            accessors.addProperty("total_page", 1);
            accessors.addProperty("count", list.size());
            accessors.add("list", list);
            return accessors;
        });

        // VIP status: what the account record holds (set only by a purchase the server has taken)
        s.on("GET", "/vip/check", c -> {
            JsonArray vips = new JsonArray();
            for (String uid : c.url.queryParameterValues("uids[]")) {
                JsonObject user = s.users.get(Long.parseLong(uid));
                if (user != null && user.has("is_vip") && user.get("is_vip").getAsBoolean()) vips.add(Long.parseLong(uid));
            }
            return vips;
        });
        // VipInfo: the expiry ("yyyy-MM-dd HH:mm:ss") and the seconds left, "" and "0" for a user who is not VIP
        s.on("GET", "/vip/status", c -> {
            JsonObject status = new JsonObject();
            JsonObject me = c.me();
            boolean vip = me.has("is_vip") && me.get("is_vip").getAsBoolean() && me.has("vip_expire_at");
            String expireAt = vip ? me.get("vip_expire_at").getAsString() : "";
            long left = vip ? java.time.Duration.between(java.time.LocalDateTime.now(), java.time.LocalDateTime.parse(expireAt,
                    java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))).getSeconds() : 0;
            status.addProperty("expire_at", expireAt);
            status.addProperty("time_remaining", String.valueOf(Math.max(0, left)));
            return status;
        });
        // after /users/batch_info, /users/block_list and /users/visitors, which it would match too
        s.on("GET", "/users/{uid}", c -> view(s, c.uid(), s.user(c.getLong("uid"))));
    }

    /** Copies the request values that are present and not null into a record. */
    static JsonObject set(ApiServer.Call c, JsonObject into, String... names) {
        for (String name : names) {
            if (c.json != null ? c.json.has(name) && !c.json.get(name).isJsonNull() : c.get(name) != null) c.copy(into, name);
        }
        return into;
    }

    /** The signed-in user's own record; another's is refused. */
    private static JsonObject own(ApiServer.Call c) {
        if (c.getLong("uid") != c.uid()) throw new ApiServer.ApiError(10006, "not allowed");
        return c.me();
    }

    /** A user by id or phone. */
    private static JsonObject find(ApiServer s, String idOrPhone) {
        for (JsonObject user : s.users.values()) {
            if (idOrPhone.equals(user.get("id").getAsString()) || idOrPhone.equals(user.get("alias_id").getAsString())
                    || (user.has("phone") && idOrPhone.equals(user.get("phone").getAsString()))) {
                return user;
            }
        }
        throw new ApiServer.ApiError(10004, "no such user");
    }

    /**
     * A user as others see him, the one shape every route file answers users in: without the account's secrets
     * (and coin balance), with the fields the app's user models can't go without.
     */
    static JsonObject public_(JsonObject user) {
        JsonObject copy = user.deepCopy();
        for (String secret : new String[]{"token", "mac_key", "im_password", "phone", "formatted_phone", "coin"}) {
            copy.remove(secret);
        }
        if (!copy.has("username") || copy.get("username").isJsonNull()) copy.addProperty("username", "");
        if (!copy.has("is_vip")) copy.addProperty("is_vip", false);
        if (!copy.has("birthday")) copy.addProperty("birthday", "2000-01-01 00:00:00");
        return copy;
    }

    /** A user as the caller sees it: with the caller's follows, friendship and requests towards it. */
    static JsonObject view(ApiServer s, long me, JsonObject user) {
        long uid = user.get("uid").getAsLong();
        JsonObject view = me == uid ? user.deepCopy() : public_(user);
        Map<Long, JsonObject> follows = s.table("follow");
        Map<Long, JsonObject> requests = s.table("friend_request");
        JsonObject fromMe = relation(requests, "uid", me, "friend_uid", uid);
        JsonObject toMe = relation(requests, "uid", uid, "friend_uid", me);
        // both name the caller's follow of this user: the app reads is_follower as "I follow them"
        view.addProperty("has_followed", relation(follows, "uid", me, "to_uid", uid) != null);
        view.addProperty("is_follower", relation(follows, "uid", me, "to_uid", uid) != null);
        view.addProperty("is_friend", isFriend(fromMe) || isFriend(toMe));
        if (fromMe != null) view.add("from_me_friendship_request", fromMe);
        if (toMe != null) view.add("to_me_friendship_request", toMe);
        if (!view.has("is_vip")) view.addProperty("is_vip", false);
        view.remove("is_new");
        return view;
    }

    private static boolean isFriend(JsonObject request) {
        return request != null && request.get("status").getAsInt() == 3;
    }

    private static JsonArray friends(ApiServer s, Map<Long, JsonObject> requests, long me) {
        java.util.Set<Long> uids = new java.util.LinkedHashSet<>();
        for (JsonObject request : requests.values()) {
            if (!isFriend(request)) continue;
            if (request.get("uid").getAsLong() == me) uids.add(request.get("friend_uid").getAsLong());
            if (request.get("friend_uid").getAsLong() == me) uids.add(request.get("uid").getAsLong());
        }
        JsonArray friends = new JsonArray();
        for (long uid : uids) friends.add(view(s, me, s.user(uid)));
        return friends;
    }

    static JsonObject relation(Map<Long, JsonObject> table, String from, long fromUid, String to, long toUid) {
        for (JsonObject r : table.values()) {
            if (r.get(from).getAsLong() == fromUid && r.get(to).getAsLong() == toUid) return r;
        }
        return null;
    }

    static List<JsonObject> where(Map<Long, JsonObject> table, String name, long value) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject r : table.values()) {
            if (r.has(name) && r.get(name).getAsLong() == value) found.add(r);
        }
        return found;
    }

    private static JsonArray array(List<JsonObject> records) {
        JsonArray array = new JsonArray();
        records.forEach(array::add);
        return array;
    }

    private static JsonArray users(ApiServer s, long me, List<JsonObject> relations, String uidName) {
        JsonArray users = new JsonArray();
        for (JsonObject r : relations) {
            JsonObject user = view(s, me, s.user(r.get(uidName).getAsLong()));
            if (r.has("channel")) user.add("channel", r.get("channel"));
            users.add(user);
        }
        return users;
    }

    private static JsonObject hash(List<JsonObject> relations, String uidName) {
        StringBuilder uids = new StringBuilder();
        for (JsonObject r : relations) uids.append(r.get(uidName).getAsLong());
        JsonObject hash = new JsonObject();
        hash.addProperty("hash", DigestUtils.md5Hex(uids.toString()));
        return hash;
    }

    /** A page of {next, data}: page counts from 1, next is 0 after the last page. */
    static JsonObject page(ApiServer.Call c, JsonArray all) {
        int page = Math.max(1, c.getInt("page"));
        int count = c.getInt("count") > 0 ? c.getInt("count") : 20;
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * count; i < Math.min(all.size(), page * count); i++) data.add(all.get(i));
        JsonObject paged = new JsonObject();
        paged.addProperty("next", page * count < all.size() ? page + 1 : 0);
        paged.add("data", data);
        return paged;
    }

    /** The caller follows the user (once), with the request's channel; returns the followed uid. */
    private static long follow(ApiServer s, Map<Long, JsonObject> follows, ApiServer.Call c, long uid) {
        long to = s.user(uid).get("uid").getAsLong();
        if (relation(follows, "uid", c.uid(), "to_uid", to) == null) {
            JsonObject follow = c.copy(new JsonObject(), "channel");
            follow.addProperty("uid", c.uid());
            follow.addProperty("to_uid", to);
            follows.put(s.newId(), follow);
        }
        return to;
    }
}
