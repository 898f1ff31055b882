/*
 * Stand-in REST server (see ApiServer): live voice rooms (ScreenLiveApi) and the gift and coin endpoints of
 * SelfInfoApi. Rooms are what hosts created; their eight seats, the viewers who entered, the gift ranks and the
 * coin balances change with the requests. The gift catalogue is the server's own product list.
 */
package standin.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Registers the live-room, red-envelope, gift and coin routes on the ApiServer. Rooms and their
 * seat state live in its tables, while viewers, gift ranks and per-receiver totals are maps made
 * here and filled for a room only by POST /rooms, which every room in the table comes from. Only a
 * room with status 1 counts as living for the lists, for entering and for envelopes. Seat changes,
 * a room's end and envelope events reach the room's sockets through s.roomFrame. Coins move
 * through pay, which answers 27001 when the balance is short, and credit. Emoticons, continents
 * and cash records give fixed empty or false values here.
 */
final class LiveRoutes {

    /** A voice room has this many seats besides the host's. */
    static final int SEATS = 8;
    static final int ERR_NO_ROOM = 22401;
    static final int ERR_NO_COINS = 27001;
    static final int ERR_ROOM_CLOSED = 20602;

    private LiveRoutes() {
    }

    public static void register(ApiServer s) {
        Map<Long, JsonObject> rooms = s.table("room");
        // per room: the ChatInfo the seats request answers, the viewers inside, coins sent by each user
        Map<Long, JsonObject> seats = s.table("room_seats");
        Map<Long, Set<Long>> viewers = new LinkedHashMap<>();
        Map<Long, Map<Long, Long>> ranks = new LinkedHashMap<>();
        // per room and receiver: coins sent by each user to that receiver
        Map<Long, Map<Long, Map<Long, Long>>> received = new LinkedHashMap<>();
        List<JsonObject> gifts = catalogue();

        s.on("POST", "/rooms", c -> {
            // a user has one room: starting again re-opens it, with the new title and cover, emptied
            long uid = c.uid();
            long id = 0;
            for (JsonObject room : rooms.values()) {
                if (room.get("uid").getAsLong() == uid) id = room.get("id").getAsLong();
            }
            if (id == 0) id = s.newId();
            JsonObject room = c.copy(new JsonObject(), "title", "list_image_url", "mode", "orientation", "tag", "country",
                    "lat", "lon");
            room.addProperty("id", id);
            room.addProperty("uid", uid);
            room.addProperty("status", 0);
            // the room socket's host, which the socket stand-in announces in this property when it runs
            room.addProperty("chat_server", System.getProperty("ws.chat.server", ""));
            room.add("agora_token", token(id, uid).get("agora_token"));
            room.add("user", UserRoutes.public_(s.user(uid)));
            room.addProperty("created_at", System.currentTimeMillis());
            rooms.put(id, room);
            JsonObject chat = new JsonObject();
            chat.addProperty("owner_user_gift_rank_score", 0);
            JsonArray list = new JsonArray();
            for (int i = 1; i <= SEATS; i++) {
                list.add(seat("seat_" + i, 0, null));
            }
            chat.add("seat_list", list);
            seats.put(id, chat);
            viewers.put(id, new LinkedHashSet<>());
            ranks.put(id, new LinkedHashMap<>());
            received.put(id, new LinkedHashMap<>());
            return view(s, room, seats, viewers);
        });
        s.on("GET", "/rooms/my", c -> {
            long uid = c.uid();
            JsonObject mine = null;
            for (JsonObject room : rooms.values()) {
                if (room.get("uid").getAsLong() == uid) mine = room;
            }
            return mine == null ? new JsonObject() : view(s, mine, seats, viewers);
        });
        s.on("GET", "/rooms/batch_info", c -> {
            JsonArray out = new JsonArray();
            for (String id : c.url.queryParameterValues("room_ids[]")) {
                JsonObject room = id != null && id.matches("\\d+") ? rooms.get(Long.parseLong(id)) : null;
                if (room != null) out.add(view(s, room, seats, viewers));
            }
            return out;
        });
        s.on("GET", "/rooms/user_check", c -> {
            JsonArray out = new JsonArray();
            for (String uid : c.url.queryParameterValues("uids[]")) {
                JsonObject room = living(rooms, Long.parseLong(uid));
                if (room == null) continue;
                JsonObject check = new JsonObject();
                check.addProperty("uid", Long.parseLong(uid));
                check.addProperty("room_id", room.get("id").getAsLong());
                out.add(check);
            }
            return out;
        });
        s.on("GET", "/rooms/has_user", c -> {
            JsonObject out = new JsonObject();
            boolean in = false;
            for (JsonObject user : s.users.values()) {
                if (user.get("alias_id").getAsInt() == c.getInt("alias_id")) {
                    Set<Long> inside = viewers.get(c.getLong("room_id"));
                    in = inside != null && inside.contains(user.get("uid").getAsLong());
                }
            }
            out.addProperty("in_room", in);
            return out;
        });
        s.on("GET", "/rooms/random_info", c -> {
            for (JsonObject room : rooms.values()) {
                if (isLiving(room) && room.get("id").getAsLong() != c.getLong("current_room_id")) {
                    return view(s, room, seats, viewers);
                }
            }
            throw new ApiServer.ApiError(ERR_NO_ROOM, "no live room");
        });
        s.on("GET", "/rooms/batch_random_info", c -> {
            JsonArray out = new JsonArray();
            for (JsonObject room : rooms.values()) {
                if (isLiving(room) && room.get("id").getAsLong() != c.getLong("current_room_id")
                        && out.size() < Math.max(1, c.getInt("count"))) {
                    out.add(view(s, room, seats, viewers));
                }
            }
            return out;
        });
        // lists: living rooms, the most watched first
        ApiServer.Handler summaries = c -> {
            JsonArray out = new JsonArray();
            String country = c.get("country");
            for (JsonObject room : hot(rooms, viewers)) {
                if (country != null && !country.isEmpty() && !country.equals(str(room, "country"))) continue;
                out.add(summary(room, out.size()));
            }
            return out;
        };
        s.on("GET", "/rooms", summaries);
        s.on("GET", "/common/live_rooms", summaries);
        s.on("GET", "/rooms/explore_list", c -> {
            JsonArray out = new JsonArray();
            String country = c.get("country");
            for (JsonObject room : hot(rooms, viewers)) {
                if (country == null || country.isEmpty() || country.equals(str(room, "country"))) {
                    out.add(view(s, room, seats, viewers));
                }
            }
            return out;
        });
        s.on("GET", "/followings/rooms", c -> {
            long uid = c.uid();
            JsonArray out = new JsonArray();
            for (JsonObject room : hot(rooms, viewers)) {
                if (follows(s, uid, room.get("uid").getAsLong())) {
                    JsonObject item = view(s, room, seats, viewers);
                    item.addProperty("is_following", true);
                    out.add(item);
                }
            }
            return page(out, c.getInt("page"), c.getInt("count"));
        });
        s.on("GET", "/rooms/countries", c -> {
            Map<String, JsonArray> byContinent = new LinkedHashMap<>();
            for (JsonObject country : countries(rooms, viewers)) {
                byContinent.computeIfAbsent(str(country, "continent"), k -> new JsonArray()).add(country);
            }
            JsonArray out = new JsonArray();
            byContinent.forEach((continent, list) -> {
                JsonObject area = new JsonObject();
                area.addProperty("continent", continent);
                area.add("countries", list);
                out.add(area);
            });
            return out;
        });
        s.on("GET", "/recommendations/room_countries", c -> {
            JsonArray out = new JsonArray();
            countries(rooms, viewers).forEach(out::add);
            return out;
        });
        s.on("GET", "/rooms/countries/{country_code}", c -> {
            String code = c.get("country_code");
            JsonObject out = new JsonObject();
            out.add("country_info", country(code));
            JsonArray list = new JsonArray();
            for (JsonObject room : hot(rooms, viewers)) {
                if (code.equals(str(room, "country"))) list.add(summary(room, list.size()));
            }
            out.add("list", list);
            return out;
        });
        // recommendation to the moments square: a few times a day, one at a time
        s.on("GET", "/rooms/feed_square/recommendation_rooms_all", c -> {
            List<JsonObject> recommended = new ArrayList<>();
            for (JsonObject room : rooms.values()) {
                if (isLiving(room) && room.has("recommended_at")) recommended.add(room);
            }
            recommended.sort((a, b) -> Long.compare(b.get("recommended_at").getAsLong(), a.get("recommended_at").getAsLong()));
            JsonArray out = new JsonArray();
            for (JsonObject room : recommended) out.add(view(s, room, seats, viewers));
            return out;
        });
        s.on("GET", "/rooms/{room_id}/feed_square/recommendation_times", c -> times(room(rooms, c)));
        s.on("POST", "/rooms/{room_id}/feed_square/recommendation", c -> {
            JsonObject room = room(rooms, c);
            if (room.get("uid").getAsLong() != c.uid()) throw new ApiServer.ApiError(22403, "not the host");
            if (room.has("recommended_at")) throw new ApiServer.ApiError(29102, "already recommended");
            if (times(room).get("remaining_times").getAsInt() == 0) throw new ApiServer.ApiError(29101, "no times left");
            room.addProperty("recommended_at", System.currentTimeMillis());
            room.addProperty("recommend_count", num(room, "recommend_count") + 1);
            return times(room);
        });
        s.on("POST", "/rooms/agora/token", c -> token(c.getLong("room_id"), c.getLong("uid")));
        s.on("GET", "/rooms/{room_id}", c -> view(s, room(rooms, c), seats, viewers));
        s.on("PATCH", "/rooms/{room_id}", c -> {
            JsonObject room = room(rooms, c);
            if (room.get("uid").getAsLong() != c.uid()) throw new ApiServer.ApiError(22403, "not the host");
            c.copy(room, "status", "title", "tag", "list_image_url", "room_description", "room_background_url", "mode");
            if (c.getInt("set_password") == 1) room.addProperty("room_password", c.get("room_password"));
            if (c.getInt("set_password") == 2) room.remove("room_password");
            if (room.get("status").getAsInt() == 2) {
                room.addProperty("duration", (System.currentTimeMillis() - room.get("created_at").getAsLong()) / 1000);
                // the room's socket tells everyone inside that it has ended
                JsonObject end = new JsonObject();
                end.addProperty("type", "room_end");
                s.roomFrame.accept(room.get("id").getAsLong(), end);
            }
            return new JsonObject();
        });
        s.on("POST", "/rooms/{room_id}/enter", c -> {
            JsonObject room = room(rooms, c);
            if (!isLiving(room)) throw new ApiServer.ApiError(ERR_NO_ROOM, "the room has ended");
            long uid = c.uid();
            if (!viewers.get(room.get("id").getAsLong()).add(uid) || uid == room.get("uid").getAsLong()) {
                // the host and a viewer coming back are not counted again
            } else {
                room.addProperty("total_user_count", num(room, "total_user_count") + 1);
            }
            JsonObject config = new JsonObject();
            config.addProperty("room_gift_rank_score", score(ranks, room, uid));
            config.addProperty("is_follower", follows(s, uid, room.get("uid").getAsLong()));
            return config;
        });
        s.on("GET", "/rooms/{room_id}/seats", c -> seats.get(room(rooms, c).get("id").getAsLong()));
        s.on("PATCH", "/rooms/{room_id}/seat_up", c -> {
            JsonObject room = room(rooms, c);
            long uid = c.uid();
            JsonArray list = seats.get(room.get("id").getAsLong()).getAsJsonArray("seat_list");
            for (JsonElement e : list) {
                if (e.getAsJsonObject().has("uid") && e.getAsJsonObject().get("uid").getAsLong() == uid) {
                    return e;
                }
            }
            for (int i = 0; i < list.size(); i++) {
                JsonObject seat = list.get(i).getAsJsonObject();
                if (seat.get("status").getAsInt() == 0) {
                    JsonObject taken = seat(str(seat, "seat_id"), 1, UserRoutes.public_(s.user(uid)));
                    taken.addProperty("room_user_gift_rank_score", score(ranks, room, uid));
                    list.set(i, taken);
                    seatChanged(s, room, "up", taken);
                    return taken;
                }
            }
            throw new ApiServer.ApiError(22402, "no free seat");
        });
        s.on("PATCH", "/rooms/{room_id}/seat/{seat_id}", c -> {
            JsonObject room = room(rooms, c);
            long uid = c.uid();
            JsonObject chat = seats.get(room.get("id").getAsLong());
            JsonArray list = chat.getAsJsonArray("seat_list");
            boolean manages = uid == room.get("uid").getAsLong()
                    || chat.has("manager") && chat.get("manager").getAsLong() == uid;
            for (int i = 0; i < list.size(); i++) {
                JsonObject seat = list.get(i).getAsJsonObject();
                if (!c.get("seat_id").equals(str(seat, "seat_id"))) continue;
                boolean own = seat.has("uid") && seat.get("uid").getAsLong() == uid;
                String action = c.get("action");
                if (!own && !manages && !"up".equals(action)) throw new ApiServer.ApiError(22403, "not allowed");
                switch (action) {
                    case "down":
                    case "kick":
                        seat = seat(str(seat, "seat_id"), 0, null);
                        break;
                    case "lock":
                        seat = seat(str(seat, "seat_id"), 2, null);
                        break;
                    case "open":
                        seat = seat(str(seat, "seat_id"), 0, null);
                        break;
                    case "voice_off":
                    case "user_voice_off":
                        seat.addProperty("voice_status", 1);
                        break;
                    case "voice_on":
                    case "user_voice_on":
                        seat.addProperty("voice_status", 0);
                        break;
                    case "up":
                        if (seat.get("status").getAsInt() != 0) throw new ApiServer.ApiError(22402, "the seat is taken");
                        seat = seat(str(seat, "seat_id"), 1, UserRoutes.public_(s.user(uid)));
                        seat.addProperty("room_user_gift_rank_score", score(ranks, room, uid));
                        break;
                    default:
                        throw new ApiServer.ApiError(10001, "unknown action");
                }
                list.set(i, seat);
                seatChanged(s, room, action, seat);
                return seat;
            }
            throw new ApiServer.ApiError(10001, "no such seat");
        });
        s.on("POST", "/rooms/{room_id}/kick/{uid}", c -> {
            JsonObject room = room(rooms, c);
            JsonObject chat = seats.get(room.get("id").getAsLong());
            long me = c.uid();
            if (me != room.get("uid").getAsLong() && !(chat.has("manager") && chat.get("manager").getAsLong() == me)) {
                throw new ApiServer.ApiError(22403, "not allowed");
            }
            long kicked = c.getLong("uid");
            viewers.get(room.get("id").getAsLong()).remove(kicked);
            JsonArray list = chat.getAsJsonArray("seat_list");
            for (int i = 0; i < list.size(); i++) {
                JsonObject seat = list.get(i).getAsJsonObject();
                if (seat.has("uid") && seat.get("uid").getAsLong() == kicked) {
                    list.set(i, seat(str(seat, "seat_id"), 0, null));
                    seatChanged(s, room, "kick", list.get(i).getAsJsonObject());
                }
            }
            return new JsonObject();
        });
        s.on("POST", "/rooms/{room_id}/manager", c -> {
            JsonObject room = room(rooms, c);
            if (room.get("uid").getAsLong() != c.uid()) throw new ApiServer.ApiError(22403, "not the host");
            seats.get(room.get("id").getAsLong()).addProperty("manager", c.getLong("uid"));
            return AuthRoutes.result(true);
        });
        s.on("GET", "/rooms/{room_id}/gift_rank", c -> rank(s, ranks.get(room(rooms, c).get("id").getAsLong()),
                c.get("count") == null ? Integer.MAX_VALUE : c.getInt("count")));
        s.on("GET", "/rooms/{room_id}/gift_rank/{uid}", c -> rank(s, received.get(room(rooms, c).get("id").getAsLong())
                .getOrDefault(c.getLong("uid"), new LinkedHashMap<>()), Integer.MAX_VALUE));
        // a user's rank (the room's rank icon): who sent the user gifts in rooms this week or today
        s.on("GET", "/rooms/users/{uid}/rank/weekly", c -> userRank(s, c, LocalDate.now().with(DayOfWeek.MONDAY)));
        s.on("GET", "/rooms/users/{uid}/rank/daily", c -> userRank(s, c, LocalDate.now()));


        // red envelopes in a room: the records have the chat routes' shape (table "red_envelope"), the lead keeps
        // one copy of the routes both serve
        s.on("GET", "/red_envelopes/config", c -> {
            JsonObject config = new JsonObject();
            config.add("group_coins", s.gson.toJsonTree(ENVELOPE_COINS));
            config.add("room_coins", s.gson.toJsonTree(ENVELOPE_COINS));
            return config;
        });
        s.on("POST", "/red_envelopes/room", c -> {
            JsonObject room = rooms.get(c.getLong("room_id"));
            if (room == null || !isLiving(room)) throw new ApiServer.ApiError(22802, "the room has ended");
            int coins = c.getInt("coin_amount");
            pay(s, c.me(), coins);
            long id = s.newId();
            JsonObject envelope = new JsonObject();
            envelope.addProperty("id", id);
            envelope.addProperty("uid", c.uid());
            envelope.add("user", UserRoutes.public_(s.user(c.uid())));
            envelope.addProperty("content", "");
            envelope.addProperty("coin_amount", coins);
            envelope.addProperty("shares", c.get("count") == null ? Math.min(coins, ENVELOPE_SHARES) : c.getInt("count"));
            envelope.addProperty("status", 0);
            envelope.addProperty("is_following", c.getInt("need_follow"));
            envelope.addProperty("is_secret", c.getInt("is_private"));
            envelope.addProperty("is_custom", c.get("count") == null ? 0 : 1);
            envelope.addProperty("room_id", c.getLong("room_id"));
            // it can be snatched from now on (the room lists and the room show this time)
            envelope.addProperty("snatch_at", ApiServer.now());
            envelope.add("snatches", new JsonArray());
            s.table("red_envelope").put(id, envelope);
            room.addProperty("red_envelope_id", id);
            envelopeFrame(s, "red_envelope_new", envelope, envelope.getAsJsonObject("user"), envelope.get("coin_amount"));
            // snatchable at once (snatch_at): the room's viewers are offered it
            envelopeFrame(s, "red_envelope_start", envelope, envelope.getAsJsonObject("user"), envelope.get("coin_amount"));
            return ChatRoutes.envelopeFor(envelope, c.uid());
        });
        s.on("POST", "/red_envelopes/room/{id}/snatch", c -> {
            JsonObject envelope = ChatRoutes.envelope(s, c);
            JsonArray snatches = envelope.getAsJsonArray("snatches");
            if (ChatRoutes.envelopeFor(envelope, c.uid()).has("snatch_record")) throw new ApiServer.ApiError(22803, "already snatched");
            int shares = envelope.get("shares").getAsInt(), amount = envelope.get("coin_amount").getAsInt();
            if (snatches.size() >= shares) throw new ApiServer.ApiError(22806, "snatched out");
            int got = snatches.size() == shares - 1 ? amount - amount / shares * (shares - 1) : amount / shares;
            JsonObject snatch = new JsonObject();
            snatch.addProperty("uid", c.uid());
            snatch.add("user", UserRoutes.public_(s.user(c.uid())));
            snatch.addProperty("coin_amount", got);
            snatches.add(snatch);
            credit(c.me(), got);
            envelopeFrame(s, "red_envelope_snatch", envelope, snatch.getAsJsonObject("user"), snatch.get("coin_amount"));
            if (snatches.size() == shares) {
                envelope.addProperty("status", 1);
                // the last share is gone: the room hears who got the most (the first of equal shares)
                JsonObject best = snatches.get(0).getAsJsonObject();
                for (JsonElement e : snatches) {
                    if (e.getAsJsonObject().get("coin_amount").getAsInt() > best.get("coin_amount").getAsInt()) best = e.getAsJsonObject();
                }
                envelopeFrame(s, "red_envelope_end", envelope, best.getAsJsonObject("user"), best.get("coin_amount"));
            }
            return ChatRoutes.envelopeFor(envelope, c.uid());
        });

        // gifts and coins
        s.on("GET", "/common/gifts", c -> ofType(gifts, null));
        s.on("GET", "/common/live_gifts", c -> {
            JsonArray out = ofType(gifts, null);
            // the room's gift panel also offers the room red envelope (BasicViewerFragment.onGiftClick opens it)
            if ("live".equals(c.get("channel"))) out.add(redEnvelope());
            return out;
        });
        s.on("GET", "/common/rank_gifts", c -> ofType(gifts, "rank"));
        s.on("GET", "/common/lucky_gifts", c -> ofType(gifts, "lucky"));
        s.on("GET", "/rooms/emoticons", c -> new JsonArray());
        s.on("GET", "/users/{uid}/backpack_gifts", c -> {
            JsonArray out = new JsonArray();
            JsonObject me = c.me();
            if (me.has("backpack")) out.addAll(me.getAsJsonArray("backpack"));
            return out;
        });
        s.on("GET", "/users/{uid}/coins", c -> coins(c.me(), "coin"));
        s.on("GET", "/users/{uid}/points", c -> coins(c.me(), "points"));
        s.on("GET", "/users/{uid}/bind_coins", c -> coins(c.me(), "bind_coin"));
        ApiServer.Handler give = c -> {
            JsonObject gift = find(gifts, c.get("gift_id"));
            int times = c.get("times") == null ? 1 : c.getInt("times");
            long to = c.getLong("uid");
            s.user(to);
            JsonObject room = rooms.get(c.getLong("room_id"));
            if (room != null && !isLiving(room)) throw new ApiServer.ApiError(ERR_ROOM_CLOSED, "the room has ended");
            pay(s, c.me(), gift.get("coin_amount").getAsInt() * times);
            received(s, rooms, seats, ranks, received, c, to, gift.get("coin_amount").getAsLong() * times);
            return new JsonObject();
        };
        s.on("POST", "/users/{uid}/gifts", give);
        s.on("POST", "/users/{uid}/lucky_gifts", give);
        s.on("POST", "/rooms/{room_id}/gifts", c -> {
            JsonObject gift = find(gifts, c.get("gift_id"));
            List<String> uids = fieldValues(c, "uids[]");
            pay(s, c.me(), gift.get("coin_amount").getAsInt() * uids.size());
            for (String uid : uids) {
                received(s, rooms, seats, ranks, received, c, Long.parseLong(uid), gift.get("coin_amount").getAsLong());
            }
            return AuthRoutes.result(true);
        });
    }

