package com.dalvebex.model.red_envelopes;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.dalvebex.model.user_info.types.BasicUser;

import org.threeten.bp.ZonedDateTime;

/**
 * A red envelope as the server describes it. status is STATUS_WAITING until snatching starts at
 * snatch_at, then STATUS_SNATCHING until it is STATUS_END. snatch_record is the current user's
 * share, null while they have none.
 */
@AutoValue
public abstract class RedEnvelopesDetailInfo implements Parcelable {

    public static final int STATUS_WAITING = 0;
    public static final int STATUS_SNATCHING = 1;
    public static final int STATUS_END = 2;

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
    public abstract Long room_id();

    @Nullable
    public abstract Long group_id();

    @Nullable
    public abstract RedEnvelopesSnatchResult snatch_record();

    public static TypeAdapter<RedEnvelopesDetailInfo> typeAdapter(Gson gson) {
        return new $AutoValue_RedEnvelopesDetailInfo.GsonTypeAdapter(gson);
    }

    /**
     * A waiting envelope built from a room message; hasSnatch gives it the user's share myCoin.
     */
    public static RedEnvelopesDetailInfo create(long id, int coinAmount, ZonedDateTime snatchAt, BasicUser user,
            boolean hasSnatch, long myCoin, int isFollowing, int isCustom) {
        return new AutoValue_RedEnvelopesDetailInfo(id, user == null ? 0 : user.uid(), user, null, STATUS_WAITING,
                coinAmount, snatchAt, isFollowing, isCustom, null, null,
                hasSnatch ? RedEnvelopesSnatchResult.create(id, myCoin) : null);
    }

    public RedEnvelopesDetailInfo snatchStart() {
        return withState(STATUS_SNATCHING, snatch_record());
    }

    public RedEnvelopesDetailInfo fakeEnd() {
        return withState(STATUS_END, snatch_record());
    }

    /**
     * Marks the envelope as already snatched by the current user, whose share is not known here.
     */
    public RedEnvelopesDetailInfo hasBeenSnatched() {
        return withState(status(), snatch_record() != null ? snatch_record() : RedEnvelopesSnatchResult.create(id(), 0));
    }

    private RedEnvelopesDetailInfo withState(int status, RedEnvelopesSnatchResult snatchRecord) {
        return new AutoValue_RedEnvelopesDetailInfo(id(), uid(), user(), content(), status, coin_amount(), snatch_at(),
                is_following(), is_custom(), room_id(), group_id(), snatchRecord);
    }
}
