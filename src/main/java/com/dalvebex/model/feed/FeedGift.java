/*
 * Immutable record of one gift on a feed, holding a uid, a gift id, a quantity and a created_time
 * number, read from JSON by AutoValue_FeedGift.GsonTypeAdapter.
 */
package com.dalvebex.model.feed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class FeedGift {

    public static TypeAdapter<FeedGift> typeAdapter(Gson gson) {
        return new AutoValue_FeedGift.GsonTypeAdapter(gson);
    }

    public abstract long uid();
    public abstract long gift_id();
    public abstract long quantity();
    public abstract long created_time();

}