    /** The coin amounts a red envelope can hold, and the shares of one whose sender left them to the server. */
    static final int[] ENVELOPE_COINS = {100, 500, 1000};
    static final int ENVELOPE_SHARES = 10;

    /** The server's gift products: id, price in coins and kind (a backpack gift has a gift_id besides). */
    static List<JsonObject> catalogue() {
        List<JsonObject> gifts = new ArrayList<>();
        Object[][] rows = {{1, "Rose", "normal", 1}, {2, "Heart", "normal", 10}, {3, "Crown", "rank", 100},
                {4, "Lucky Star", "lucky", 5}};
        for (Object[] row : rows) {
            JsonObject gift = new JsonObject();
            gift.addProperty("id", String.valueOf(row[0]));
            gift.addProperty("name", (String) row[1]);
            gift.addProperty("type", (String) row[2]);
            gift.addProperty("currency", "coin");
            gift.addProperty("coin_amount", (int) row[3]);
            gift.addProperty("rank_score", (int) row[3]);
            gift.addProperty("icon_url", "");
            gift.addProperty("webp_url", "");
            gift.addProperty("for_vip", false);
            if ("lucky".equals(row[2])) {
                JsonArray multi = new JsonArray();
                for (int times : new int[]{1, 10}) {
                    JsonObject m = new JsonObject();
                    m.addProperty("times", times);
                    m.addProperty("coin_amount", times * (int) row[3]);
                    multi.add(m);
                }
                gift.add("multi_send", multi);
            }
            gifts.add(gift);
        }
        return gifts;
    }

