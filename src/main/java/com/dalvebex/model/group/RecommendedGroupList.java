/*
 * Immutable Gson-readable wrapper around a list of GroupInfo; typeAdapter returns the AutoValue_
 * adapter Gson uses to parse it.
 */
package com.dalvebex.model.group;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

@AutoValue
public abstract class RecommendedGroupList {
    public static TypeAdapter<RecommendedGroupList> typeAdapter(Gson gson) {
        return new AutoValue_RecommendedGroupList.GsonTypeAdapter(gson);
    }

    public abstract List<GroupInfo> list();
}
