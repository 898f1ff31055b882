/*
 * Pairs a send count with its coin_amount. Gift.isMultiLuckyGift is true when a gift lists at
 * least one of these.
 */
package com.dalvebex.model.gift;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class MultiSend {

    public abstract int times();

    public abstract int coin_amount();

    public static TypeAdapter<MultiSend> typeAdapter(Gson gson) {
        return new AutoValue_MultiSend.GsonTypeAdapter(gson);
    }
}