    /** The live gift panel's red envelope item: no price of its own, the sender picks the coins. */
    private static JsonObject redEnvelope() {
        JsonObject gift = new JsonObject();
        gift.addProperty("id", "redenvelopes_id");
        gift.addProperty("name", "Red envelope");
        gift.addProperty("icon_url", "");
        gift.addProperty("webp_url", "");
        return gift;
    }

    private static JsonArray ofType(List<JsonObject> gifts, String type) {
        JsonArray out = new JsonArray();
        for (JsonObject gift : gifts) {
            if (type == null ? !"lucky".equals(str(gift, "type")) : type.equals(str(gift, "type"))) out.add(gift);
        }
        return out;
    }

    private static JsonObject find(List<JsonObject> gifts, String id) {
        for (JsonObject gift : gifts) {
            if (str(gift, "id").equals(id)) return gift;
        }
        throw new ApiServer.ApiError(10001, "no such gift");
    }

    static void pay(ApiServer s, JsonObject me, int amount) {
        int coins = me.has("coin") ? me.get("coin").getAsInt() : 0;
        if (coins < amount) throw new ApiServer.ApiError(ERR_NO_COINS, "not enough coins");
        me.addProperty("coin", coins - amount);
    }

    /** A snatched red envelope share reaches the snatcher's coins. */
    static void credit(JsonObject me, int amount) {
        me.addProperty("coin", (me.has("coin") ? me.get("coin").getAsInt() : 0) + amount);
    }

