/*
 * Builds message gifts as new immutable values, either from a shop Gift or from an earlier
 * GiftInfo. Each from overload fills one optional part (combo, recipient, VIP flag or lucky
 * result), leaves the other optional parts null, and sets played to false. luckyGift and
 * makePlayed derive from an existing GiftInfo and carry its gift id, recipient and VIP flag
 * forward.
 */
package com.dalvebex.model.gift;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/**
 * The gift carried by an IM or live gift message.
 */
@AutoValue
public abstract class GiftInfo {

    public abstract String gift_id();

    @Nullable
    public abstract String gift_name();

    @Nullable
    public abstract String gift_icon_url();

    @Nullable
    public abstract String gift_description();

    @Nullable
    public abstract String webp_url();

    public abstract int combo();

    @Nullable
    public abstract Long to_uid();

    @Nullable
    public abstract Boolean is_vip();

    @Nullable
    public abstract LuckyGift lucky_gift();

    public abstract boolean played();

    public static TypeAdapter<GiftInfo> typeAdapter(Gson gson) {
        // Sets this adapter's combo default to 1, the same count the toUid overload uses.
        return new AutoValue_GiftInfo.GsonTypeAdapter(gson).setDefaultCombo(1);
    }

    public static GiftInfo from(Gift gift, int combo) {
        return new AutoValue_GiftInfo(gift.id(), gift.name(), gift.icon_url(), gift.description(), gift.webp_url(),
                combo, null, null, null, false);
    }

    public static GiftInfo from(Gift gift, Long toUid) {
        return new AutoValue_GiftInfo(gift.id(), gift.name(), gift.icon_url(), gift.description(), gift.webp_url(),
                1, toUid, null, null, false);
    }

    public static GiftInfo from(Gift gift, int combo, boolean isVip) {
        return new AutoValue_GiftInfo(gift.id(), gift.name(), gift.icon_url(), gift.description(), gift.webp_url(),
                combo, null, isVip, null, false);
    }

    public static GiftInfo from(Gift gift, int combo, LuckyGift luckyGift) {
        return new AutoValue_GiftInfo(gift.id(), gift.name(), gift.icon_url(), gift.description(), gift.webp_url(),
                combo, null, null, luckyGift, false);
    }

    public static GiftInfo luckyGift(GiftInfo info, LuckyGift luckyGift) {
        // The name, icon, webp URL and combo come from the lucky result, while the description
        // stays that of info. For example, a lucky result with amount 5 yields combo 5, whatever
        // the incoming combo was.
        return new AutoValue_GiftInfo(info.gift_id(), luckyGift.gift_name(), luckyGift.icon_url(),
                info.gift_description(), luckyGift.webp_url(), luckyGift.amount(), info.to_uid(), info.is_vip(),
                luckyGift, info.played());
    }

    public static GiftInfo makePlayed(GiftInfo info) {
        // Only played changes; every other field, lucky_gift included, is carried over.
        return new AutoValue_GiftInfo(info.gift_id(), info.gift_name(), info.gift_icon_url(),
                info.gift_description(), info.webp_url(), info.combo(), info.to_uid(), info.is_vip(),
                info.lucky_gift(), true);
    }
}
