/*
 * Flattens a matched user's seven fields into an Android Parcel and rebuilds them in the same
 * order. writeToParcel writes uid, alias id, username, avatar URL and gender directly, then guards
 * the two nullable fields with an int marker. createFromParcel must read in exactly this order,
 * since Parcel entries carry no names.
 */
package com.dalvebex.tongzhuogame.international.ws.messages;

import android.os.Parcel;
import android.os.Parcelable;

import org.threeten.bp.ZonedDateTime;

final class AutoValue_MatchUser extends $AutoValue_MatchUser {

    public static final Parcelable.Creator<AutoValue_MatchUser> CREATOR
            = new Parcelable.Creator<AutoValue_MatchUser>() {
        @Override
        public AutoValue_MatchUser createFromParcel(Parcel in) {
            // Java evaluates constructor arguments left to right, which is what keeps these reads
            // aligned with the write order in writeToParcel.
            return new AutoValue_MatchUser(
                    in.readLong(),
                    in.readInt(),
                    in.readString(),
                    in.readString(),
                    in.readInt(),
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? (ZonedDateTime) in.readSerializable() : null
            );
        }

        @Override
        public AutoValue_MatchUser[] newArray(int size) {
            return new AutoValue_MatchUser[size];
        }
    };

    AutoValue_MatchUser(
            final long uid,
            final int alias_id,
            final String username,
            final String avatar_url,
            final int gender,
            final String pendant_decoration_url,
            final ZonedDateTime birthday) {
        super(uid,
                alias_id,
                username,
                avatar_url,
                gender,
                pendant_decoration_url,
                birthday);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(uid());
        dest.writeInt(alias_id());
        dest.writeString(username());
        dest.writeString(avatar_url());
        dest.writeInt(gender());
        // Marker 1 means null and nothing follows, while 0 means the string follows, and the
        // reader checks for 0. So a null pendant URL writes [1], and "u" writes [0, "u"].
        if (pendant_decoration_url() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(pendant_decoration_url());
        }
        if (birthday() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            // The date-time is stored through Java serialization, and createFromParcel casts it
            // back to ZonedDateTime.
            dest.writeSerializable(birthday());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
