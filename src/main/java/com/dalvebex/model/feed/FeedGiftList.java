/*
 * @AutoValue wrapper for the gifts list that FeedApi.getFeedGiftList returns, converted by
 * AutoValue_FeedGiftList.GsonTypeAdapter.
 */
package com.dalvebex.model.feed;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

@AutoValue
public abstract class FeedGiftList {

    public static TypeAdapter<FeedGiftList> typeAdapter(Gson gson) {
        return new AutoValue_FeedGiftList.GsonTypeAdapter(gson);
    }

    public abstract List<FeedGift> gifts();

}
