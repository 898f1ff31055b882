/*
 * Immutable name-and-icon pair decoded from the "group" object of a GroupApplyInfo entry.
 */
package com.dalvebex.model.group;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class GroupApplyInnerGroupInfo {
    public static TypeAdapter<GroupApplyInnerGroupInfo> typeAdapter(Gson gson) {
        return new AutoValue_GroupApplyInnerGroupInfo.GsonTypeAdapter(gson);
    }

    public abstract String name();

    public abstract String icon_url();
}
