/*
 * Gson-readable response holding one list of FeedInfo entries.
 */
package com.dalvebex.model.feed;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

@AutoValue
public abstract class SomeoneFeeds {

    public abstract List<FeedInfo> feeds();

    public static TypeAdapter<SomeoneFeeds> typeAdapter(Gson gson) {
        return new AutoValue_SomeoneFeeds.GsonTypeAdapter(gson);
    }
}
