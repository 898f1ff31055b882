/*
 * Writes an IMExtraInfo into an Android Parcel and rebuilds it through CREATOR. uid goes first as
 * a long, then each of the two nullable dates follows an int flag, which is 0 when a value follows
 * and 1 when it is null.
 */
package com.dalvebex.model.user_info;

import android.os.Parcel;
import android.os.Parcelable;

import org.threeten.bp.ZonedDateTime;

final class AutoValue_IMExtraInfo extends $AutoValue_IMExtraInfo {

    public static final Parcelable.Creator<AutoValue_IMExtraInfo> CREATOR = new Parcelable.Creator<AutoValue_IMExtraInfo>() {
        @Override
        public AutoValue_IMExtraInfo createFromParcel(Parcel in) {
            // Reads must keep writeToParcel's order of uid, feed_created_at, game_show_at. Each
            // date is read only when its flag is 0, and the flag is checked before
            // readSerializable because argument expressions run left to right.
            return new AutoValue_IMExtraInfo(
                in.readLong(),
                in.readInt() == 0 ? (ZonedDateTime) in.readSerializable() : null,
                in.readInt() == 0 ? (ZonedDateTime) in.readSerializable() : null
            );
        }

        @Override
        public AutoValue_IMExtraInfo[] newArray(int size) {
            return new AutoValue_IMExtraInfo[size];
        }
    };

    AutoValue_IMExtraInfo(
        long uid,
        ZonedDateTime feed_created_at,
        ZonedDateTime game_show_at) {
        super(uid, feed_created_at, game_show_at);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(uid());
        if (feed_created_at() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            // Dates are written with Java serialization and cast back to ZonedDateTime when read.
            dest.writeSerializable(feed_created_at());
        }
        if (game_show_at() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeSerializable(game_show_at());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
