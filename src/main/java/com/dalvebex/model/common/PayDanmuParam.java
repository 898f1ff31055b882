/*
 * Prepares the form fields for payDanmu. createDanmu starts a builder with the required text and
 * style_id, and callers may add image or voice URLs before build. map() then flattens the built
 * value into the field map that CommonApi.payDanmu posts.
 */
package com.dalvebex.model.common;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.HashMap;
import java.util.Map;

@AutoValue
public abstract class PayDanmuParam {

    public abstract String text();

    public abstract String style_id();

    @Nullable
    public abstract String img_url();

    @Nullable
    public abstract String voice_url();

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder text(String text);

        public abstract Builder style_id(String style_id);

        public abstract Builder img_url(String img_url);

        public abstract Builder voice_url(String voice_url);

        public abstract PayDanmuParam build();
    }

    public static Builder createDanmu(String text, String styleId) {
        return new $AutoValue_PayDanmuParam.Builder().text(text).style_id(styleId);
    }

    public static TypeAdapter<PayDanmuParam> typeAdapter(Gson gson) {
        return new AutoValue_PayDanmuParam.GsonTypeAdapter(gson);
    }

    /**
     * Returns a new HashMap on each call. text and style_id are always put and are never null,
     * since AutoValue rejects null for them. img_url and voice_url are put only when non-empty, so
     * null or "" leaves the key out and keeps the map free of null values.
     */
    public Map<String, String> map() {
        Map<String, String> map = new HashMap<>();
        map.put("text", text());
        map.put("style_id", style_id());
        if (!TextUtils.isEmpty(img_url())) {
            map.put("img_url", img_url());
        }
        if (!TextUtils.isEmpty(voice_url())) {
            map.put("voice_url", voice_url());
        }
        return map;
    }
}
