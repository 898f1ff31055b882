/*
 * Danmu message payload with no factory; the Gson adapter builds it. Every property is nullable,
 * so a partial JSON object still passes AutoValue's null checks.
 */
package com.dalvebex.tongzhuogame.international.ws.messages;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class DanmuMessage {

    @Nullable
    public abstract DanmuUser user();

    @Nullable
    public abstract String content();

    @Nullable
    public abstract String content_v3();

    @Nullable
    public abstract DanmuExt ext();

    @Nullable
    public abstract String type();

    @Nullable
    public abstract String display_size();

    public static TypeAdapter<DanmuMessage> typeAdapter(Gson gson) {
        return new AutoValue_DanmuMessage.GsonTypeAdapter(gson);
    }
}
