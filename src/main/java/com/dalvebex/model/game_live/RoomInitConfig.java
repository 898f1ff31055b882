/*
 * Response of the room enter call. room_gift_rank_score is a primitive long, while is_follower is
 * a nullable Boolean, so a missing flag reads as null rather than false.
 */
package com.dalvebex.model.game_live;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class RoomInitConfig {
    public abstract long room_gift_rank_score();

    @Nullable
    public abstract Boolean is_follower();

    public static TypeAdapter<RoomInitConfig> typeAdapter(Gson gson) {
        return new AutoValue_RoomInitConfig.GsonTypeAdapter(gson);
    }
}
