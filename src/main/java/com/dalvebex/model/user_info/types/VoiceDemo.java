/*
 * Immutable pair of an avatar Uri and a voice name, read through Gson or built with create, which
 * puts uri into avatar_uri and str into voice_name.
 */
package com.dalvebex.model.user_info.types;

import android.net.Uri;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class VoiceDemo {

    public abstract Uri avatar_uri();

    public abstract String voice_name();

    public static VoiceDemo create(Uri uri, String str) {
        return new AutoValue_VoiceDemo(uri, str);
    }

    public static TypeAdapter<VoiceDemo> typeAdapter(Gson gson) {
        return new AutoValue_VoiceDemo.GsonTypeAdapter(gson);
    }
}
