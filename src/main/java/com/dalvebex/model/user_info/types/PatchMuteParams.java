/*
 * Request body with a single is_mute int, built through create and written by the generated Gson
 * adapter under that property name.
 */
package com.dalvebex.model.user_info.types;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class PatchMuteParams {
    /**
     * Stores the given int as it is, without checking its range.
     */
    public static PatchMuteParams create(int isMute) {
        return new AutoValue_PatchMuteParams(isMute);
    }

    public static TypeAdapter<PatchMuteParams> typeAdapter(Gson gson) {
        return new AutoValue_PatchMuteParams.GsonTypeAdapter(gson);
    }

    public abstract int is_mute();
}
