/*
 * Holds optional chat bubble styling, a text colour and left and right Android image URLs, any of
 * which may be null. typeAdapter supplies a Gson adapter for reading and writing it as JSON.
 */
package com.dalvebex.model.user_info.types;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class BubbleEntity implements Parcelable {

    @Nullable
    public abstract String textcolor();

    @Nullable
    public abstract String android_left_image_url();

    @Nullable
    public abstract String android_right_image_url();

    public static TypeAdapter<BubbleEntity> typeAdapter(Gson gson) {
        return new $AutoValue_BubbleEntity.GsonTypeAdapter(gson);
    }

}
