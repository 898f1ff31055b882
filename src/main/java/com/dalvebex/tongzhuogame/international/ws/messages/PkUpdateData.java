/*
 * PK update carrying the list of room gift-fight rank entries. Gson deserializes it, or create
 * builds it from a list.
 */
package com.dalvebex.tongzhuogame.international.ws.messages;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.dalvebex.model.game_live.PkRankData;

import java.util.List;

@AutoValue
public abstract class PkUpdateData {

    public static TypeAdapter<PkUpdateData> typeAdapter(Gson gson) {
        return new AutoValue_PkUpdateData.GsonTypeAdapter(gson);
    }

    public abstract List<PkRankData> room_gift_fight();

    /**
     * The list must be non-null; an empty list is accepted.
     */
    public static PkUpdateData create(List<PkRankData> room_gift_fight) {
        return new AutoValue_PkUpdateData(room_gift_fight);
    }

}
