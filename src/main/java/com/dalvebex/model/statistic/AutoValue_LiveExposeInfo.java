/*
 * Moves a LiveExposeInfo through an Android Parcel as a long id followed by four ints: is_follow,
 * rank, expose and has_packet. CREATOR reads them back in exactly that order.
 */
package com.dalvebex.model.statistic;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_LiveExposeInfo extends $AutoValue_LiveExposeInfo {
    public static final Parcelable.Creator<AutoValue_LiveExposeInfo> CREATOR = new Parcelable.Creator<AutoValue_LiveExposeInfo>() {
        @Override
        public AutoValue_LiveExposeInfo createFromParcel(Parcel in) {
            // has_packet comes back true only when the stored int is 1; any other value reads as
            // false.
            return new AutoValue_LiveExposeInfo(in.readLong(), in.readInt(), in.readInt(), in.readInt(), in.readInt() == 1);
        }

        @Override
        public AutoValue_LiveExposeInfo[] newArray(int size) {
            return new AutoValue_LiveExposeInfo[size];
        }
    };

    AutoValue_LiveExposeInfo(long id, int is_follow, int rank, int expose, boolean has_packet) {
        super(id, is_follow, rank, expose, has_packet);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id());
        dest.writeInt(is_follow());
        dest.writeInt(rank());
        dest.writeInt(expose());
        // has_packet is stored as the int 1 or 0 so that it matches the == 1 test in
        // createFromParcel.
        dest.writeInt(has_packet() ? 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
