package com.dalvebex.model.red_envelopes;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.dalvebex.model.user_info.types.BasicUser;

import org.threeten.bp.ZonedDateTime;

/**
 * A red envelope as the server describes it: status is STATUS_ONGOING while shares are left,
 * STATUS_SNATCHED_OUT once all are taken and STATUS_EXPIRED when time ran out. It can be opened
 * (can_be_snatched) from snatch_at on. snatch_record is the current user's share, null while they
 * have none.
 */
@AutoValue
public abstract class RedEnvelopesDetailInfo implements Parcelable {

    public static final int STATUS_ONGOING = 0;
    public static final int STATUS_SNATCHED_OUT = 1;
    public static final int STATUS_EXPIRED = 2;

    public abstract long id();

    public abstract long uid();

    @Nullable
    public abstract BasicUser user();

    @Nullable
    public abstract String content();

    public abstract int status();

    public abstract int coin_amount();

    @Nullable
    public abstract ZonedDateTime snatch_at();

    public abstract int is_following();

    public abstract int is_custom();

    @Nullable
    public abstract Integer is_secret();

    public abstract boolean can_be_snatched();

    @Nullable
    public abstract Long room_id();

    @Nullable
    public abstract Long group_id();

    @Nullable
    public abstract RedEnvelopesSnatchResult snatch_record();

    public static TypeAdapter<RedEnvelopesDetailInfo> typeAdapter(Gson gson) {
        return new $AutoValue_RedEnvelopesDetailInfo.GsonTypeAdapter(gson);
    }

    /**
     * An envelope built from a room message; hasSnatch gives it the user's share myCoin.
     */
    public static RedEnvelopesDetailInfo create(long id, int coinAmount, ZonedDateTime snatchAt, BasicUser user,
            boolean hasSnatch, long myCoin, int isFollowing, int isCustom) {
        return new AutoValue_RedEnvelopesDetailInfo(id, user == null ? 0 : user.uid(), user, null, STATUS_ONGOING,
                coinAmount, snatchAt, isFollowing, isCustom, null, false, null, null,
                hasSnatch ? RedEnvelopesSnatchResult.create(id, myCoin) : null);
    }

    /**
     * The countdown to snatch_at is over: the envelope can be opened now.
     */
    public RedEnvelopesDetailInfo snatchStart() {
        return withState(status(), true, snatch_record());
    }

    public RedEnvelopesDetailInfo fakeEnd() {
        return withState(STATUS_SNATCHED_OUT, can_be_snatched(), snatch_record());
    }

    /**
     * Marks the envelope as already snatched by the current user, whose share is not known here.
     */
    public RedEnvelopesDetailInfo hasBeenSnatched() {
        return withState(status(), can_be_snatched(), snatch_record() != null ? snatch_record() : RedEnvelopesSnatchResult.create(id(), 0));
    }

    private RedEnvelopesDetailInfo withState(int status, boolean canBeSnatched, RedEnvelopesSnatchResult snatchRecord) {
        return new AutoValue_RedEnvelopesDetailInfo(id(), uid(), user(), content(), status, coin_amount(), snatch_at(),
                is_following(), is_custom(), is_secret(), canBeSnatched, room_id(), group_id(), snatchRecord);
    }
}
