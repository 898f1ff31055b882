/*
 * Stand-in REST server (see ApiServer): games and their scores, people matching (likes, pairs, match counts).
 * Fight results are the "fight_results" table (the game server's records, seeded by a test).
 * The game list is what was put into the "games" table (the server's catalogue, seeded by a test); scores, likes
 * and pairs are built from the requests.
 */
package standin.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.Period;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class GameRoutes {

    /** Free matches a day, as MatchTimes.total. */
    static final int FREE_MATCHES = 5;

    private GameRoutes() {
    }

    public static void register(ApiServer s) {
        games(s);
        matching(s);
        session(s);
        achievements(s);
        fights(s);
    }

    /**
     * The "achievements" table is the server's catalogue; the ones a user holds are the user record's
     * "achievements" list (UserInfo extras), of which one can be put in use.
     */
    private static void achievements(ApiServer s) {
        s.on("GET", "/achievements", c -> {
            c.uid();
            JsonArray list = new JsonArray();
            s.table("achievements").values().forEach(list::add);
            return list;
        });
        s.on("PATCH", "/achievements/{achievementId}", c -> {
            JsonObject me = c.me();
            String id = c.get("achievementId");
            JsonArray owned = me.has("achievements") ? me.getAsJsonArray("achievements") : new JsonArray();
            boolean found = false;
            for (int i = 0; i < owned.size(); i++) {
                JsonObject a = owned.get(i).getAsJsonObject();
                boolean use = id.equals(a.get("id").getAsString());
                found |= use;
                a.addProperty("using", use);
            }
            if (!found) throw new ApiServer.ApiError(40402, "achievement not held");
            return AuthRoutes.result(true);
        });
    }

    /** Server time in the app's "yyyy-MM-dd HH:mm:ss" form. */

    /**
     * What the home screen asks at the start of a session (CommonApi / SelfInfoApi, the account area's interfaces):
     * the app-start config, the wake-up, the own settings, the gift list and the points. The config is the server's
     * one record, kept in the "app_config" table; gifts are the "gifts" table (the server's catalogue).
     */
    private static void session(ApiServer s) {
        s.on("POST", "/common/app_start", c -> {
            c.copy(c.me(), "country", "language");
            JsonObject config = s.table("app_config").get(1L);
            if (config == null) {
                config = new JsonObject();
                config.addProperty("decoration_update_datetime", ApiServer.now());
                config.addProperty("authentication_open", false);
                config.addProperty("teenager_mode_open", false);
                config.addProperty("gift_score_white_list", false);
                config.addProperty("send_post_white_list", false);
                config.addProperty("give_gift_notice", "");
                JsonObject ads = new JsonObject();
                ads.addProperty("is_limit", 1);
                ads.addProperty("max_times", 5);
                ads.addProperty("interval", 60);
                config.add("ads", ads);
                s.table("app_config").put(1L, config);
            }
            return config;
        });
        // New visitors: the "visit" records (UserRoutes) whose visited uid is the caller and that the caller's visitor
        // list has not shown yet, as /users/{uid}/visitor_statistics counts them.
        s.on("GET", "/common/wake_up", c -> {
            JsonObject me = c.me();
            long count = UserRoutes.where(s.table("visit"), "visited_uid", c.uid()).stream()
                    .filter(v -> v.get("unread").getAsBoolean()).count();
            me.addProperty("woke_up_at", ApiServer.now());
            JsonObject info = new JsonObject();
            info.addProperty("visitor_newly_count", count);
            return info;
        });
    }

    private static void games(ApiServer s) {
        s.on("GET", "/games", c -> {
            JsonArray list = new JsonArray();
            s.table("games").values().forEach(list::add);
            return list;
        });
        s.on("GET", "/games/{game_id}/update_timestamp", c -> {
            JsonObject t = new JsonObject();
            t.add("update_timestamp", game(s, c.get("game_id")).get("update_timestamp"));
            return t;
        });
        // Promoted games of a tab: the "promotion_games" table (the server's catalogue) with that tag_id.
        ApiServer.Handler promoted = c -> {
            JsonArray list = new JsonArray();
            for (JsonObject game : s.table("promotion_games").values()) {
                if (!game.has("tag_id") || game.get("tag_id").getAsInt() == c.getInt("tag_id")) list.add(game);
            }
            return list;
        };
        s.on("GET", "/games/promotion_page", promoted);
        s.on("GET", "/games/promotion_page_more", promoted);
        // A single-player result: the best score of each player is kept, the rank is among all players.
        s.on("PATCH", "/games/{game_id}/score", c -> {
            String gameId = c.get("game_id");
            game(s, gameId);
            float score = c.json.get("score").getAsFloat();
            Map<Long, JsonObject> scores = s.table("score:" + gameId);
            JsonObject best = scores.get(c.uid());
            boolean newRecord = best == null || score > best.get("score").getAsFloat();
            if (newRecord) {
                best = new JsonObject();
                best.addProperty("uid", c.uid());
                best.addProperty("score", score);
                c.copy(best, "event_detail");
                scores.put(c.uid(), best);
            }
            JsonObject result = scoreOf(s, gameId, c.uid());
            result.addProperty("score", score);
            result.addProperty("new_record", newRecord);
            return result;
        });
        // This week's single-player ranking: the best scores, highest first, 20 a page.
        s.on("GET", "/games/{game_id}/single_rank", c -> {
            JsonObject game = game(s, c.get("game_id"));
            List<JsonObject> scores = new ArrayList<>(s.table("score:" + c.get("game_id")).values());
            scores.sort((x, y) -> Float.compare(y.get("score").getAsFloat(), x.get("score").getAsFloat()));
            JsonArray page = new JsonArray();
            int from = (Math.max(1, c.getInt("page")) - 1) * 20;
            for (int i = from; i < Math.min(scores.size(), from + 20); i++) {
                JsonObject item = new JsonObject();
                item.add("user", s.user(scores.get(i).get("uid").getAsLong()));
                item.addProperty("win_point", 0);
                item.add("score", scores.get(i).get("score"));
                if (game.has("unit")) item.add("unit", game.get("unit"));
                page.add(item);
            }
            JsonObject rank = new JsonObject();
            java.time.LocalDate today = java.time.LocalDate.now();
            rank.addProperty("start_at", today.with(java.time.DayOfWeek.MONDAY).toString());
            rank.addProperty("end_at", today.with(java.time.DayOfWeek.SUNDAY).toString());
            rank.add("rank", page);
            rank.add("data", page);
            return rank;
        });
        s.on("GET", "/games/{game_id}/score", c -> {
            long uid = c.get("uid") == null ? c.uid() : c.getLong("uid");
            return scoreOf(s, c.get("game_id"), uid);
        });
    }

    /**
     * A fight's result (FightResult, as the asking player sees it) is what the game server recorded in the
     * "fight_results" table by fight id; the games run in web views, so only a test seeds it. None: error.
     */
    private static void fights(ApiServer s) {
        s.on("GET", "/fights/{fight_id}/result", c -> {
            c.uid();
            JsonObject result = s.table("fight_results").get(c.getLong("fight_id"));
            if (result == null) throw new ApiServer.ApiError(10004, "no result for the fight");
            return result;
        });
    }

    private static JsonObject game(ApiServer s, String gameId) {
        for (JsonObject game : s.table("games").values()) {
            if (gameId.equals(game.get("id").getAsString())) return game;
        }
        throw new ApiServer.ApiError(40401, "no such game");
    }

    /** GameResultInfo of a player's best score: its rank among the game's players (0 when none). */
    private static JsonObject scoreOf(ApiServer s, String gameId, long uid) {
        JsonObject game = game(s, gameId);
        Map<Long, JsonObject> scores = s.table("score:" + gameId);
        JsonObject best = scores.get(uid);
        float score = best == null ? 0 : best.get("score").getAsFloat();
        int rank = 0;
        if (best != null) {
            rank = 1;
            for (JsonObject other : scores.values()) {
                if (other.get("score").getAsFloat() > score) rank++;
            }
        }
        JsonObject result = new JsonObject();
        result.addProperty("score", score);
        result.addProperty("unit", game.has("unit") ? game.get("unit").getAsString() : "");
        result.addProperty("new_record", false);
        result.addProperty("next_level_score", 0);
        result.addProperty("rank", rank);
        return result;
    }

    private static void matching(ApiServer s) {
        // Likes: one record per (liker, liked); unlikes are kept the same way so a card is not shown again.
        s.on("GET", "/user_match/recommended_users", c -> {
            long me = c.uid();
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject user : s.users.values()) {
                long uid = user.get("uid").getAsLong();
                if (uid == me || seen(s, me, uid)) continue;
                if (c.get("gender") != null && c.getInt("gender") != 3
                        && (!user.has("gender") || user.get("gender").getAsInt() != c.getInt("gender"))) continue;
                Integer age = age(user);
                if (c.get("min_age") != null && (age == null || age < c.getInt("min_age"))) continue;
                if (c.get("max_age") != null && (age == null || age > c.getInt("max_age"))) continue;
                found.add(matchUser(user, 0));
            }
            return page(found, c.get("page") == null ? 1 : c.getInt("page"), 20);
        });
        s.on("POST", "/user_match/like/{uid}", c -> like(s, c.uid(), c.getLong("uid"), true));
        s.on("POST", "/user_match/unlike/{uid}", c -> like(s, c.uid(), c.getLong("uid"), false));
        s.on("POST", "/user_match/handle_like", c -> like(s, c.uid(), c.getLong("view_uid"), c.getInt("type") == 1));
        // Who likes me, newest first, without the ones I already answered.
        s.on("GET", "/user_match/list", c -> {
            long me = c.uid();
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject like : s.table("likes").values()) {
                long from = like.get("uid").getAsLong();
                if (like.get("like_uid").getAsLong() == me && like.get("like").getAsBoolean() && !seen(s, me, from)
                        && s.users.containsKey(from)) {
                    JsonObject liker = matchUser(s.user(from), me);
                    liker.add("created_at", like.get("created_at"));
                    found.add(0, liker);
                }
            }
            int offset = c.getInt("offset");
            int count = c.getInt("count") == 0 ? 20 : c.getInt("count");
            JsonObject list = page(found, 1, Integer.MAX_VALUE);
            JsonArray slice = new JsonArray();
            for (int i = offset; i < Math.min(found.size(), offset + count); i++) slice.add(found.get(i));
            list.add("list", slice);
            return list;
        });
        // Pairs: the users I like who like me too, a page of count at a time.
        s.on("GET", "/user_match/pairing_list", c -> {
            long me = c.uid();
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject like : s.table("likes").values()) {
                long to = like.get("like_uid").getAsLong();
                if (like.get("uid").getAsLong() == me && like.get("like").getAsBoolean() && likes(s, to, me)) {
                    JsonObject pair = matchUser(s.user(to), to);
                    pair.add("created_at", like.get("created_at"));
                    found.add(pair);
                }
            }
            JsonObject list = new JsonObject();
            list.add("data", page(found, c.getInt("page"), c.getInt("count") == 0 ? 20 : c.getInt("count")).get("list"));
            return list;
        });
        // A random match used up (MatchPresenterImpl, when the opponent is shown); one the match socket already
        // counted at pairing (matchUsed) is not counted again.
        s.on("POST", "/normal_match/use", c -> {
            JsonObject counter = counter(s, c.uid());
            int paired = counter.get("paired").getAsInt();
            if (paired > 0) counter.addProperty("paired", paired - 1);
            else counter.addProperty("used", counter.get("used").getAsInt() + 1);
            return matchTimes(s, c.uid());
        });
        s.on("GET", "/normal_match/left_count", c -> matchTimes(s, c.uid()));
        // Buys one more match; the balance is kept by the account's top-up routes, so without coins it fails.
        s.on("POST", "/normal_match/pay", c -> {
            JsonObject me = c.me();
            int coins = me.has("coin") ? me.get("coin").getAsInt() : 0;
            if (coins <= 0) throw new ApiServer.ApiError(20504, "not enough coins");
            me.addProperty("coin", coins - 1);
            counter(s, c.uid()).addProperty("bought", counter(s, c.uid()).get("bought").getAsInt() + 1);
            return AuthRoutes.result(true);
        });
    }

    private static JsonObject like(ApiServer s, long me, long other, boolean like) {
        s.user(other);
        JsonObject record = null;
        for (JsonObject r : s.table("likes").values()) {
            if (r.get("uid").getAsLong() == me && r.get("like_uid").getAsLong() == other) record = r;
        }
        if (record == null) {
            record = new JsonObject();
            record.addProperty("uid", me);
            record.addProperty("like_uid", other);
            s.table("likes").put(s.newId(), record);
        }
        record.addProperty("like", like);
        record.addProperty("created_at", ApiServer.now());
        JsonObject result = new JsonObject();
        boolean match = like && likes(s, other, me);
        result.addProperty("is_match", match);
        if (match) result.add("user", s.user(other));
        return result;
    }

    private static boolean likes(ApiServer s, long from, long to) {
        for (JsonObject r : s.table("likes").values()) {
            if (r.get("uid").getAsLong() == from && r.get("like_uid").getAsLong() == to) return r.get("like").getAsBoolean();
        }
        return false;
    }

    private static boolean seen(ApiServer s, long me, long other) {
        for (JsonObject r : s.table("likes").values()) {
            if (r.get("uid").getAsLong() == me && r.get("like_uid").getAsLong() == other) return true;
        }
        return false;
    }

    /**
     * The match counter of a user: matches used (by the match socket) and bought; paired: the socket's pairs that the
     * app has not reported (POST /normal_match/use) yet.
     */
    static JsonObject counter(ApiServer s, long uid) {
        JsonObject counter = s.table("match_counts").get(uid);
        if (counter == null) {
            counter = new JsonObject();
            counter.addProperty("used", 0);
            counter.addProperty("bought", 0);
            counter.addProperty("paired", 0);
            s.table("match_counts").put(uid, counter);
        }
        return counter;
    }

    /** A random pair the match socket made uses one of the user's matches. */
    static void matchUsed(ApiServer s, long uid) {
        JsonObject counter = counter(s, uid);
        counter.addProperty("used", counter.get("used").getAsInt() + 1);
        counter.addProperty("paired", counter.get("paired").getAsInt() + 1);
    }

    private static JsonObject matchTimes(ApiServer s, long uid) {
        JsonObject counter = counter(s, uid);
        int total = FREE_MATCHES + counter.get("bought").getAsInt();
        JsonObject times = new JsonObject();
        times.addProperty("total", total);
        times.addProperty("left_count", Math.max(0, total - counter.get("used").getAsInt()));
        return times;
    }

    private static JsonObject matchUser(JsonObject user, long likeUid) {
        JsonObject u = user.deepCopy();
        u.addProperty("like_uid", likeUid);
        u.addProperty("is_online", true);
        return u;
    }

    private static Integer age(JsonObject user) {
        if (!user.has("birthday") || user.get("birthday").isJsonNull()) return null;
        try {
            return Period.between(LocalDate.parse(user.get("birthday").getAsString().substring(0, 10)), LocalDate.now()).getYears();
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static JsonObject page(List<JsonObject> all, int page, int size) {
        JsonArray list = new JsonArray();
        int from = (Math.max(page, 1) - 1) * size;
        for (int i = from; i < Math.min(all.size(), from + size); i++) list.add(all.get(i));
        JsonObject result = new JsonObject();
        result.add("list", list);
        result.addProperty("page", page);
        result.addProperty("total_page", Math.max(1, (all.size() + size - 1) / size));
        return result;
    }
}
