/*
 * Parcelable rename card offer read from JSON. Two cards count as equal when their card_id
 * matches, whatever their price or text.
 */
package com.dalvebex.model.user_info;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class RenameCardInfo implements Parcelable {

    public abstract String card_id();

    public abstract String desc();

    public abstract int price();

    public abstract String price_info();

    public static TypeAdapter<RenameCardInfo> typeAdapter(Gson gson) {
        return new $AutoValue_RenameCardInfo.GsonTypeAdapter(gson);
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof RenameCardInfo) {
            return card_id().equals(((RenameCardInfo) o).card_id());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hashes card_id only, so equal cards share a hash and sets keep one entry per card_id.
        return card_id().hashCode();
    }
}
