/*
 * Parcelable value wrapping one game_id string; create builds it through AutoValue_WsGameData, and
 * typeAdapter supplies the Gson adapter.
 */
package com.dalvebex.tongzhuogame.international.ws.messages;

import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class WsGameData implements Parcelable {

    public abstract String game_id();

    public static WsGameData create(String game_id) {
        return new AutoValue_WsGameData(game_id);
    }

    public static TypeAdapter<WsGameData> typeAdapter(Gson gson) {
        return new $AutoValue_WsGameData.GsonTypeAdapter(gson);
    }
}
