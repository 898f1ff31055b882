/*
 * One ranking entry read through Gson: a BasicUser together with its coin_amount and its rank,
 * both plain ints.
 */
package com.dalvebex.model.user_info.types;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class UserRankData {

    public static TypeAdapter<UserRankData> typeAdapter(Gson gson) {
        return new AutoValue_UserRankData.GsonTypeAdapter(gson);
    }

    public abstract int coin_amount();

    public abstract BasicUser user();

    public abstract int rank();
}
