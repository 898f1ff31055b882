/*
 * Parcelable notice with its text and a voice-chat flag, converted to and from JSON through Gson.
 */
package com.dalvebex.tongzhuogame.international.ws.messages;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class FirstNotice implements Parcelable {

    public static TypeAdapter<FirstNotice> typeAdapter(Gson gson) {
        return new AutoValue_FirstNotice.GsonTypeAdapter(gson);
    }

    public abstract String text();

    public abstract boolean isVoiceChat();

    /**
     * text must be non-null; the flag is a primitive, so it always has a value.
     */
    public static FirstNotice create(String text, boolean isVoiceChat) {
        return new AutoValue_FirstNotice(text, isVoiceChat);
    }
}
