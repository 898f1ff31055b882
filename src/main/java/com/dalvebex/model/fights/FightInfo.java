/*
 * Immutable value that Gson reads from the JSON emitted by FightsApi's createFight and
 * createGroupFight, through the adapter typeAdapter returns. id, uid and with_uid are primitive
 * longs and can't be null; type, game_id, room_id and server_url may be.
 */
package com.dalvebex.model.fights;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class FightInfo {
    public static TypeAdapter<FightInfo> typeAdapter(Gson gson) {
        return new AutoValue_FightInfo.GsonTypeAdapter(gson);
    }

    public abstract long id();

    @Nullable
    public abstract String type();

    public abstract long uid();

    public abstract long with_uid();

    @Nullable
    public abstract String game_id();

    @Nullable
    public abstract String room_id();

    @Nullable
    public abstract String server_url();
}
