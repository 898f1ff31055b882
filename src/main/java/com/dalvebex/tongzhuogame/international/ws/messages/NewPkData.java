/*
 * PK announcement holding a title and an end time in seconds, converted through Gson.
 */
package com.dalvebex.tongzhuogame.international.ws.messages;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class NewPkData {

    public abstract String title();

    public abstract int end_seconds();

    public static TypeAdapter<NewPkData> typeAdapter(Gson gson) {
        return new AutoValue_NewPkData.GsonTypeAdapter(gson);
    }

    /**
     * end_time is stored as end_seconds; for example, create("Round", 300) gives end_seconds() ==
     * 300.
     */
    public static NewPkData create(String title, int end_time) {
        return new AutoValue_NewPkData(title, end_time);
    }

}
