/*
 * Parcelable group of RoomItem entries tagged with a source string; FeedInfo.room_item holds one,
 * and FeedInfo.createFromRoomItem wraps one into a feed entry.
 */
package com.dalvebex.model.feed;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.dalvebex.model.game_live.types.RoomItem;

import java.util.List;

@AutoValue
public abstract class RecommendRoomItem implements Parcelable {

    public abstract String source();
    
    public abstract List<RoomItem> data();

    /**
     * Builds an instance directly from values, without going through Gson.
     */
    public static RecommendRoomItem create(String source, List<RoomItem> data) {
        return new AutoValue_RecommendRoomItem(source, data);
    }

    public static TypeAdapter<RecommendRoomItem> typeAdapter(Gson gson) {
        return new $AutoValue_RecommendRoomItem.GsonTypeAdapter(gson);
    }

}
