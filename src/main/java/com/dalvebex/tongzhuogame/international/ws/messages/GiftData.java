/*
 * Gift payload used for real gifts and for lucky-gift and red-envelope placeholders. A placeholder
 * is recognized later by its fixed gift_id, which isRedenvelop tests. Absent JSON values default
 * to null, and combo defaults to 1.
 */
package com.dalvebex.tongzhuogame.international.ws.messages;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.dalvebex.model.gift.GiftInfo;
import com.dalvebex.model.gift.LuckyGift;

import java.util.List;

@AutoValue
public abstract class GiftData implements Parcelable {
    /**
     * setDefaultCombo(1) makes a JSON gift with no combo key count as one gift instead of the int
     * default 0.
     */
    public static TypeAdapter<GiftData> typeAdapter(Gson gson) {
        return new AutoValue_GiftData.GsonTypeAdapter(gson).setDefaultCombo(1);
    }

    public abstract String gift_id();

    @Nullable
    public abstract String gift_name();

    @Nullable
    public abstract String icon_url();

    public abstract String description();

    public abstract int combo();

    @Nullable
    public abstract Long room_gift_rank_score();

    @Nullable
    public abstract String webp_url();

    @Nullable
    public abstract LuckyGift lucky_gift();

    @Nullable
    public abstract List<LuckyGift> multi_lucky_gift();

    @Nullable
    public abstract SenderInfo to_user();

    /**
     * Placeholder with gift_id "lucky_gift" and an empty name, icon and description. Only the
     * lucky gift's webp URL is kept; lucky_gift itself stays null.
     */
    public static GiftData fakeFromLuckyGift(LuckyGift luckyGift) {
        return new AutoValue_GiftData("lucky_gift", "", "", "",
                1, null, luckyGift.webp_url(), null, null, null);
    }

    /**
     * Marker gift whose id "redenvelopes_id" is the value isRedenvelop checks for.
     */
    public static GiftData fakeRedenvelop() {
        return new AutoValue_GiftData("redenvelopes_id", "", "", "",
                1, null, null, null, null, null);
    }

    /**
     * The GiftInfo's id and description must be non-null. The rank score, both lucky-gift fields
     * and to_user are left null.
     */
    public static GiftData create(GiftInfo giftInfo) {
        return new AutoValue_GiftData(
                giftInfo.gift_id(), giftInfo.gift_name(), giftInfo.gift_icon_url(),
                giftInfo.gift_description(),
                giftInfo.combo(), null, giftInfo.webp_url(), null, null, null);
    }

    public boolean isRedenvelop() {
        return "redenvelopes_id".equals(gift_id());
    }
}
