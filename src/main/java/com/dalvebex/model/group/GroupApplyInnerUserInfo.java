/*
 * Immutable username-and-avatar pair decoded from the "user" object of a GroupApplyInfo entry.
 */
package com.dalvebex.model.group;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class GroupApplyInnerUserInfo {
    public static TypeAdapter<GroupApplyInnerUserInfo> typeAdapter(Gson gson) {
        return new AutoValue_GroupApplyInnerUserInfo.GsonTypeAdapter(gson);
    }

    public abstract String username();

    public abstract String avatar_url();
}
