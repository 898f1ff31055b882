/*
 * Immutable record for a group application, read from JSON through the Gson adapter returned by
 * typeAdapter. It is returned by GroupApi.applyGroup.
 */
package com.dalvebex.model.group;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import org.threeten.bp.ZonedDateTime;

@AutoValue
public abstract class GroupApplicationInfo {
    public static TypeAdapter<GroupApplicationInfo> typeAdapter(Gson gson) {
        return new AutoValue_GroupApplicationInfo.GsonTypeAdapter(gson);
    }

    public abstract long id();

    public abstract long group_id();

    public abstract long uid();

    public abstract String introduce();

    public abstract int is_agree();

    public abstract ZonedDateTime updated_at();
}
