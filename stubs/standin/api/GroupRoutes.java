/*
 * Stand-in REST server (see ApiServer): group chats. A group is made by its owner, who adds or removes members;
 * others apply and the owner takes or turns down the application. The server names the group's IM group
 * (im_group_id), as the real one does.
 */
package standin.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.hyphenate.chat.LocalServerGroups;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

/**
 * Registers the group-chat routes on the ApiServer, keeping groups, memberships and applications
 * in three of its tables under ids from newId. Each addition of a member goes through join, which
 * skips an existing member and mirrors the join into LocalServerGroups under the group's
 * im_group_id; deleting a group calls destroy and removing members calls leave. Lookups go through
 * group, which answers 22601 for an unknown id, and owned, which adds 10006 for a caller who is
 * not owner_uid. Member lists, rank and games give fixed values here: every member inactive, an
 * online count of 0 and empty lists.
 */
final class GroupRoutes {

    private GroupRoutes() {
    }

    public static void register(ApiServer s) {
        Map<Long, JsonObject> groups = s.table("group");
        Map<Long, JsonObject> members = s.table("group_member");
        Map<Long, JsonObject> applications = s.table("group_application");

        s.on("POST", "/groups", c -> {
            long id = s.newId();
            JsonObject group = c.copy(new JsonObject(), "name");
            group.addProperty("id", id);
            group.addProperty("group_id", id);
            group.addProperty("im_group_id", String.valueOf(s.newId()));
            group.addProperty("owner_uid", c.uid());
            group.addProperty("creator_uid", c.uid());
            group.addProperty("icon_url", "");
            group.addProperty("upper_limit", 500);
            group.addProperty("is_recommended", 0);
            group.addProperty("need_apply", 0);
            groups.put(id, group);
            LocalServerGroups.create(group.get("im_group_id").getAsString(), c.get("name"), String.valueOf(c.uid()));
            join(s, members, id, c.uid());
            return info(members, group);
        });
        s.on("GET", "/groups/batch_info", c -> {
            JsonArray list = new JsonArray();
            for (String imId : c.url.queryParameterValues("im_group_ids[]")) {
                for (JsonObject group : groups.values()) {
                    if (group.get("im_group_id").getAsString().equals(imId)) list.add(info(members, group));
                }
            }
            return list;
        });
        s.on("GET", "/groups/applications", c -> {
            JsonArray list = new JsonArray();
            for (JsonObject application : applications.values()) {
                JsonObject group = groups.get(application.get("group_id").getAsLong());
                if (group == null || group.get("owner_uid").getAsLong() != c.uid()) continue;
                JsonObject apply = application.deepCopy();
                apply.add("im_group_id", group.get("im_group_id"));
                apply.add("created_at", application.get("updated_at"));
                apply.add("group", c.copy(group.deepCopy(), "name"));
                apply.add("user", s.user(application.get("uid").getAsLong()).deepCopy());
                list.add(apply);
            }
            return list;
        });
        s.on("GET", "/groups/recommendation", c -> {
            JsonArray list = new JsonArray();
            for (JsonObject group : groups.values()) {
                if (group.get("is_recommended").getAsInt() == 1) list.add(info(members, group));
            }
            JsonObject recommended = new JsonObject();
            recommended.add("list", list);
            return recommended;
        });
        s.on("POST", "/groups/join", c -> {
            JsonArray joined = new JsonArray();
            for (String id : c.fields.containsKey("group_ids[]") ? c.fields.get("group_ids[]").split(",") : new String[0]) {
                JsonObject group = groups.get(Long.parseLong(id));
                if (group != null && group.get("need_apply").getAsInt() == 0) {
                    join(s, members, group.get("id").getAsLong(), c.uid());
                    joined.add(group.get("id"));
                }
            }
            return joined;
        });
        s.on("GET", "/groups/{group_id}", c -> info(members, group(groups, c)));
        s.on("PATCH", "/groups/{group_id}", c -> {
            JsonObject group = owned(groups, c);
            UserRoutes.set(c, group, "name", "icon_url", "notice", "describe");
            group.addProperty("updated_at", ApiServer.now());
            return info(members, group);
        });
        s.on("DELETE", "/groups/{group_id}", c -> {
            long id = owned(groups, c).get("id").getAsLong();
            LocalServerGroups.destroy(groups.remove(id).get("im_group_id").getAsString());
            members.values().removeIf(m -> m.get("group_id").getAsLong() == id);
            return new JsonObject();
        });
        s.on("GET", "/groups/{group_id}/members", c -> {
            JsonArray uids = new JsonArray();
            for (JsonObject member : UserRoutes.where(members, "group_id", group(groups, c).get("id").getAsLong())) {
                JsonObject uid = new JsonObject();
                uid.add("uid", member.get("uid"));
                uid.addProperty("active", false);
                uids.add(uid);
            }
            JsonObject info = new JsonObject();
            info.add("uids", uids);
            info.addProperty("online_user_count", 0);
            return info;
        });
        s.on("POST", "/groups/{group_id}/members", c -> {
            JsonObject group = group(groups, c);
            long id = group.get("id").getAsLong();
            if (UserRoutes.relation(members, "group_id", id, "uid", c.uid()) == null) {
                // one joins oneself (from search, a share or the introduction) unless the group takes applications
                if (!String.valueOf(c.uid()).equals(c.fields.get("uids[]"))) throw new ApiServer.ApiError(22601, "not a member");
                if (group.get("need_apply").getAsInt() == 1) throw new ApiServer.ApiError(22611, "the group takes applications");
            }
            for (String uid : c.fields.getOrDefault("uids[]", "").split(",")) {
                if (!uid.isEmpty()) join(s, members, id, s.user(Long.parseLong(uid)).get("uid").getAsLong());
            }
            return AuthRoutes.result(true);
        });
        s.on("DELETE", "/groups/{group_id}/members", c -> {
            JsonObject group = group(groups, c);
            long id = group.get("id").getAsLong();
            for (String uid : c.get("uids").split(",")) {
                long member = Long.parseLong(uid);
                if (member != c.uid() && group.get("owner_uid").getAsLong() != c.uid()) {
                    throw new ApiServer.ApiError(10006, "not allowed");
                }
                members.values().remove(UserRoutes.relation(members, "group_id", id, "uid", member));
                LocalServerGroups.leave(group.get("im_group_id").getAsString(), uid);
            }
            return AuthRoutes.result(true);
        });
        s.on("POST", "/groups/{group_id}/applications", c -> {
            JsonObject group = group(groups, c);
            long id = s.newId();
            JsonObject application = new JsonObject();
            application.addProperty("id", id);
            application.add("group_id", group.get("id"));
            application.addProperty("uid", c.uid());
            application.addProperty("introduce", c.get("message"));
            application.addProperty("is_agree", 0);
            application.addProperty("updated_at", ApiServer.now());
            applications.put(id, application);
            return application;
        });
        s.on("PATCH", "/groups/{group_id}/applications/{uid}", c -> {
            long id = owned(groups, c).get("id").getAsLong();
            JsonObject application = UserRoutes.relation(applications, "group_id", id, "uid", c.getLong("uid"));
            if (application == null) throw new ApiServer.ApiError(10004, "no such application");
            application.addProperty("is_agree", c.getInt("status"));
            if (c.getInt("status") == 1) join(s, members, id, c.getLong("uid"));
            return AuthRoutes.result(true);
        });
        // A group's games and win ranking come from the game servers' results, which no app request reports: empty.
        s.on("GET", "/groups/{group_id}/rank", c -> {
            group(groups, c);
            JsonObject rank = new JsonObject();
            rank.add("list", new JsonArray());
            return rank;
        });
        s.on("GET", "/groups/{group_id}/games", c -> {
            group(groups, c);
            return new JsonArray();
        });
        s.on("GET", "/groups/{group_id}/setting", c -> setting(group(groups, c)));
        s.on("PATCH", "/groups/{group_id}/setting", c -> {
            JsonObject group = owned(groups, c);
            c.copy(group, "is_recommended", "need_apply");
            return AuthRoutes.result(true);
        });
    }

