/*
 * Immutable holder for a gift send: a gift id, an icon URL, a coin cost, a description, a combo
 * count, a receiver uid and an optional webp URL. The constructor throws NullPointerException for
 * a null gift_id, icon_url or description, and accepts a null webp_url. The accessors return the
 * stored values, and equals, hashCode and toString are all built from the same seven fields.
 */
package com.dalvebex.tongzhuogame.international.ws.messages;

import androidx.annotation.Nullable;

abstract class $$AutoValue_SendGiftData extends SendGiftData {

    private final String gift_id;
    private final String icon_url;
    private final int coin_amount;
    private final String description;
    private final int combo;
    private final long to_uid;
    private final String webp_url;

    /**
     * Checks run in parameter order, so with both gift_id and icon_url null the message reports
     * gift_id. coin_amount, combo and to_uid are stored without any range check.
     */
    $$AutoValue_SendGiftData(String gift_id, String icon_url, int coin_amount,
                         String description, int combo, long to_uid, @Nullable String webp_url) {
        if (gift_id == null) {
            throw new NullPointerException("Null gift_id");
        }
        this.gift_id = gift_id;
        if (icon_url == null) {
            throw new NullPointerException("Null icon_url");
        }
        this.icon_url = icon_url;
        this.coin_amount = coin_amount;
        if (description == null) {
            throw new NullPointerException("Null description");
        }
        this.description = description;
        this.combo = combo;
        this.to_uid = to_uid;
        this.webp_url = webp_url;
    }

    @Override
    public int coin_amount() {
        return coin_amount;
    }

    @Override
    public int combo() {
        return combo;
    }

    @Override
    public String description() {
        return description;
    }

    /**
     * Equal to any SendGiftData with matching values, read through its accessors. Only webp_url
     * uses a null-aware comparison, because the constructor keeps the other object fields
     * non-null.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof SendGiftData) {
            SendGiftData that = (SendGiftData) o;
            return (this.gift_id.equals(that.gift_id()))
                    && (this.icon_url.equals(that.icon_url()))
                    && (this.coin_amount == that.coin_amount())
                    && (this.description.equals(that.description()))
                    && (this.combo == that.combo())
                    && (this.to_uid == that.to_uid())
                    && ((this.webp_url == null) ? (that.webp_url() == null) : this.webp_url.equals(that.webp_url()));
        }
        return false;
    }

    @Override
    public String gift_id() {
        return gift_id;
    }

    /**
     * Multiplies by 1000003 and then XORs in each field, in declaration order. to_uid contributes
     * (to_uid >>> 32) ^ to_uid narrowed to int, and a null webp_url contributes 0.
     */
    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= gift_id.hashCode();
        h *= 1000003;
        h ^= icon_url.hashCode();
        h *= 1000003;
        h ^= coin_amount;
        h *= 1000003;
        h ^= description.hashCode();
        h *= 1000003;
        h ^= combo;
        h *= 1000003;
        h ^= (to_uid >>> 32) ^ to_uid;
        h *= 1000003;
        h ^= (webp_url == null) ? 0 : webp_url.hashCode();
        return h;
    }

    @Override
    public String icon_url() {
        return icon_url;
    }

    @Override
    public String toString() {
        return "SendGiftData{"
                + "gift_id=" + gift_id + ", "
                + "icon_url=" + icon_url + ", "
                + "coin_amount=" + coin_amount + ", "
                + "description=" + description + ", "
                + "combo=" + combo + ", "
                + "to_uid=" + to_uid + ", "
                + "webp_url=" + webp_url
                + "}";
    }

    @Override
    public long to_uid() {
        return to_uid;
    }

    @Nullable
    @Override
    public String webp_url() {
        return webp_url;
    }

}
