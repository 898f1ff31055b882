/*
 * Room counters for online users and stars, read through Gson.
 */
package com.dalvebex.tongzhuogame.international.ws.messages;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class SyncData {

    public abstract int online_user_count();

    public abstract int star_count();

    public static TypeAdapter<SyncData> typeAdapter(Gson gson) {
        return new AutoValue_SyncData.GsonTypeAdapter(gson);
    }

    /**
     * Sets the given online count and a star_count of 0; for example, create(12) gives 12 and 0.
     */
    public static SyncData create(int online_user_count) {
        return new AutoValue_SyncData(online_user_count, 0);
    }

}
