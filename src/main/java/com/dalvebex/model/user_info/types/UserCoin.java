/*
 * Value read by Gson that holds a user's coin amount and whether a cash record exists, both as
 * primitives.
 */
package com.dalvebex.model.user_info.types;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class UserCoin {

    public abstract int amount();

    public abstract boolean has_cash_record();

    public static TypeAdapter<UserCoin> typeAdapter(Gson gson) {
        return new AutoValue_UserCoin.GsonTypeAdapter(gson);
    }
}
