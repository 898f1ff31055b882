/*
 * Immutable, parcelable set of stream addresses read and written by the generated Gson adapter:
 * pull and push URLs that must be non-null, plus an optional audio pull URL.
 */
package com.dalvebex.model.game_live;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class Stream implements Parcelable {

    public abstract String pull_url();

    public abstract String push_url();

    @Nullable
    public abstract String audio_pull_new_url();


    public static TypeAdapter<Stream> typeAdapter(Gson gson) {
        return new $AutoValue_Stream.GsonTypeAdapter(gson);
    }
}