    /** A gift reaches its receiver: points for the receiver, rank score for the sender in the room. */
    private static void received(ApiServer s, Map<Long, JsonObject> rooms, Map<Long, JsonObject> seats,
                                 Map<Long, Map<Long, Long>> ranks, Map<Long, Map<Long, Map<Long, Long>>> received,
                                 ApiServer.Call c, long to, long coins) {
        JsonObject receiver = s.user(to);
        receiver.addProperty("points", (receiver.has("points") ? receiver.get("points").getAsLong() : 0) + coins);
        long roomId = c.getLong("room_id");
        JsonObject room = rooms.get(roomId);
        if (room == null) return;
        long from = c.uid();
        ranks.get(roomId).merge(from, coins, Long::sum);
        received.get(roomId).computeIfAbsent(to, k -> new LinkedHashMap<>()).merge(from, coins, Long::sum);
        JsonObject gift = new JsonObject();
        gift.addProperty("from", from);
        gift.addProperty("to", to);
        gift.addProperty("coins", coins);
        gift.addProperty("at", System.currentTimeMillis());
        s.table("room_gift").put(s.newId(), gift);
        room.addProperty("gift_count", num(room, "gift_count") + 1);
        JsonObject chat = seats.get(roomId);
        if (room.get("uid").getAsLong() == to) {
            chat.addProperty("owner_user_gift_rank_score", chat.get("owner_user_gift_rank_score").getAsLong() + coins);
        }
        for (JsonElement e : chat.getAsJsonArray("seat_list")) {
            JsonObject seat = e.getAsJsonObject();
            if (seat.has("uid") && seat.get("uid").getAsLong() == to) {
                seat.addProperty("room_user_gift_rank_score", seat.get("room_user_gift_rank_score").getAsLong() + coins);
            }
        }
    }

