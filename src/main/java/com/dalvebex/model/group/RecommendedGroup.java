/*
 * Immutable Gson-readable group summary: group_id, im_group_id, icon_url and name. Here
 * im_group_id is a long, while GroupRepo reads GroupInfo's im_group_id as a String.
 */
package com.dalvebex.model.group;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class RecommendedGroup {
    public static TypeAdapter<RecommendedGroup> typeAdapter(Gson gson) {
        return new AutoValue_RecommendedGroup.GsonTypeAdapter(gson);
    }

    public abstract long group_id();

    public abstract long im_group_id();

    public abstract String icon_url();

    public abstract String name();
}
