/*
 * Outgoing gift payload built from a Gift, a combo count and the recipient's uid.
 */
package com.dalvebex.tongzhuogame.international.ws.messages;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.dalvebex.model.gift.Gift;

@AutoValue
public abstract class SendGiftData implements Parcelable {
    public static TypeAdapter<SendGiftData> typeAdapter(Gson gson) {
        return new AutoValue_SendGiftData.GsonTypeAdapter(gson);
    }

    public abstract String gift_id();

    public abstract String icon_url();

    public abstract int coin_amount();

    public abstract String description();

    public abstract int combo();

    public abstract long to_uid();

    @Nullable
    public abstract String webp_url();

    /**
     * Copies id, icon, price, description and webp URL from the gift; all except webp_url must be
     * non-null. For example, create(g, 5, 1001) builds combo 5 for uid 1001.
     */
    public static SendGiftData create(Gift gift, int combo, long toUid) {
        return new AutoValue_SendGiftData(gift.id(),
                gift.icon_url(), gift.coin_amount(), gift.description(), combo, toUid, gift.webp_url());
    }
}
