/*
 * Parcelable description of a song or voice card that a feed entry carries in FeedInfo.song_card,
 * read by Gson; update is its only copy method.
 */
package com.dalvebex.model.feed;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class VoiceCardInfo implements Parcelable {

    public abstract long id();

    @Nullable
    public abstract String tag();

    public abstract int content_type();

    public abstract String content();

    @Nullable
    public abstract String name();

    @Nullable
    public abstract String singer();

    public abstract int status();

    @Nullable
    public abstract String content_type_text();

    @Nullable
    public abstract String song_card_voice_text();

    public static TypeAdapter<VoiceCardInfo> typeAdapter(Gson gson) {
        return new $AutoValue_VoiceCardInfo.GsonTypeAdapter(gson);
    }

    /**
     * Returns a copy with song_card_voice_text replaced by voiceText, while every other property,
     * nullable ones included, passes through unchanged.
     */
    public VoiceCardInfo update(String voiceText) {
        return new AutoValue_VoiceCardInfo(id(), tag(), content_type(), content(), name(), singer(), status(),
                content_type_text(), voiceText);
    }
}
