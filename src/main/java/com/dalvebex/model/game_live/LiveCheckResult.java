/*
 * Abstract value made of two longs, uid and room_id, with a factory that returns its Gson type
 * adapter.
 */
package com.dalvebex.model.game_live;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class LiveCheckResult {

    public static TypeAdapter<LiveCheckResult> typeAdapter(Gson gson) {
        return new AutoValue_LiveCheckResult.GsonTypeAdapter(gson);
    }

    public abstract long uid();

    public abstract long room_id();
}
