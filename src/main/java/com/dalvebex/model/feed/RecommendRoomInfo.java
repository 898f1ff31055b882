/*
 * Gson-readable block of RoomInfo entries with a source string and a position; unlike
 * RecommendRoomItem it is not Parcelable, and it holds RoomInfo rather than RoomItem.
 */
package com.dalvebex.model.feed;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.dalvebex.model.game_live.RoomInfo;

import java.util.List;

@AutoValue
public abstract class RecommendRoomInfo {

    public abstract String source();

    public abstract List<RoomInfo> data();

    public abstract int position();

    public static TypeAdapter<RecommendRoomInfo> typeAdapter(Gson gson) {
        return new AutoValue_RecommendRoomInfo.GsonTypeAdapter(gson);
    }
}
