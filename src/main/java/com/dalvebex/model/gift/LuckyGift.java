/*
 * Holds one lucky-gift outcome (name, amount, level, optional icon and webp URLs) as an immutable
 * Parcelable value. GiftInfo.luckyGift copies its name, URLs and amount into a message, where the
 * amount becomes the combo.
 */
package com.dalvebex.model.gift;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class LuckyGift implements Parcelable {

    public abstract String gift_name();

    public abstract int amount();

    public abstract int level();

    @Nullable
    public abstract String icon_url();

    @Nullable
    public abstract String webp_url();

    public static TypeAdapter<LuckyGift> typeAdapter(Gson gson) {
        return new $AutoValue_LuckyGift.GsonTypeAdapter(gson);
    }
}