    /** A GiftRankInfo: the senders by coins sent, most first. */
    private static JsonObject rank(ApiServer s, Map<Long, Long> coinsBySender, int count) {
        List<Map.Entry<Long, Long>> entries = new ArrayList<>(coinsBySender.entrySet());
        entries.sort((a, b) -> Long.compare(b.getValue(), a.getValue()));
        JsonArray rank = new JsonArray();
        for (Map.Entry<Long, Long> e : entries) {
            if (rank.size() >= count) break;
            JsonObject row = UserRoutes.public_(s.user(e.getKey()));
            row.addProperty("rank", rank.size() + 1);
            row.addProperty("coin_amount", e.getValue());
            rank.add(row);
        }
        JsonObject out = new JsonObject();
        out.add("rank", rank);
        return out;
    }

    /**
     * A UserGiftRankInfo: the users who sent the path's user gifts in rooms since the given day began, by coins,
     * the caller's own row (rank 0 when not listed) and the user's total.
     */
    private static JsonObject userRank(ApiServer s, ApiServer.Call c, LocalDate from) {
        long uid = c.getLong("uid");
        long since = from.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
        Map<Long, Long> bySender = new LinkedHashMap<>();
        long total = 0;
        for (JsonObject gift : s.table("room_gift").values()) {
            if (gift.get("to").getAsLong() != uid || gift.get("at").getAsLong() < since) continue;
            bySender.merge(gift.get("from").getAsLong(), gift.get("coins").getAsLong(), Long::sum);
            total += gift.get("coins").getAsLong();
        }
        List<Map.Entry<Long, Long>> entries = new ArrayList<>(bySender.entrySet());
        entries.sort((a, b) -> Long.compare(b.getValue(), a.getValue()));
        JsonArray list = new JsonArray();
        JsonObject mine = rankRow(s, c.uid(), 0, 0);
        for (Map.Entry<Long, Long> e : entries) {
            JsonObject row = rankRow(s, e.getKey(), e.getValue(), list.size() + 1);
            list.add(row);
            if (e.getKey() == c.uid()) mine = row;
        }
        JsonObject out = new JsonObject();
        out.add("list", list);
        out.add("my_rank", mine);
        out.add("room_user", rankRow(s, uid, total, 0));
        return out;
    }

