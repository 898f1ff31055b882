/*
 * Stand-in REST server (see ApiServer): moments (post, lists, likes, comments, gifts), uploads, stickers, topics and
 * discussion-board posts. Every list answers what was posted before.
 */
package standin.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

final class FeedRoutes {

    private FeedRoutes() {
    }


    public static void register(ApiServer s) {
        Map<Long, JsonObject> feeds = s.table("feed");
        Map<Long, JsonObject> media = s.table("media");

        // uploads: the bytes are kept; the answer names the URL under every field name the app's URL classes read
        for (String kind : new String[]{"headimgs", "idimgs", "bcimgs", "voices", "bcbackgroundimgs", "audios",
                "group_template_bg_imgs", "snap_imgs", "custom_emoticons", "danmu_imgs", "danmu_voices", "user_feature_imgs"}) {
            s.on("POST", "/multimedia/" + kind, c -> {
                c.uid();
                String url = store(s, c.files.values().iterator().next());
                JsonObject answer = new JsonObject();
                for (String name : new String[]{"pic_url", "image_url", "custom_emoticon_url", "voice_url", "audio_url", "url"}) {
                    answer.addProperty(name, url);
                }
                return answer;
            });
        }

        s.on("POST", "/feeds", c -> {
            long uid = c.uid();
            JsonObject feed = new JsonObject();
            long id = s.newId();
            feed.addProperty("id", id);
            feed.addProperty("uniq_id", "f" + id);
            feed.addProperty("uid", uid);
            feed.addProperty("created_at", ApiServer.now());
            c.copy(feed, "content", "content_v2", "location", "video_url", "pic_1_scale", "lat", "lon",
                    "promotion_logo", "promotion_main_title", "promotion_to_url");
            if (!feed.has("content")) feed.addProperty("content", "");
            feed.addProperty("is_super", c.getInt("is_super") == 1);
            feed.addProperty("is_recommended", c.getInt("is_recommended"));
            JsonArray pics = new JsonArray();
            for (int i = 1; c.files.containsKey("pic_" + i); i++) pics.add(store(s, c.files.get("pic_" + i)));
            feed.add("pic_urls", pics);
            if (c.files.containsKey("voice_file")) feed.addProperty("voice_url", store(s, c.files.get("voice_file")));
            String type = c.get("type");
            feed.addProperty("type", type != null ? type : c.get("song_card_id") != null ? "voice" : "normal");
            JsonArray topics = new JsonArray();
            String topicIds = c.get("topic_ids[]");
            if (topicIds != null) {
                for (String t : topicIds.replaceAll("[\\[\\] ]", "").split(",")) {
                    if (!t.isEmpty() && s.table("topic").containsKey(Long.parseLong(t))) topics.add(s.table("topic").get(Long.parseLong(t)));
                }
            }
            feed.add("topics", topics);
            feed.add("stars", new JsonArray());
            feed.add("comments", new JsonArray());
            feed.add("gifts", new JsonArray());
            feeds.put(id, feed);
            return view(s, feed, uid);
        });
        // a shared video link's title, author and thumbnail (oEmbed, youtube.oembed.url): the "oembed" table, which a
        // test fills, as the video site would answer for the link
        s.on("GET", "/oembed", c -> s.table("oembed").values().stream().filter(v -> v.get("url").getAsString().equals(c.get("url")))
                .findFirst().orElseThrow(() -> new ApiServer.ApiError(10004, "Not Found")));
        s.on("GET", "/users/{uid}/feeds", c -> page(s, c, byUser(feeds, c.getLong("uid"))));
        s.on("GET", "/users/{uid}/feed_followings", c -> {
            // the users it follows, as the users' routes keep follows ("follow": uid follows to_uid)
            List<JsonObject> list = new ArrayList<>();
            Map<Long, JsonObject> follows = s.table("follow");
            long uid = c.getLong("uid");
            for (JsonObject feed : feeds.values()) {
                if (UserRoutes.relation(follows, "uid", uid, "to_uid", feed.get("uid").getAsLong()) != null) list.add(feed);
            }
            Collections.reverse(list);
            return page(s, c, list);
        });
        // recommended moments under the following list: those of users not followed, newest first
        s.on("GET", "/recommendations/feeds/backend", c -> {
            List<JsonObject> list = new ArrayList<>();
            Map<Long, JsonObject> follows = s.table("follow");
            long me = c.uid();
            for (JsonObject feed : feeds.values()) {
                long author = feed.get("uid").getAsLong();
                if (author != me && UserRoutes.relation(follows, "uid", me, "to_uid", author) == null) list.add(0, feed);
            }
            return page(s, c, list);
        });
        s.on("GET", "/users/{uid}/feed_count", c -> {
            JsonObject count = new JsonObject();
            List<JsonObject> mine = byUser(feeds, c.getLong("uid"));
            int stars = 0;
            for (JsonObject f : mine) stars += f.getAsJsonArray("stars").size();
            count.addProperty("feed_count", mine.size());
            count.addProperty("feed_star_count", stars);
            return count;
        });
        s.on("GET", "/users/{uid}/latest_feed", c -> {
            List<JsonObject> mine = byUser(feeds, c.getLong("uid"));
            if (mine.isEmpty()) throw new ApiServer.ApiError(10404, "no feed");
            return view(s, mine.get(0), c.uid);
        });
        // recommended, hot and super lists answer feed ids, read back through batch_info
        ApiServer.Handler recommended = c -> ids(feeds, f -> f.get("is_recommended").getAsInt() == 1 || !f.get("is_super").getAsBoolean());
        s.on("GET", "/recommendations/feeds", recommended);
        s.on("GET", "/recommendations/feeds/gender/{gender}", c -> ids(feeds, f ->
                s.users.containsKey(f.get("uid").getAsLong()) && s.user(f.get("uid").getAsLong()).get("gender").getAsInt() == c.getInt("gender")));
        s.on("GET", "/feeds/hot", c -> {
            List<JsonObject> list = new ArrayList<>(feeds.values());
            list.sort((a, b) -> b.getAsJsonArray("stars").size() + b.getAsJsonArray("comments").size()
                    - a.getAsJsonArray("stars").size() - a.getAsJsonArray("comments").size());
            JsonArray ids = new JsonArray();
            for (JsonObject f : list) ids.add(f.get("uniq_id"));
            return ids;
        });
        s.on("GET", "/feeds/super_latest", c -> ids(feeds, f -> f.get("is_super").getAsBoolean()));
        s.on("GET", "/feeds/super_left_count", c -> {
            JsonObject left = new JsonObject();
            left.addProperty("left_count", 0);
            return left;
        });
        s.on("GET", "/feeds/super_frame_remain", c -> new JsonArray());
        s.on("GET", "/feeds/super_frame_list", c -> new JsonArray());
        s.on("GET", "/feeds/batch_info", c -> {
            JsonArray list = new JsonArray();
            for (String uniq : c.url.queryParameterValues("feed_uniq_ids[]")) {
                JsonObject feed = feeds.get(id(uniq));
                if (feed != null) list.add(view(s, feed, c.uid));
            }
            JsonObject answer = new JsonObject();
            answer.add("feeds", list);
            return answer;
        });
        s.on("GET", "/feeds/{feed}/star_list", c -> feed(feeds, c).getAsJsonArray("stars"));
        s.on("POST", "/feeds/{feed}/stars", c -> {
            JsonArray stars = feed(feeds, c).getAsJsonArray("stars");
            JsonElement me = s.gson.toJsonTree(c.uid());
            if (!stars.contains(me)) stars.add(me);
            return AuthRoutes.result(true);
        });
        s.on("DELETE", "/feeds/{feed}/stars", c -> {
            feed(feeds, c).getAsJsonArray("stars").remove(s.gson.toJsonTree(c.uid()));
            return AuthRoutes.result(true);
        });
        s.on("POST", "/feeds/{feed}/comments", c -> {
            JsonObject feed = feed(feeds, c);
            JsonObject comment = new JsonObject();
            comment.addProperty("id", s.newId());
            comment.addProperty("feed_id", feed.get("id").getAsLong());
            comment.addProperty("from_uid", c.uid());
            comment.addProperty("created_at", ApiServer.now());
            c.copy(comment, "content", "voice_second", "comment_id", "to_uid");
            if (c.files.containsKey("voice")) comment.addProperty("voice_url", store(s, c.files.get("voice")));
            feed.getAsJsonArray("comments").add(comment);
            return comment(s, comment);
        });
        s.on("DELETE", "/feeds/{feed}/comments/{comment_id}", c -> {
            JsonArray comments = feed(feeds, c).getAsJsonArray("comments");
            for (int i = 0; i < comments.size(); i++) {
                if (comments.get(i).getAsJsonObject().get("id").getAsLong() == c.getLong("comment_id")) comments.remove(i);
            }
            return AuthRoutes.result(true);
        });
        s.on("POST", "/feeds/{feed}/give_gifts", c -> {
            JsonObject gift = new JsonObject();
            gift.addProperty("uid", c.uid());
            String name = c.get("gift");
            gift.addProperty("gift", name);
            gift.addProperty("gift_id", name.matches("\\d+") ? Long.parseLong(name) : 0);
            gift.addProperty("quantity", c.get("quantity") == null ? 1 : c.getLong("quantity"));
            gift.addProperty("created_time", System.currentTimeMillis() / 1000);
            feed(feeds, c).getAsJsonArray("gifts").add(gift);
            return AuthRoutes.result(true);
        });
        s.on("GET", "/feeds/{feed}/gifts", c -> {
            JsonObject answer = new JsonObject();
            answer.add("gifts", feed(feeds, c).getAsJsonArray("gifts"));
            return answer;
        });
        s.on("GET", "/feeds/{feed}", c -> {
            JsonObject feed = feed(feeds, c);
            JsonObject detail = new JsonObject();
            detail.add("feed", view(s, feed, c.uid));
            JsonArray stars = new JsonArray();
            for (JsonElement uid : feed.getAsJsonArray("stars")) {
                JsonObject star = new JsonObject();
                star.add("uid", uid);
                star.addProperty("avatar_url", str(s.users.get(uid.getAsLong()), "avatar_url"));
                stars.add(star);
            }
            detail.add("feed_star_latest_user_list", stars);
            JsonArray comments = new JsonArray();
            for (JsonElement comment : feed.getAsJsonArray("comments")) comments.add(comment(s, comment.getAsJsonObject()));
            detail.add("feed_comments", comments);
            return detail;
        });
        s.on("DELETE", "/feeds/{feed}", c -> {
            if (feed(feeds, c).get("uid").getAsLong() != c.uid()) throw new ApiServer.ApiError(10403, "not your feed");
            feeds.remove(id(c.get("feed")));
            return AuthRoutes.result(true);
        });

        // sticker packages: those held in the "emoticon_package" table
        s.on("GET", "/common/emoticons", c -> {
            JsonArray packages = new JsonArray();
            s.table("emoticon_package").values().forEach(packages::add);
            return packages;
        });

        // topics: the topics held in the "topic" table, the moments that name them
        s.on("GET", "/topic/list", c -> {
            JsonObject answer = new JsonObject();
            JsonArray data = new JsonArray();
            s.table("topic").values().forEach(data::add);
            answer.add("data", data);
            answer.addProperty("total_number", data.size());
            answer.addProperty("total_page", 1);
            answer.addProperty("current", 1);
            return answer;
        });
        s.on("GET", "/topic/detail", c -> {
            JsonObject topic = s.table("topic").get(c.getLong("id"));
            if (topic == null) throw new ApiServer.ApiError(10404, "no such topic");
            return topic;
        });
        s.on("GET", "/topic/get_moment_ids", c -> {
            JsonObject answer = new JsonObject();
            answer.add("data", ids(feeds, f -> {
                for (JsonElement t : f.getAsJsonArray("topics")) {
                    if (t.getAsJsonObject().get("id").getAsLong() == c.getLong("topic_id")) return true;
                }
                return false;
            }));
            return answer;
        });
    }

