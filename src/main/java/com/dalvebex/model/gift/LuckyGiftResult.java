/*
 * Carries the lucky outcome of a send as either one LuckyGift or a list of them. Either field may
 * be null, so callers must check each one.
 */
package com.dalvebex.model.gift;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

@AutoValue
public abstract class LuckyGiftResult {

    @Nullable
    public abstract LuckyGift lucky_gift();

    @Nullable
    public abstract List<LuckyGift> multi_lucky_gift();

    public static TypeAdapter<LuckyGiftResult> typeAdapter(Gson gson) {
        return new AutoValue_LuckyGiftResult.GsonTypeAdapter(gson);
    }
}