    private static JsonObject setting(JsonObject group) {
        JsonObject setting = new JsonObject();
        setting.add("is_recommended", group.get("is_recommended"));
        setting.add("need_apply", group.get("need_apply"));
        return setting;
    }

    private static void join(ApiServer s, Map<Long, JsonObject> members, long groupId, long uid) {
        if (UserRoutes.relation(members, "group_id", groupId, "uid", uid) != null) return;
        JsonObject member = new JsonObject();
        member.addProperty("group_id", groupId);
        member.addProperty("uid", uid);
        members.put(s.newId(), member);
        LocalServerGroups.join(s.table("group").get(groupId).get("im_group_id").getAsString(), String.valueOf(uid));
    }

    /** A group as GroupInfo reads it, with its member count. */
    private static JsonObject info(Map<Long, JsonObject> members, JsonObject group) {
        JsonObject info = group.deepCopy();
        info.addProperty("user_count", UserRoutes.where(members, "group_id", group.get("id").getAsLong()).size());
        return info;
    }

    private static JsonObject group(Map<Long, JsonObject> groups, ApiServer.Call c) {
        JsonObject group = groups.get(c.getLong("group_id"));
        if (group == null) throw new ApiServer.ApiError(22601, "no such group");
        return group;
    }

    private static JsonObject owned(Map<Long, JsonObject> groups, ApiServer.Call c) {
        JsonObject group = group(groups, c);
        if (group.get("owner_uid").getAsLong() != c.uid()) throw new ApiServer.ApiError(10006, "not the owner");
        return group;
    }

}
