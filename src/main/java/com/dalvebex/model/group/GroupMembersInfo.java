/*
 * Immutable value types for a group's member listing: the outer one holds a list of member
 * entries, each a uid with an active flag, plus an online count. Each exposes a static typeAdapter
 * so Gson reads it through its AutoValue_ adapter.
 */
package com.dalvebex.model.group;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

@AutoValue
public abstract class GroupMembersInfo {
    public static TypeAdapter<GroupMembersInfo> typeAdapter(Gson gson) {
        return new AutoValue_GroupMembersInfo.GsonTypeAdapter(gson);
    }

    public abstract List<GroupMemberUid> uids();

    public abstract int online_user_count();

    @AutoValue
    public abstract static class GroupMemberUid {
        public static TypeAdapter<GroupMemberUid> typeAdapter(Gson gson) {
            return new AutoValue_GroupMembersInfo_GroupMemberUid.GsonTypeAdapter(gson);
        }

        public abstract long uid();

        public abstract boolean active();
    }
}
