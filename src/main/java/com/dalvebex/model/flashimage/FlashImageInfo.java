package com.dalvebex.model.flashimage;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/**
 * The picture of a flash-image (view once) IM message; hasExpired is set once it was viewed.
 */
@AutoValue
public abstract class FlashImageInfo {

    @Nullable
    public abstract String image_url();

    @Nullable
    public abstract Boolean hasExpired();

    public static TypeAdapter<FlashImageInfo> typeAdapter(Gson gson) {
        return new AutoValue_FlashImageInfo.GsonTypeAdapter(gson);
    }

    public static FlashImageInfo markExpired(FlashImageInfo info) {
        return new AutoValue_FlashImageInfo(info.image_url(), true);
    }
}
