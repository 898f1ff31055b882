/*
 * Abstract value with a single game_dig_coins_url string, plus a factory that returns its Gson
 * adapter.
 */
package com.dalvebex.model.game_live;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class DigCreateData {

    public static TypeAdapter<DigCreateData> typeAdapter(Gson gson) {
        return new AutoValue_DigCreateData.GsonTypeAdapter(gson);
    }

    public abstract String game_dig_coins_url();
}
