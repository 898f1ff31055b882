/*
 * Immutable Gson-readable value carrying a uid and three int counters, win_count, total_count and
 * win_user_count; typeAdapter hands Gson the AutoValue_ adapter.
 */
package com.dalvebex.model.group;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class GroupRankItem {
    public static TypeAdapter<GroupRankItem> typeAdapter(Gson gson) {
        return new AutoValue_GroupRankItem.GsonTypeAdapter(gson);
    }

    public abstract long uid();

    public abstract int win_count();

    public abstract int total_count();

    public abstract int win_user_count();
}
