/*
 * Stand-in REST server (see ApiServer): the routes the chat, call, red-envelope and sharing screens call.
 */
package standin.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Map;

public final class ChatRoutes {

    private ChatRoutes() {
    }

    public static void register(ApiServer s) {
        registerRelations(s);
        registerCallOrders(s);
        registerRedEnvelopes(s);
        // Recommended people for the chat tab (ChallengeApi): the other users whose location is known, blocked ones
        // left out, 20 a page.
        s.on("GET", "/recommendations/users", c -> {
            long me = c.uid();
            int page = Math.max(1, c.getInt("page"));
            JsonArray list = new JsonArray();
            int index = 0;
            for (JsonObject user : s.users.values()) {
                long uid = user.get("uid").getAsLong();
                if (uid == me || !user.has("latest_location") || blocked(s, me, uid) || blocked(s, uid, me)) {
                    continue;
                }
                if (index++ / 20 + 1 != page) continue;
                JsonObject recommended = UserRoutes.public_(user);
                recommended.add("location", user.get("latest_location"));
                for (String text : new String[]{"avatar_url", "signature"}) {
                    if (!recommended.has(text)) recommended.addProperty(text, "");
                }
                if (!recommended.has("room_live_id")) recommended.addProperty("room_live_id", 0);
                list.add(recommended);
            }
            return list;
        });

    }

    /** The chat settings' mutes (SelfInfoApi); blocks are the users' routes' (BlacklistsApi). */
    static void registerRelations(ApiServer s) {
        s.on("PATCH", "/friendship/{uid}", c -> {
            relate(s, "mute", c.uid(), c.getLong("uid"), c.getInt("is_mute") == 1);
            return AuthRoutes.result(true);
        });
    }

