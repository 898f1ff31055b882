/*
 * A Parcelable value holding a room id and a user id. The CREATOR rebuilds it by reading two longs
 * in the same order that writeToParcel writes them.
 */
package com.dalvebex.model.game_live;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_ReqAgoraTokenParams extends $AutoValue_ReqAgoraTokenParams {

    public static final Parcelable.Creator<AutoValue_ReqAgoraTokenParams> CREATOR = new Creator<AutoValue_ReqAgoraTokenParams>() {
        @Override
        public AutoValue_ReqAgoraTokenParams createFromParcel(Parcel in) {
            // The first readLong fills room_id and the second fills uid, matching the two writes
            // below. If either side swaps the order, the two ids are exchanged with no error.
            return new AutoValue_ReqAgoraTokenParams(
                    in.readLong(),
                    in.readLong());
        }

        @Override
        public AutoValue_ReqAgoraTokenParams[] newArray(int size) {
            return new AutoValue_ReqAgoraTokenParams[size];
        }
    };

    AutoValue_ReqAgoraTokenParams(long room_id, long uid) {
        super(room_id, uid);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(room_id());
        dest.writeLong(uid());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
