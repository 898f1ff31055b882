/*
 * Immutable value of a unit string and a rank list of personal items; only the list is marked
 * nullable and may be absent.
 */
package com.dalvebex.model.game.types;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

import javax.annotation.Nullable;

@AutoValue
public abstract class CollaborationPersonalItemInfo {
    public abstract String unit();

    @Nullable
    public abstract List<CollaborationPersonalItemData> rank();

    public static TypeAdapter<CollaborationPersonalItemInfo> typeAdapter(Gson gson) {
        return new AutoValue_CollaborationPersonalItemInfo.GsonTypeAdapter(gson);
    }
}
