package com.dalvebex.model.red_envelopes;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

/**
 * The coin amounts offered when sending a red envelope in a group and in a room.
 */
@AutoValue
public abstract class RedEnvelopesConfig {

    public abstract List<Integer> group_coins();

    public abstract List<Integer> room_coins();

    public static TypeAdapter<RedEnvelopesConfig> typeAdapter(Gson gson) {
        return new AutoValue_RedEnvelopesConfig.GsonTypeAdapter(gson);
    }
}
