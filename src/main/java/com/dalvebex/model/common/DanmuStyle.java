/*
 * One entry of the list from danmuStyles(): a name, colours, a price, image and preview URLs and
 * an id, all strings. None is @Nullable, so AutoValue's constructor rejects null for each of them.
 */
package com.dalvebex.model.common;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class DanmuStyle {

    public abstract String name();

    public abstract String content_color();

    public abstract String price();

    public abstract String image_url_for_android();

    public abstract String username_color();

    public abstract String preview_url();

    public abstract String id();

    public static TypeAdapter<DanmuStyle> typeAdapter(Gson gson) {
        return new AutoValue_DanmuStyle.GsonTypeAdapter(gson);
    }
}
