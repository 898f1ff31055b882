/*
 * Discussion boards in the REST stand-in: DiscussionGroupApi's posts (pictures, votes, reward flag, @users),
 * comments and their stars, votes and same voters, reward members, a board's members. State is what the app posted
 * before.
 */
package standin.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;

public final class DiscussionRoutes {

    private DiscussionRoutes() {
    }

    public static void register(ApiServer s) {
        Map<Long, JsonObject> posts = s.table("post");
        Map<Long, JsonObject> comments = s.table("post_comment");
        Map<Long, JsonObject> votes = s.table("post_vote");
        Map<Long, JsonObject> stars = s.table("post_comment_star");
        Map<Long, JsonObject> rewards = s.table("post_reward");

        s.on("GET", "/posts", c -> page(c, seen(posts.values(), votes, c.uid), p -> p.get("status").getAsInt() == 1));
        s.on("GET", "/posts/published", c -> page(c, seen(posts.values(), votes, c.uid), p -> p.get("status").getAsInt() == 1));
        s.on("GET", "/posts/mine", c -> {
            long uid = c.uid();
            return page(c, seen(posts.values(), votes, uid), p -> p.get("uid").getAsLong() == uid);
        });
        s.on("GET", "/posts/my_comments", c -> {
            long uid = c.uid();
            return page(c, seen(posts.values(), votes, uid), p -> comments.values().stream().anyMatch(
                    m -> m.get("post_id").getAsLong() == p.get("id").getAsLong() && m.get("from_uid").getAsLong() == uid));
        });
        s.on("GET", "/posts/can_reward", c -> {
            c.uid();
            JsonObject result = new JsonObject();
            result.addProperty("canreward", true);
            return result;
        });
        s.on("POST", "/posts", c -> {
            long id = s.newId();
            JsonObject post = new JsonObject();
            post.addProperty("id", id);
            post.addProperty("type", "post");
            c.copy(post, "title", "content");
            JsonArray pics = new JsonArray();
            for (String part : c.files.keySet()) {
                if (part.equals("pic_cover")) {
                    post.addProperty("cover_url", picUrl(s, id, part));
                } else {
                    JsonObject pic = new JsonObject();
                    pic.addProperty("pic_url", picUrl(s, id, part));
                    pics.add(pic);
                }
            }
            post.add("pic_urls", pics);
            JsonArray items = new JsonArray();
            if (c.get("vote_items") != null) {
                for (JsonElement content : JsonParser.parseString(c.get("vote_items")).getAsJsonArray()) {
                    JsonObject item = new JsonObject();
                    item.addProperty("id", s.newId());
                    item.add("content", content);
                    items.add(item);
                }
            }
            post.addProperty("vote_total_count", 0);
            post.add("vote_items", items);
            post.addProperty("same_voter_count", 0);
            post.addProperty("uid", c.uid());
            post.add("user", user(s, c.uid()));
            post.addProperty("comment_count", 0);
            post.addProperty("is_hot", false);
            post.addProperty("created_at", ApiServer.now());
            post.addProperty("updated_at", ApiServer.now());
            post.addProperty("has_reward", c.getInt("has_reward"));
            post.addProperty("reward_user_count", 0);
            post.addProperty("status", 1);
            JsonArray related = new JsonArray();
            if (c.get("relation_uids") != null) {
                for (JsonElement uid : JsonParser.parseString(c.get("relation_uids")).getAsJsonArray()) {
                    related.add(user(s, uid.getAsLong()));
                }
            }
            post.add("relation_users", related);
            post.addProperty("view_count", 0);
            posts.put(id, post);
            return seen(post, votes, c.uid());
        });
        s.on("GET", "/posts/{post_id}", c -> {
            JsonObject post = post(posts, c.getLong("post_id"));
            post.addProperty("view_count", post.get("view_count").getAsInt() + 1);
            return seen(post, votes, c.uid);
        });
        s.on("DELETE", "/posts/{post_id}", c -> {
            JsonObject post = post(posts, c.getLong("post_id"));
            if (post.get("uid").getAsLong() != c.uid()) throw new ApiServer.ApiError(10006, "not your post");
            posts.remove(post.get("id").getAsLong());
            return AuthRoutes.result(true);
        });
        s.on("GET", "/posts/{post_id}/comments", c -> {
            long postId = c.getLong("post_id");
            return page(c, new ArrayList<>(comments.values()),
                    m -> m.get("post_id").getAsLong() == postId && m.get("comment_id").getAsLong() == 0);
        });
        s.on("POST", "/posts/{post_id}/comments", c -> {
            JsonObject post = post(posts, c.getLong("post_id"));
            JsonObject comment = new JsonObject();
            long id = s.newId();
            comment.addProperty("id", id);
            comment.addProperty("post_id", post.get("id").getAsLong());
            comment.addProperty("comment_id", c.getLong("comment_id"));
            c.copy(comment, "content", "f_type");
            comment.addProperty("from_uid", c.uid());
            comment.add("from_user", user(s, c.uid()));
            comment.addProperty("to_uid", c.getLong("to_uid"));
            if (c.getLong("to_uid") != 0) comment.add("to_user", user(s, c.getLong("to_uid")));
            comment.addProperty("created_at", ApiServer.now());
            comment.add("sub_comments", new JsonArray());
            comments.put(id, comment);
            JsonObject parent = comments.get(c.getLong("comment_id"));
            if (parent != null) parent.getAsJsonArray("sub_comments").add(comment);
            post.addProperty("comment_count", post.get("comment_count").getAsInt() + 1);
            return comment;
        });
        s.on("DELETE", "/posts/comments/{comment_id}", c -> {
            JsonObject comment = comments.get(c.getLong("comment_id"));
            boolean mine = comment != null && comment.get("from_uid").getAsLong() == c.uid();
            if (mine) comments.remove(comment.get("id").getAsLong());
            return AuthRoutes.result(mine);
        });
        s.on("POST", "/posts/comments/{comment_id}/stars", c -> {
            JsonObject star = new JsonObject();
            star.addProperty("comment_id", c.getLong("comment_id"));
            star.addProperty("uid", c.uid());
            stars.put(s.newId(), star);
            return AuthRoutes.result(comments.containsKey(c.getLong("comment_id")));
        });
        s.on("POST", "/posts/{post_id}/votes", c -> {
            JsonObject post = post(posts, c.getLong("post_id"));
            long uid = c.uid();
            long item = c.getLong("vote_item_id");
            if (votes.values().stream().anyMatch(v -> v.get("post_id").getAsLong() == post.get("id").getAsLong()
                    && v.get("uid").getAsLong() == uid)) {
                throw new ApiServer.ApiError(26005, "already voted");
            }
            JsonObject vote = new JsonObject();
            vote.add("post_id", post.get("id"));
            vote.addProperty("uid", uid);
            vote.addProperty("vote_item_id", item);
            vote.add("user", user(s, uid));
            vote.addProperty("updated_at", ApiServer.now());
            votes.put(s.newId(), vote);
            post.addProperty("vote_total_count", post.get("vote_total_count").getAsInt() + 1);
            return new JsonObject();
        });
        s.on("GET", "/posts/{post_id}/votes/{uid}/same_voters", c -> {
            long postId = c.getLong("post_id");
            long uid = c.getLong("uid");
            Long item = votes.values().stream().filter(v -> v.get("post_id").getAsLong() == postId
                    && v.get("uid").getAsLong() == uid).map(v -> v.get("vote_item_id").getAsLong()).findFirst().orElse(-1L);
            return page(c, new ArrayList<>(votes.values()), v -> v.get("post_id").getAsLong() == postId
                    && v.get("vote_item_id").getAsLong() == item && v.get("uid").getAsLong() != uid);
        });
        s.on("GET", "/posts/{post_id}/rewards", c -> {
            long postId = c.getLong("post_id");
            return page(c, new ArrayList<>(rewards.values()), r -> r.get("post_id").getAsLong() == postId);
        });
        // a board's members: who posted or commented on its posts (posts name no board, so every board has all of
        // them), each with the time of his latest post or comment, the latest first
        s.on("GET", "/discussion_groups/{group_id}/members", c -> {
            Map<Long, JsonObject> members = new LinkedHashMap<>();
            for (JsonObject post : posts.values()) member(s, members, post.get("uid").getAsLong(), post.get("created_at"));
            for (JsonObject comment : comments.values()) {
                member(s, members, comment.get("from_uid").getAsLong(), comment.get("created_at"));
            }
            List<JsonObject> list = new ArrayList<>(members.values());
            list.sort(Comparator.comparing(m -> m.get("updated_at").getAsString()));
            return page(c, list, m -> true);
        });
    }

