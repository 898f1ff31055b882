/*
 * Parcelable text message with an optional seat id, converted through Gson.
 */
package com.dalvebex.tongzhuogame.international.ws.messages;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class Text implements Parcelable {

    public abstract String text();

    @Nullable
    public abstract String seat_id();

    public static TypeAdapter<Text> typeAdapter(Gson gson) {
        return new AutoValue_Text.GsonTypeAdapter(gson);
    }

    /**
     * seat_id is null; text must be non-null, or AutoValue throws NullPointerException.
     */
    public static Text create(String text) {
        return new AutoValue_Text(text, null);
    }

    /**
     * seatId may be null, which gives the same result as create(text).
     */
    public static Text create(String text, String seatId) {
        return new AutoValue_Text(text, seatId);
    }
}