    private static JsonObject rankRow(ApiServer s, long uid, long coins, int rank) {
        JsonObject row = new JsonObject();
        row.addProperty("coin_amount", coins);
        row.add("user", UserRoutes.public_(s.user(uid)));
        row.addProperty("rank", rank);
        return row;
    }

    private static JsonObject coins(JsonObject user, String field) {
        JsonObject out = new JsonObject();
        out.addProperty("amount", user.has(field) ? user.get(field).getAsInt() : 0);
        out.addProperty("has_cash_record", false);
        return out;
    }

    private static List<String> fieldValues(ApiServer.Call c, String name) {
        List<String> out = new ArrayList<>(c.getAll(name));
        out.addAll(c.url.queryParameterValues(name));
        return out;
    }

    /** Tells the room's sockets of a seat's new state ("room_voice_seat_update"), as every member's seats show it. */
    private static void seatChanged(ApiServer s, JsonObject room, String action, JsonObject seat) {
        JsonObject data = new JsonObject();
        data.addProperty("action", action);
        data.addProperty("seat_id", str(seat, "seat_id"));
        JsonObject pushed = seat.deepCopy();
        // an empty seat names uid 0 here: the app reads the pushed seat's uid unboxed
        if (!pushed.has("uid")) pushed.addProperty("uid", 0);
        data.add("voice_seat", pushed);
        JsonObject frame = new JsonObject();
        frame.addProperty("type", "room_voice_seat_update");
        frame.add("data", data);
        s.roomFrame.accept(room.get("id").getAsLong(), frame);
    }

