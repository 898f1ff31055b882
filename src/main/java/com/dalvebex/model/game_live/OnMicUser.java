/*
 * Abstract value holding one avatar_url string, with a factory that returns its Gson type adapter.
 */
package com.dalvebex.model.game_live;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class OnMicUser {

    public abstract String avatar_url();

    public static TypeAdapter<OnMicUser> typeAdapter(Gson gson) {
        return new AutoValue_OnMicUser.GsonTypeAdapter(gson);
    }
}
