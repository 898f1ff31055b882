/*
 * Models one gift read from JSON, with nullable text fields and predicates that classify it by
 * type, currency, id or multi-send options. The predicates put the constant first, so a null type,
 * currency or id gives false instead of throwing. The value exposes only getters, so
 * updateMultiName and updateMultiDesc build a full copy that changes one text field. getColorMap
 * is a separate parser that uses its own fresh Gson.
 */
package com.dalvebex.model.gift;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.List;

@AutoValue
public abstract class Gift {

    public static final String RED_ENVELOPES_ID = "redenvelopes_id";
    public static final String TYPE_LUCKY = "lucky";
    public static final String TYPE_RANK = "rank";
    public static final String CURRENCY_COIN = "coin";

    public abstract String id();

    public abstract int gift_id();

    public abstract String name();

    @Nullable
    public abstract String type();

    @Nullable
    public abstract String currency();

    public abstract int coin_amount();

    @Nullable
    public abstract String icon_url();

    @Nullable
    public abstract String webp_url();

    @Nullable
    public abstract String description();

    @Nullable
    public abstract String contents();

    @Nullable
    public abstract Boolean for_vip();

    public abstract int remainder();

    public abstract long expired_at();

    public abstract int rank_score();

    public abstract int points();

    public abstract boolean activity_period();

    @Nullable
    public abstract List<MultiSend> multi_send();

    public static TypeAdapter<Gift> typeAdapter(Gson gson) {
        return new AutoValue_Gift.GsonTypeAdapter(gson);
    }

    /**
     * Backpack gifts are the ones the server numbers with a gift_id; shop gifts only have an id.
     */
    public boolean isBackpackGift() {
        // Zero and negative gift_id values both give false.
        return gift_id() > 0;
    }

    public boolean isLuckyGift() {
        return TYPE_LUCKY.equals(type());
    }

    public boolean isMultiLuckyGift() {
        // A multi_send list that is present but empty counts as not multi.
        return multi_send() != null && !multi_send().isEmpty();
    }

    public boolean isCharmGift() {
        return TYPE_RANK.equals(type());
    }

    public boolean isCoinGift() {
        return CURRENCY_COIN.equals(currency());
    }

    public boolean isRedEnvelopes() {
        return RED_ENVELOPES_ID.equals(id());
    }

    public static Gift updateMultiName(Gift gift, int times) {
        // The arguments follow the order of the property methods above. A property added to Gift
        // must be added here and in updateMultiDesc. For example, name "Rose" with times 3 becomes
        // "Rose X3".
        return new AutoValue_Gift(gift.id(), gift.gift_id(), gift.name() + " X" + times, gift.type(),
                gift.currency(), gift.coin_amount(), gift.icon_url(), gift.webp_url(), gift.description(),
                gift.contents(), gift.for_vip(), gift.remainder(), gift.expired_at(), gift.rank_score(),
                gift.points(), gift.activity_period(), gift.multi_send());
    }

    public static Gift updateMultiDesc(Gift gift, int times) {
        // The null check keeps a missing description null, instead of the concatenation turning it
        // into "null X3".
        return new AutoValue_Gift(gift.id(), gift.gift_id(), gift.name(), gift.type(), gift.currency(),
                gift.coin_amount(), gift.icon_url(), gift.webp_url(),
                gift.description() == null ? null : gift.description() + " X" + times,
                gift.contents(), gift.for_vip(), gift.remainder(), gift.expired_at(), gift.rank_score(),
                gift.points(), gift.activity_period(), gift.multi_send());
    }

    /**
     * Reads the gift id -> background colour map stored as a JSON object; empty or broken JSON
     * gives an empty map.
     */
    public static HashMap<String, String> getColorMap(String json) {
        HashMap<String, String> colors = null;
        if (!TextUtils.isEmpty(json)) {
            try {
                // The anonymous TypeToken subclass keeps the HashMap<String, String> type
                // arguments, which a plain class literal would lose.
                colors = new Gson().fromJson(json, new TypeToken<HashMap<String, String>>() {
                }.getType());
            } catch (RuntimeException e) {
                // Gson reports bad JSON with runtime exceptions, so this branch turns malformed
                // input into the empty map below.
                colors = null;
            }
        }
        // A JSON null literal parses to null, which is also replaced here, so callers never
        // receive null.
        return colors == null ? new HashMap<>() : colors;
    }
}
