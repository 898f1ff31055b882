/*
 * Holds a room's id as text with its uid, recommend value and a position. Summaries are compared
 * and hashed by id alone.
 */
package com.dalvebex.model.game_live.types;

import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.dalvebex.model.game_live.RoomInfo;

public abstract class RoomSummary implements Parcelable {

    public static RoomSummary createFromRoomInfo(RoomInfo roomInfo) {
        // Turns the numeric id into its decimal string, so 1234 becomes "1234", and starts
        // position at 0.
        return new AutoValue_RoomSummary(String.valueOf(roomInfo.id()), roomInfo.uid(), roomInfo.recommend(), 0);
    }

    public static TypeAdapter<RoomSummary> typeAdapter(Gson gson) {
        return new AutoValue_RoomSummary.GsonTypeAdapter(gson);
    }

    public abstract String id();

    public abstract long uid();

    public abstract int recommend();

    // 位置
    public abstract int position();

    @Override
    public boolean equals(Object o) {
        // Summaries with equal id strings are equal regardless of uid, recommend or position; any
        // other object falls back to Object identity.
        if (o instanceof RoomSummary) {
            return id().equals(((RoomSummary) o).id());
        }
        return super.equals(o);
    }

    @Override
    public int hashCode() {
        // Stays consistent with equals. Like equals, it needs a non-null id().
        return id().hashCode();
    }
}
