/*
 * Abstract value pairing a CountryInfo with an optional list of RoomSummary entries and an
 * optional list of RoomActivity banners. typeAdapter returns its Gson adapter.
 */
package com.dalvebex.model.game_live;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.dalvebex.model.common.RoomActivity;
import com.dalvebex.model.game_live.types.RoomSummary;

import java.util.List;

public abstract class CountryRoomInfo {

    public static TypeAdapter<CountryRoomInfo> typeAdapter(Gson gson) {
        return new AutoValue_CountryRoomInfo.GsonTypeAdapter(gson);
    }

    /**
     * Unlike the two lists below, this accessor is not marked Nullable.
     */
    public abstract CountryInfo country_info();

    @Nullable
    public abstract List<RoomSummary> list();

    @Nullable
    public abstract List<RoomActivity> banner();

}
