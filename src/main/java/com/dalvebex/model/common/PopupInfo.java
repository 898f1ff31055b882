/*
 * Immutable popup with title, image and redirect URL strings and two ints, duration and type;
 * AutoValue's constructor rejects null for the strings.
 */
package com.dalvebex.model.common;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class PopupInfo {

    public abstract String title();

    public abstract String image_url();

    public abstract String redirect_url();

    public abstract int duration();

    public abstract int type();

    public static TypeAdapter<PopupInfo> typeAdapter(Gson gson) {
        return new AutoValue_PopupInfo.GsonTypeAdapter(gson);
    }

}
