/*
 * Describes a collaboration by a numeric id, a room id, a game id and an optional server URL, and
 * offers a factory and a Gson adapter for it.
 */
package com.dalvebex.tongzhuogame.international.ws.messages;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class Collaboration implements Parcelable {

    public static Collaboration from(long id, String room_id, String game_id, String server_url) {
        return new AutoValue_Collaboration(id, room_id, game_id, server_url);
    }

    public static TypeAdapter<Collaboration> typeAdapter(Gson gson) {
        return new $AutoValue_Collaboration.GsonTypeAdapter(gson);
    }

    public abstract long id();

    public abstract String room_id();

    public abstract String game_id();

    @Nullable
    public abstract String server_url();
}
