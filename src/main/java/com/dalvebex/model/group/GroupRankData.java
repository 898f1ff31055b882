/*
 * Immutable Gson-readable wrapper holding a list of GroupRankUserInfo entries; typeAdapter hands
 * Gson the AutoValue_ adapter that builds it.
 */
package com.dalvebex.model.group;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

@AutoValue
public abstract class GroupRankData {
    public static TypeAdapter<GroupRankData> typeAdapter(Gson gson) {
        return new AutoValue_GroupRankData.GsonTypeAdapter(gson);
    }

    public abstract List<GroupRankUserInfo> list();
}