    /**
     * Tells the room's sockets of a red envelope (RedEnvelopesData): "red_envelope_new" and "red_envelope_start" from
     * its sender, "red_envelope_snatch" from a snatcher with the share, "red_envelope_end" from the best snatcher.
     */
    private static void envelopeFrame(ApiServer s, String type, JsonObject envelope, JsonObject user, JsonElement coins) {
        JsonObject data = new JsonObject();
        data.add("snatch_at", envelope.get("snatch_at"));
        data.add("coin_amount", coins);
        data.add("red_envelope_id", envelope.get("id"));
        data.add("red_envelope_user", senderInfo(envelope.getAsJsonObject("user")));
        data.add("is_following", envelope.get("is_following"));
        data.add("is_custom", envelope.get("is_custom"));
        JsonObject frame = new JsonObject();
        frame.addProperty("type", type);
        frame.add("data", data);
        frame.add("uid", user.get("uid"));
        frame.add("sender_info", senderInfo(user));
        s.roomFrame.accept(envelope.get("room_id").getAsLong(), frame);
    }

    /** The app's SenderInfo needs an avatar address, as the socket's own frames give one. */
    private static JsonObject senderInfo(JsonObject user) {
        JsonObject sender = user.deepCopy();
        if (!sender.has("avatar_url")) sender.addProperty("avatar_url", "");
        return sender;
    }

    static JsonObject seat(String id, int status, JsonObject user) {
        JsonObject seat = new JsonObject();
        seat.addProperty("seat_id", id);
        seat.addProperty("status", status);
        seat.addProperty("voice_status", 0);
        seat.addProperty("room_user_gift_rank_score", 0);
        if (user != null) {
            seat.addProperty("uid", user.get("uid").getAsLong());
            seat.add("user", user);
        }
        return seat;
    }

