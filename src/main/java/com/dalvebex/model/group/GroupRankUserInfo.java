/*
 * Immutable Gson-readable ranking entry that pairs a BasicUser with its uid and the counters
 * win_count, total_count and win_uid_count; typeAdapter returns the AutoValue_ adapter Gson uses
 * to read it.
 */
package com.dalvebex.model.group;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.dalvebex.model.user_info.types.BasicUser;

@AutoValue
public abstract class GroupRankUserInfo {
    public static TypeAdapter<GroupRankUserInfo> typeAdapter(Gson gson) {
        return new AutoValue_GroupRankUserInfo.GsonTypeAdapter(gson);
    }

    public abstract BasicUser user();

    public abstract long uid();

    public abstract int win_count();

    public abstract int total_count();

    public abstract int win_uid_count();
}
