/*
 * Room message forwarded with an optional numeric sender id, converted through Gson.
 */
package com.dalvebex.tongzhuogame.international.ws.messages;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class IRoomForward {

    public static TypeAdapter<IRoomForward> typeAdapter(Gson gson) {
        return new AutoValue_IRoomForward.GsonTypeAdapter(gson);
    }

    @Nullable
    public abstract Long from();

    public abstract String message();

    /**
     * from may be null; message must not be, or AutoValue throws NullPointerException.
     */
    public static IRoomForward create(Long from, String message) {
        return new AutoValue_IRoomForward(from, message);
    }
}
