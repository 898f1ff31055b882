/*
 * Optional extras attached to a danmu message. Every property is nullable, so keys missing from
 * the JSON simply read as null.
 */
package com.dalvebex.tongzhuogame.international.ws.messages;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class DanmuExt {

    @Nullable
    public abstract String style_id();

    @Nullable
    public abstract DanmuUser with_user();

    @Nullable
    public abstract String img_url();

    @Nullable
    public abstract String game_id();

    @Nullable
    public abstract String to_url();

    @Nullable
    public abstract String gift_icon_url();

    @Nullable
    public abstract String voice_url();

    @Nullable
    public abstract Float lat();

    @Nullable
    public abstract Float lon();

    public static TypeAdapter<DanmuExt> typeAdapter(Gson gson) {
        return new AutoValue_DanmuExt.GsonTypeAdapter(gson);
    }

    /**
     * Keeps only the user and the game id. The style, image, link, gift icon and voice strings are
     * set to empty strings, and lat and lon are null.
     */
    public static DanmuExt create(DanmuUser danmuUser, String gameId) {
        return new AutoValue_DanmuExt("", danmuUser, "", gameId, "", "", "", null, null);
    }

    /**
     * Keeps only the voice URL. with_user, lat and lon are null, and the other strings are empty,
     * so game_id is empty rather than null.
     */
    public static DanmuExt create(String voiceUrl) {
        return new AutoValue_DanmuExt("", null, "", "", "", "", voiceUrl, null, null);
    }
}