    /** A room as the app reads it: the record with the live counts and the seated users' avatars. */
    private static JsonObject view(ApiServer s, JsonObject room, Map<Long, JsonObject> seats, Map<Long, Set<Long>> viewers) {
        JsonObject out = room.deepCopy();
        long id = room.get("id").getAsLong();
        out.add("user", UserRoutes.public_(s.user(room.get("uid").getAsLong())));
        out.addProperty("online_user_count", viewers.get(id).size());
        JsonArray avatars = new JsonArray();
        for (JsonElement e : seats.get(id).getAsJsonArray("seat_list")) {
            if (e.getAsJsonObject().has("user")) {
                JsonObject avatar = new JsonObject();
                avatar.addProperty("avatar_url", str(e.getAsJsonObject().getAsJsonObject("user"), "avatar_url"));
                avatars.add(avatar);
            }
        }
        out.add("seat_avatar_urls", avatars);
        out.remove("red_envelope_id");
        JsonObject envelope = room.has("red_envelope_id") ? s.table("red_envelope").get(room.get("red_envelope_id").getAsLong()) : null;
        if (envelope != null && envelope.get("status").getAsInt() == 0) out.add("red_envelope", ChatRoutes.envelopeFor(envelope, 0));
        return out;
    }

    private static JsonObject summary(JsonObject room, int position) {
        JsonObject out = new JsonObject();
        out.addProperty("id", room.get("id").getAsString());
        out.addProperty("uid", room.get("uid").getAsLong());
        out.addProperty("recommend", num(room, "recommend"));
        out.addProperty("position", position);
        return out;
    }

    /** A room may be recommended this many times. */
    static final int RECOMMEND_TIMES = 3;

    private static JsonObject times(JsonObject room) {
        JsonObject times = new JsonObject();
        times.addProperty("remaining_times", RECOMMEND_TIMES - num(room, "recommend_count"));
        return times;
    }

    private static JsonObject token(long roomId, long uid) {
        JsonObject token = new JsonObject();
        token.addProperty("agora_token", "room" + roomId + "-user" + uid);
        return token;
    }

    private static List<JsonObject> hot(Map<Long, JsonObject> rooms, Map<Long, Set<Long>> viewers) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject room : rooms.values()) {
            if (isLiving(room)) out.add(room);
        }
        out.sort((a, b) -> viewers.get(b.get("id").getAsLong()).size() - viewers.get(a.get("id").getAsLong()).size());
        return out;
    }

    /** The countries living rooms are in, as CountryInfo. */
    private static List<JsonObject> countries(Map<Long, JsonObject> rooms, Map<Long, Set<Long>> viewers) {
        Set<String> codes = new LinkedHashSet<>();
        for (JsonObject room : hot(rooms, viewers)) {
            if (!str(room, "country").isEmpty()) codes.add(str(room, "country"));
        }
        List<JsonObject> out = new ArrayList<>();
        for (String code : codes) out.add(country(code));
        return out;
    }

    private static JsonObject country(String code) {
        java.util.Locale locale = new java.util.Locale("", code);
        JsonObject country = new JsonObject();
        country.addProperty("country", code);
        country.addProperty("name", locale.getDisplayCountry(java.util.Locale.ENGLISH));
        country.addProperty("icon_url", "");
        country.addProperty("continent", "");
        return country;
    }

    private static JsonObject living(Map<Long, JsonObject> rooms, long uid) {
        for (JsonObject room : rooms.values()) {
            if (room.get("uid").getAsLong() == uid && isLiving(room)) return room;
        }
        return null;
    }

    /** Whether a user follows another: the follow records of the users' routes, {"uid", "to_uid"}. */
    static boolean follows(ApiServer s, long uid, long other) {
        for (JsonObject f : s.table("follow").values()) {
            if (f.get("uid").getAsLong() == uid && f.get("to_uid").getAsLong() == other) return true;
        }
        return false;
    }

    private static JsonArray page(JsonArray all, int page, int count) {
        if (count <= 0) return all;
        JsonArray out = new JsonArray();
        int from = Math.max(0, page - 1) * count;
        for (int i = from; i < Math.min(all.size(), from + count); i++) out.add(all.get(i));
        return out;
    }

    private static boolean isLiving(JsonObject room) {
        return room.get("status").getAsInt() == 1;
    }

    private static JsonObject room(Map<Long, JsonObject> rooms, ApiServer.Call c) {
        String id = c.get("room_id");
        JsonObject room = id == null || !id.matches("\\d+") ? null : rooms.get(Long.parseLong(id));
        if (room == null) throw new ApiServer.ApiError(ERR_NO_ROOM, "no such room");
        return room;
    }

    private static long score(Map<Long, Map<Long, Long>> ranks, JsonObject room, long uid) {
        return ranks.get(room.get("id").getAsLong()).getOrDefault(uid, 0L);
    }

    private static long num(JsonObject o, String name) {
        return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsLong() : 0;
    }

    static String str(JsonObject o, String name) {
        return o == null || !o.has(name) || o.get(name).isJsonNull() ? "" : o.get(name).getAsString();
    }
}
