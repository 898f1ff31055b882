/*
 * Parcels a RoomSummary as four values: the id string, uid, recommend and position. writeToParcel
 * writes them in that order, and the CREATOR reads them back in the same order into the
 * constructor.
 */
package com.dalvebex.model.game_live.types;

import android.os.Parcel;

final class AutoValue_RoomSummary extends $AutoValue_RoomSummary {

    public static final Creator<AutoValue_RoomSummary> CREATOR = new Creator<AutoValue_RoomSummary>() {
        @Override
        public AutoValue_RoomSummary createFromParcel(Parcel in) {
            // The reads must match writeToParcel's order. id uses plain readString, so it carries
            // no null marker.
            return new AutoValue_RoomSummary(
                    in.readString(),
                    in.readLong(),
                    in.readInt(),
                    in.readInt());
        }

        @Override
        public AutoValue_RoomSummary[] newArray(int size) {
            return new AutoValue_RoomSummary[size];
        }
    };

    AutoValue_RoomSummary(String id, long uid, final int recommend, final int position) {
        super(id, uid, recommend, position);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id());
        dest.writeLong(uid());
        dest.writeInt(recommend());
        dest.writeInt(position());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
