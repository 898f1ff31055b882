/*
 * Immutable, parcelable seat record that Gson reads and writes through the generated adapter, with
 * string and int constants for seat actions and states. Equality is hand-written: two seats match
 * when seat_id, status, uid and voice_status agree, while user and room_user_gift_rank_score are
 * ignored. The hash uses seat_id alone.
 */
package com.dalvebex.model.game_live;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.dalvebex.model.user_info.types.BasicUser;

@AutoValue
public abstract class SeatInfo implements Parcelable {

    public static final String ACTION_UP = "up";
    public static final String ACTION_DOWN = "down";
    public static final String ACTION_VOICE_OFF = "voice_off";
    public static final String ACTION_VOICE_ON = "voice_on";
    public static final String ACTION_OPEN = "open";
    public static final String ACTION_LOCK = "lock";
    public static final String ACTION_KICK = "kick";

    public static final String ACTION_USER_VOICE_OFF = "user_voice_off";
    public static final String ACTION_USER_VOICE_ON = "user_voice_on";

    /**
     * voice_status and status reuse the numbers 0 and 1 for different meanings, so a code only
     * makes sense next to the property it came from.
     */
    public static final int VOICE_STATUS_OPEN = 0;
    public static final int VOICE_STATUS_CLOSE = 1;
    public static final int STATUS_FREE = 0;
    public static final int STATUS_USER = 1;
    public static final int STATUS_LOCKED = 2;

    @Nullable
    public abstract String seat_id();

    @Nullable
    public abstract BasicUser user();

    @Nullable
    public abstract Integer voice_status();

    @Nullable
    public abstract Integer status();

    @Nullable
    public abstract Long uid();

    //房间内礼物榜单分数
    public abstract long room_user_gift_rank_score();

    /**
     * Gson uses the accessor names as JSON keys, so renaming an accessor changes the key this
     * adapter reads and writes.
     */
    public static TypeAdapter<SeatInfo> typeAdapter(Gson gson) {
        return new $AutoValue_SeatInfo.GsonTypeAdapter(gson);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof SeatInfo) {
            // Null-safe id comparison: two null seat_ids count as equal, but a null id against a
            // set id does not.
            if (seat_id() == null ? ((SeatInfo) obj).seat_id() != null : !seat_id().equals(((SeatInfo) obj).seat_id()))
                return false;
            if (status() != ((SeatInfo) obj).status())
                return false;
            // When both uids are set, their values are compared; when exactly one is set, the
            // seats are unequal; when both are null, the check falls through as equal.
            if (uid() != null && ((SeatInfo) obj).uid() != null) {
                if (!uid().equals(((SeatInfo) obj).uid()))
                    return false;
            } else if (uid() != null || ((SeatInfo) obj).uid() != null)
                return false;
            if (voice_status() == null ? ((SeatInfo) obj).voice_status() != null : !voice_status().equals(((SeatInfo) obj).voice_status()))
                return false;
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hashes seat_id only, which stays consistent with equals because equal seats always share
        // seat_id; every seat with a null id hashes to 0.
        return this.seat_id() == null ? 0 : this.seat_id().hashCode();
    }
}
