/*
 * Wraps one action string as the JSON body for ScreenLiveApi.updateSeatInfo. patch() is the only
 * factory and accepts null, because action is @Nullable.
 */
package com.dalvebex.model.game_live;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class PatchSeatParams {

    @Nullable
    public abstract String action();

    public static PatchSeatParams patch(String action) {

        return new AutoValue_PatchSeatParams(action);
    }

    public static TypeAdapter<PatchSeatParams> typeAdapter(Gson gson) {
        return new AutoValue_PatchSeatParams.GsonTypeAdapter(gson);
    }

}
