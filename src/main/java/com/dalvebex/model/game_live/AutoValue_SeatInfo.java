/*
 * A Parcelable seat record: an optional seat id, a BasicUser, an optional status, uid and voice
 * status, and a long gift-rank score. writeToParcel and the CREATOR share one field order. Before
 * each nullable value they also share an int flag, 0 when present and 1 when null.
 */
package com.dalvebex.model.game_live;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.dalvebex.model.user_info.types.BasicUser;

final class AutoValue_SeatInfo extends $AutoValue_SeatInfo {

    public static final Parcelable.Creator<AutoValue_SeatInfo> CREATOR = new Parcelable.Creator<AutoValue_SeatInfo>() {
        @Override
        public AutoValue_SeatInfo createFromParcel(Parcel in) {
            // Reads run in the order seat_id, user, status, uid, voice_status, score. For example,
            // with a null status and a uid of 42, the writer emits 1 and then 0 and 42L; the
            // reader gets null for status, then reads 0 and the long 42.
            return new AutoValue_SeatInfo(
                    in.readInt() == 0 ? in.readString() : null,
                    in.readParcelable(BasicUser.class.getClassLoader()),
                    in.readInt() == 0 ? in.readInt() : null,
                    in.readInt() == 0 ? in.readLong() : null,
                    in.readInt() == 0 ? in.readInt() : null,
                    in.readLong());
        }

        @Override
        public AutoValue_SeatInfo[] newArray(int size) {
            return new AutoValue_SeatInfo[size];
        }
    };

    AutoValue_SeatInfo(
            @Nullable String seat_id,
            BasicUser user,
            @Nullable Integer status,
            @Nullable Long uid,
            @Nullable Integer voice_status,
            long room_user_gift_rank_score) {
        super(
                seat_id,
                user,
                status,
                uid,
                voice_status,
                room_user_gift_rank_score);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (seat_id() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(seat_id());
        }
        // user has no flag because writeParcelable and readParcelable carry it on their own.
        dest.writeParcelable(user(), flags);
        if (status() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(status());
        }
        if (uid() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeLong(uid());
        }
        if (voice_status() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(voice_status());
        }
        // The score is always written last as a primitive long, so the reader's final readLong
        // needs no flag.
        dest.writeLong(room_user_gift_rank_score());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
