/*
 * Moves a VoiceExposeInfo through an Android Parcel as id (a long), then rank and expose (ints).
 * CREATOR rebuilds an instance from that same sequence.
 */
package com.dalvebex.model.statistic;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_VoiceExposeInfo extends $AutoValue_VoiceExposeInfo {
    public static final Parcelable.Creator<AutoValue_VoiceExposeInfo> CREATOR = new Parcelable.Creator<AutoValue_VoiceExposeInfo>() {
        @Override
        public AutoValue_VoiceExposeInfo createFromParcel(Parcel in) {
            // The two int reads map to rank and then expose, mirroring writeToParcel. Swapping
            // them would exchange the two values without raising any error.
            return new AutoValue_VoiceExposeInfo(in.readLong(), in.readInt(), in.readInt());
        }

        @Override
        public AutoValue_VoiceExposeInfo[] newArray(int size) {
            return new AutoValue_VoiceExposeInfo[size];
        }
    };

    AutoValue_VoiceExposeInfo(long id, int rank, int expose) {
        super(id, rank, expose);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id());
        dest.writeInt(rank());
        dest.writeInt(expose());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