    private static void member(ApiServer s, Map<Long, JsonObject> members, long uid, JsonElement at) {
        JsonObject member = members.get(uid);
        if (member == null) {
            member = new JsonObject();
            member.add("user", user(s, uid));
            if (member.getAsJsonObject("user").has("city")) member.add("city", member.getAsJsonObject("user").get("city"));
            members.put(uid, member);
        }
        if (!member.has("updated_at") || member.get("updated_at").getAsString().compareTo(at.getAsString()) < 0) {
            member.add("updated_at", at);
        }
    }

    private static JsonObject post(Map<Long, JsonObject> posts, long id) {
        JsonObject post = posts.get(id);
        if (post == null) throw new ApiServer.ApiError(26004, "post not found");
        return post;
    }

    /** A post as a reader sees it: has_vote is 1 once that reader has voted on it (the votes are kept per uid). */
    private static JsonObject seen(JsonObject post, Map<Long, JsonObject> votes, long reader) {
        JsonObject copy = post.deepCopy();
        copy.addProperty("has_vote", votes.values().stream().anyMatch(v -> v.get("post_id").getAsLong() == post.get("id").getAsLong()
                && v.get("uid").getAsLong() == reader) ? 1 : 0);
        return copy;
    }

    private static List<JsonObject> seen(Collection<JsonObject> posts, Map<Long, JsonObject> votes, long reader) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject post : posts) list.add(seen(post, votes, reader));
        return list;
    }

    /** A user as posts show one: the account's fields, not VIP unless the account says so. */
    private static JsonObject user(ApiServer s, long uid) {
        JsonObject user = s.user(uid).deepCopy();
        if (!user.has("is_vip")) user.addProperty("is_vip", false);
        return user;
    }

    private static String picUrl(ApiServer s, long postId, String part) {
        return s.url() + "posts/" + postId + "/" + part;
    }


    /** One page of the records that pass, newest first, in the app's Pagination shape. */
    static JsonObject page(ApiServer.Call c, List<JsonObject> all, Predicate<JsonObject> filter) {
        List<JsonObject> kept = new ArrayList<>();
        for (int i = all.size() - 1; i >= 0; i--) {
            if (filter.test(all.get(i))) kept.add(all.get(i));
        }
        int page = Math.max(1, c.getInt("page"));
        int size = c.getInt("page_size") > 0 ? c.getInt("page_size") : 20;
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(kept.size(), page * size); i++) data.add(kept.get(i));
        int totalPage = (kept.size() + size - 1) / size;
        JsonObject result = new JsonObject();
        result.add("data", data);
        result.addProperty("total_page", totalPage);
        result.addProperty("total_number", kept.size());
        result.addProperty("page", page);
        result.addProperty("next", page + 1);
        return result;
    }
}