    /** Another user's settings as one user sees them (SelfInfoApi.getUserSetting): blocks and mutes either way. */
    static JsonObject relations(ApiServer s, long me, long other) {
        JsonObject setting = new JsonObject();
        setting.addProperty("has_block", blocked(s, me, other));
        setting.addProperty("has_been_blocked", blocked(s, other, me));
        setting.addProperty("is_mute", related(s, "mute", me, other));
        setting.addProperty("has_been_muted", related(s, "mute", other, me));
        return setting;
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

    static boolean blocked(ApiServer s, long from, long to) {
        return UserRoutes.relation(s.table("block"), "uid", from, "block_uid", to) != null;
    }

    static boolean related(ApiServer s, String kind, long from, long to) {
        for (JsonObject r : s.table(kind).values()) {
            if (r.get("from").getAsLong() == from && r.get("to").getAsLong() == to) return true;
        }
        return false;
    }

    /**
     * Paid voice calls (PayCallApi): the caller opens an order at the callee's per-minute price (his user record's
     * "per_minute_amount", as his price setting patches it); status 1 starts it, status 2 ends it and charges each
     * started minute to the caller, as points to the callee.
     */
    static void registerCallOrders(ApiServer s) {
        DateTimeFormatter format = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
        s.on("POST", "/pay_voice_chat_orders", c -> {
            JsonObject acceptor = s.user(c.getLong("acceptor_uid"));
            long id = s.newId();
            JsonObject order = new JsonObject();
            order.addProperty("id", id);
            order.addProperty("initiator_uid", c.uid());
            order.add("acceptor_uid", acceptor.get("uid"));
            order.addProperty("acceptor_price", acceptor.has("per_minute_amount") ? acceptor.get("per_minute_amount").getAsInt() : 0);
            order.addProperty("initiator_consume_coin", 0);
            order.addProperty("acceptor_income_point", 0);
            order.addProperty("status", 0);
            order.addProperty("created_at", LocalDateTime.now().format(format));
            order.addProperty("updated_at", LocalDateTime.now().format(format));
            s.table("call_order").put(id, order);
            return order;
        });
        s.on("GET", "/pay_voice_chat_orders/{order_id}", c -> callOrder(s, c));
        s.on("POST", "/pay_voice_chat_orders/{order_id}/keep_alive", c -> {
            if (callOrder(s, c).get("status").getAsInt() == 2) throw new ApiServer.ApiError(21304, "call ended");
            return AuthRoutes.result(true);
        });
        s.on("PATCH", "/pay_voice_chat_orders/{order_id}", c -> {
            JsonObject order = callOrder(s, c);
            int status = c.getInt("status");
            String now = LocalDateTime.now().format(format);
            if (order.get("status").getAsInt() == 2) throw new ApiServer.ApiError(21302, "call ended");
            if (status == 1) order.addProperty("start_at", now);
            if (status == 2) {
                String start = order.has("start_at") ? order.get("start_at").getAsString() : now;
                long seconds = Duration.between(LocalDateTime.parse(start, format), LocalDateTime.parse(now, format)).getSeconds();
                int coins = (int) ((seconds + 59) / 60) * order.get("acceptor_price").getAsInt();
                order.addProperty("start_at", start);
                order.addProperty("end_at", now);
                order.addProperty("end_uid", c.uid());
                order.addProperty("initiator_consume_coin", coins);
                order.addProperty("acceptor_income_point", coins);
            }
            order.addProperty("status", status);
            order.addProperty("updated_at", now);
            return order;
        });
    }

    /**
     * Group red envelopes (RedEnvelopesApi). The fields arrive by their wire names as the send screen fills them
     * (coin_amount, count, bean, content, type); "type", when sent, is the number of shares, else the envelope is
     * one share. The coins are split evenly, the last share taking the rest. The sender pays them on sending (as for a
     * room envelope, LiveRoutes.pay), each snatch credits its share.
     */
    static void registerRedEnvelopes(ApiServer s) {
        DateTimeFormatter format = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
        s.on("POST", "/red_envelopes/group", c -> {
            LiveRoutes.pay(s, c.me(), c.getInt("coin_amount"));
            long id = s.newId();
            JsonObject envelope = new JsonObject();
            envelope.addProperty("id", id);
            envelope.addProperty("uid", c.uid());
            envelope.add("user", UserRoutes.public_(c.me()));
            envelope.addProperty("content", c.get("content"));
            envelope.addProperty("coin_amount", c.getInt("coin_amount"));
            envelope.addProperty("shares", c.get("type") == null ? 1 : c.getInt("type"));
            envelope.addProperty("status", 0);
            envelope.addProperty("is_following", 0);
            envelope.addProperty("is_custom", 0);
            envelope.add("snatches", new JsonArray());
            s.table("red_envelope").put(id, envelope);
            return envelopeFor(envelope, c.uid());
        });
        s.on("GET", "/red_envelopes/{id}", c -> envelopeFor(envelope(s, c), c.uid()));
        s.on("POST", "/red_envelopes/group/{id}/snatch", c -> {
            JsonObject envelope = envelope(s, c);
            JsonArray snatches = envelope.getAsJsonArray("snatches");
            if (envelopeFor(envelope, c.uid()).has("snatch_record")) throw new ApiServer.ApiError(22803, "already snatched");
            int shares = envelope.get("shares").getAsInt(), amount = envelope.get("coin_amount").getAsInt();
            if (snatches.size() >= shares) throw new ApiServer.ApiError(22806, "snatched out");
            JsonObject snatch = new JsonObject();
            snatch.addProperty("uid", c.uid());
            snatch.add("user", UserRoutes.public_(c.me()));
            snatch.addProperty("coin_amount", snatches.size() == shares - 1 ? amount - amount / shares * (shares - 1) : amount / shares);
            snatch.addProperty("is_best", 0);
            snatch.addProperty("created_at", LocalDateTime.now().format(format));
            snatches.add(snatch);
            LiveRoutes.credit(c.me(), snatch.get("coin_amount").getAsInt());
            if (snatches.size() == shares) envelope.addProperty("status", 1);
            return envelopeFor(envelope, c.uid());
        });
        s.on("GET", "/red_envelopes/{id}/snatch_records", c -> {
            JsonObject envelope = envelope(s, c);
            JsonObject info = new JsonObject();
            info.add("count", new com.google.gson.JsonPrimitive(envelope.getAsJsonArray("snatches").size()));
            info.add("total_count", envelope.get("shares"));
            info.add("coin_amount", envelope.get("coin_amount"));
            JsonObject list = new JsonObject();
            list.add("snatch_info", info);
            list.add("snatch_list", envelope.get("snatches"));
            return list;
        });
    }

    static JsonObject envelope(ApiServer s, ApiServer.Call c) {
        JsonObject envelope = s.table("red_envelope").get(c.getLong("id"));
        if (envelope == null) throw new ApiServer.ApiError(21200, "no such red envelope");
        return envelope;
    }

    /** The envelope as one user sees it: his own share, if he has one, and whether he can still snatch. */
    static JsonObject envelopeFor(JsonObject envelope, long uid) {
        JsonObject seen = envelope.deepCopy();
        seen.remove("snatches");
        seen.remove("shares");
        for (com.google.gson.JsonElement e : envelope.getAsJsonArray("snatches")) {
            JsonObject snatch = e.getAsJsonObject();
            if (snatch.get("uid").getAsLong() == uid) {
                JsonObject record = new JsonObject();
                record.add("red_envelope_id", envelope.get("id"));
                record.add("coin_amount", snatch.get("coin_amount"));
                seen.add("snatch_record", record);
            }
        }
        seen.addProperty("can_be_snatched", !seen.has("snatch_record") && envelope.get("status").getAsInt() == 0);
        return seen;
    }

    static JsonObject callOrder(ApiServer s, ApiServer.Call c) {
        JsonObject order = s.table("call_order").get(c.getLong("order_id"));
        if (order == null) throw new ApiServer.ApiError(21301, "no such call order");
        long me = c.uid();
        if (order.get("initiator_uid").getAsLong() != me && order.get("acceptor_uid").getAsLong() != me) {
            throw new ApiServer.ApiError(21301, "not your call order");
        }
        return order;
    }
}
