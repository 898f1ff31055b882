/*
 * Immutable Gson-readable settings value with two int fields, is_recommended and need_apply;
 * typeAdapter gives Gson the AutoValue_ adapter.
 */
package com.dalvebex.model.group;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class GroupSettingInfo {
    public static TypeAdapter<GroupSettingInfo> typeAdapter(Gson gson) {
        return new AutoValue_GroupSettingInfo.GsonTypeAdapter(gson);
    }

    public abstract int is_recommended();

    public abstract int need_apply();
}