    interface Filter {
        boolean keep(JsonObject feed);
    }

    /** Ids of the moments that pass, newest first. */
    static JsonArray ids(Map<Long, JsonObject> feeds, Filter filter) {
        JsonArray ids = new JsonArray();
        List<JsonObject> list = new ArrayList<>(feeds.values());
        Collections.reverse(list);
        for (JsonObject f : list) if (filter.keep(f)) ids.add(f.get("uniq_id"));
        return ids;
    }

    static List<JsonObject> byUser(Map<Long, JsonObject> feeds, long uid) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject f : feeds.values()) if (f.get("uid").getAsLong() == uid) list.add(0, f);
        return list;
    }

    /** A page of SomeoneFeeds after the oldest_feed_uniq_id cursor. */
    static JsonObject page(ApiServer s, ApiServer.Call c, List<JsonObject> list) {
        String cursor = c.get("oldest_feed_uniq_id");
        JsonArray page = new JsonArray();
        boolean after = cursor == null || cursor.isEmpty();
        for (JsonObject f : list) {
            if (after && page.size() < 20) page.add(view(s, f, c.uid));
            if (f.get("uniq_id").getAsString().equals(cursor)) after = true;
        }
        JsonObject answer = new JsonObject();
        answer.add("feeds", page);
        return answer;
    }

    static long id(String uniq) {
        return Long.parseLong(uniq.substring(1));
    }

    static JsonObject feed(Map<Long, JsonObject> feeds, ApiServer.Call c) {
        JsonObject feed = feeds.get(id(c.get("feed")));
        if (feed == null) throw new ApiServer.ApiError(10404, "no such feed");
        return feed;
    }

    /** The moment as FeedInfo reads it, for the viewer. */
    static JsonObject view(ApiServer s, JsonObject feed, long viewer) {
        JsonObject out = feed.deepCopy();
        out.remove("stars");
        out.remove("comments");
        out.remove("gifts");
        out.addProperty("star_count", feed.getAsJsonArray("stars").size());
        out.addProperty("comment_count", feed.getAsJsonArray("comments").size());
        int gifts = 0;
        for (JsonElement g : feed.getAsJsonArray("gifts")) gifts += g.getAsJsonObject().get("quantity").getAsInt();
        out.addProperty("gift_count", gifts);
        out.addProperty("stared", feed.getAsJsonArray("stars").contains(s.gson.toJsonTree(viewer)));
        out.addProperty("recommend_first", false);
        JsonObject user = s.users.get(feed.get("uid").getAsLong());
        if (user != null) {
            out.add("feed_user", UserRoutes.public_(user));
        }
        return out;
    }

    static JsonObject comment(ApiServer s, JsonObject comment) {
        JsonObject out = comment.deepCopy();
        out.add("from_user", commentUser(s, comment.get("from_uid").getAsLong()));
        long to = comment.has("to_uid") ? comment.get("to_uid").getAsLong() : 0;
        out.add("to_user", commentUser(s, to));
        out.add("sub_comments", new JsonArray());
        return out;
    }

    static JsonObject commentUser(ApiServer s, long uid) {
        JsonObject user = new JsonObject();
        user.addProperty("uid", uid);
        JsonObject record = s.users.get(uid);
        user.addProperty("username", str(record, "username"));
        user.addProperty("avatar_url", str(record, "avatar_url"));
        user.addProperty("gender", record == null || !record.has("gender") ? 0 : record.get("gender").getAsInt());
        return user;
    }

    static String str(JsonObject record, String name) {
        return record == null || !record.has(name) || record.get(name).isJsonNull() ? "" : record.get(name).getAsString();
    }

    /** Keeps uploaded bytes; the URL names them. */
    static String store(ApiServer s, byte[] bytes) {
        long id = s.newId();
        JsonObject file = new JsonObject();
        file.addProperty("bytes", java.util.Base64.getEncoder().encodeToString(bytes));
        s.table("media").put(id, file);
        return s.url() + "media/" + id;
    }
}
