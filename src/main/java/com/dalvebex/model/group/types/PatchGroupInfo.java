/*
 * Holds the four editable text fields of a group, each optional, and offers one factory per field;
 * typeAdapter hands Gson the generated adapter for this class.
 */
package com.dalvebex.model.group.types;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/**
 * Body of GroupApi.patchGroupInfo: only the one field being changed is set.
 */
@AutoValue
public abstract class PatchGroupInfo {
    /**
     * A new adapter is made on each call.
     */
    public static TypeAdapter<PatchGroupInfo> typeAdapter(Gson gson) {
        return new AutoValue_PatchGroupInfo.GsonTypeAdapter(gson);
    }

    /**
     * Passing null gives a patch with every field null, equal to any other all-null patch.
     */
    public static PatchGroupInfo patchGroupName(String name) {
        return new AutoValue_PatchGroupInfo(name, null, null, null);
    }

    public static PatchGroupInfo patchGroupIcon(String iconUrl) {
        return new AutoValue_PatchGroupInfo(null, iconUrl, null, null);
    }

    public static PatchGroupInfo patchGroupNotice(String notice) {
        return new AutoValue_PatchGroupInfo(null, null, notice, null);
    }

    public static PatchGroupInfo patchGroupDesc(String describe) {
        return new AutoValue_PatchGroupInfo(null, null, null, describe);
    }

    @Nullable
    public abstract String name();

    @Nullable
    public abstract String icon_url();

    @Nullable
    public abstract String notice();

    @Nullable
    public abstract String describe();
}
