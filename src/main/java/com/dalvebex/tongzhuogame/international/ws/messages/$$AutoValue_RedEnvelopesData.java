/*
 * Immutable holder for six red-envelope values: an id, a coin amount, an optional snatch time, an
 * optional BasicUser, and the is_following and is_custom ints. The constructor checks no argument,
 * so the two object fields may be null and every int or long is stored as given. equals and
 * hashCode read all six fields in the same order, which keeps equal objects hashing alike.
 */
package com.dalvebex.tongzhuogame.international.ws.messages;

import androidx.annotation.Nullable;

import com.dalvebex.model.user_info.types.BasicUser;

import org.threeten.bp.ZonedDateTime;

abstract class $$AutoValue_RedEnvelopesData extends RedEnvelopesData {

    private final long red_envelope_id;
    private final int coin_amount;
    private final ZonedDateTime snatch_at;
    private final BasicUser red_envelope_user;
    /**
     * is_following and is_custom are plain ints, not booleans. This class places no limit on their
     * values and compares them numerically.
     */
    private final int is_following;
    private final int is_custom;

    $$AutoValue_RedEnvelopesData(long red_envelope_id, int coin_amount,
                             @Nullable ZonedDateTime snatch_at, @Nullable BasicUser red_envelope_user,
                             int is_following, int is_custom) {
        this.red_envelope_id = red_envelope_id;
        this.coin_amount = coin_amount;
        this.snatch_at = snatch_at;
        this.red_envelope_user = red_envelope_user;
        this.is_following = is_following;
        this.is_custom = is_custom;
    }

    @Override
    public int coin_amount() {
        return coin_amount;
    }

    /**
     * Takes any RedEnvelopesData as the other side. snatch_at and red_envelope_user count as equal
     * when both are null, so a null field never throws here.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof RedEnvelopesData) {
            RedEnvelopesData that = (RedEnvelopesData) o;
            return (this.red_envelope_id == that.red_envelope_id())
                    && (this.coin_amount == that.coin_amount())
                    && ((this.snatch_at == null) ? (that.snatch_at() == null) : this.snatch_at.equals(that.snatch_at()))
                    && ((this.red_envelope_user == null) ? (that.red_envelope_user() == null) : this.red_envelope_user.equals(that.red_envelope_user()))
                    && (this.is_following == that.is_following())
                    && (this.is_custom == that.is_custom());
        }
        return false;
    }

    /**
     * Example with the id alone: red_envelope_id = 5 folds to (5 >>> 32) ^ 5 = 5, giving 1000003 ^
     * 5 = 1000006 before the next multiply. The compound ^= narrows the long result to int.
     */
    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= (red_envelope_id >>> 32) ^ red_envelope_id;
        h *= 1000003;
        h ^= coin_amount;
        h *= 1000003;
        h ^= (snatch_at == null) ? 0 : snatch_at.hashCode();
        h *= 1000003;
        h ^= (red_envelope_user == null) ? 0 : red_envelope_user.hashCode();
        h *= 1000003;
        h ^= is_following;
        h *= 1000003;
        h ^= is_custom;
        return h;
    }

    @Override
    public int is_custom() {
        return is_custom;
    }

    @Override
    public int is_following() {
        return is_following;
    }

    @Override
    public long red_envelope_id() {
        return red_envelope_id;
    }

    @Nullable
    @Override
    public BasicUser red_envelope_user() {
        return red_envelope_user;
    }

    @Nullable
    @Override
    public ZonedDateTime snatch_at() {
        return snatch_at;
    }

    @Override
    public String toString() {
        return "RedEnvelopesData{"
                + "red_envelope_id=" + red_envelope_id + ", "
                + "coin_amount=" + coin_amount + ", "
                + "snatch_at=" + snatch_at + ", "
                + "red_envelope_user=" + red_envelope_user + ", "
                + "is_following=" + is_following + ", "
                + "is_custom=" + is_custom
                + "}";
    }

}
