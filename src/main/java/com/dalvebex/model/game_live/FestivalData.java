/*
 * Abstract value with an optional audio_url and a zip_url string, plus a factory for the Gson
 * adapter that reads and writes it.
 */
package com.dalvebex.model.game_live;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class FestivalData {

    public static TypeAdapter<FestivalData> typeAdapter(Gson gson) {
        return new AutoValue_FestivalData.GsonTypeAdapter(gson);
    }

    @Nullable
    public abstract String audio_url();

    public abstract String zip_url();
}
