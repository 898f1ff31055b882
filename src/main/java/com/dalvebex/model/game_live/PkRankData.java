/*
 * One entry of PkInfo.rank_list, pairing a BasicUser with an integer score. Neither property is
 * @Nullable, so building a value without a user fails.
 */
package com.dalvebex.model.game_live;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.dalvebex.model.user_info.types.BasicUser;

@AutoValue
public abstract class PkRankData {

    public abstract BasicUser user();

    public abstract int score();

    public static TypeAdapter<PkRankData> typeAdapter(Gson gson) {
        return new AutoValue_PkRankData.GsonTypeAdapter(gson);
    }

}
