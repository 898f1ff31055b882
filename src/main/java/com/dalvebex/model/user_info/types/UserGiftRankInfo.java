/*
 * Gift ranking data read from JSON through Gson: a list of UserRankData entries, plus the separate
 * my_rank and room_user entries of the same type.
 */
package com.dalvebex.model.user_info.types;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

@AutoValue
public abstract class UserGiftRankInfo {

    public static TypeAdapter<UserGiftRankInfo> typeAdapter(Gson gson) {
        return new AutoValue_UserGiftRankInfo.GsonTypeAdapter(gson);
    }

    public abstract List<UserRankData> list();

    public abstract UserRankData my_rank();

    public abstract UserRankData room_user();
}
