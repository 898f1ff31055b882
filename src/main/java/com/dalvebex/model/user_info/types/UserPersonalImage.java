/*
 * Holds a single personality_image_id string, either built with create or read from JSON by the
 * Gson adapter; AutoValue rejects a null id when the value is constructed.
 */
package com.dalvebex.model.user_info.types;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class UserPersonalImage {

    public abstract String personality_image_id();

    public static UserPersonalImage create(String personality_image_id) {
        return new AutoValue_UserPersonalImage(personality_image_id);
    }

    public static TypeAdapter<UserPersonalImage> typeAdapter(Gson gson) {
        return new AutoValue_UserPersonalImage.GsonTypeAdapter(gson);
    }
}
