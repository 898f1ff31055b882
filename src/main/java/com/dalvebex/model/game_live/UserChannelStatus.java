/*
 * Single-flag JSON model, read through the generated Gson adapter, reporting whether the user is
 * in a room; unlike its siblings here, it is not Parcelable.
 */
package com.dalvebex.model.game_live;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class UserChannelStatus {

    public abstract boolean in_room();

    public static TypeAdapter<UserChannelStatus> typeAdapter(Gson gson) {
        return new AutoValue_UserChannelStatus.GsonTypeAdapter(gson);
    }
}
