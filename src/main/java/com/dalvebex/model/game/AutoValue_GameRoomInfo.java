/*
 * Carries a pair of room ids, one live and one voice, through an Android Parcel as two longs.
 * writeToParcel and createFromParcel must keep the same order, live_room_id first and then
 * voice_room_id, or the two ids would swap.
 */
package com.dalvebex.model.game;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_GameRoomInfo extends $AutoValue_GameRoomInfo {
    public static final Parcelable.Creator<AutoValue_GameRoomInfo> CREATOR = new Parcelable.Creator<AutoValue_GameRoomInfo>() {
        @Override
        public AutoValue_GameRoomInfo createFromParcel(Parcel in) {
            // The first long read is live_room_id and the second is voice_room_id, matching the
            // write order.
            return new AutoValue_GameRoomInfo(
                            in.readLong(), 
                            in.readLong());
        }

        @Override
        public AutoValue_GameRoomInfo[] newArray(int size) {
                return new AutoValue_GameRoomInfo[size];
        }
    };

    AutoValue_GameRoomInfo(
            final long live_room_id,
            final long voice_room_id) {
        super(live_room_id, voice_room_id);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(this.live_room_id());
            dest.writeLong(this.voice_room_id());
    }
}
