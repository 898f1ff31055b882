/*
 * Moves a RecommendExposeInfo through an Android Parcel as uid (a long), then rank and expose
 * (ints). CREATOR reads the three values in the same order, so both sides must change together.
 */
package com.dalvebex.model.statistic;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_RecommendExposeInfo extends $AutoValue_RecommendExposeInfo {
    public static final Parcelable.Creator<AutoValue_RecommendExposeInfo> CREATOR = new Parcelable.Creator<AutoValue_RecommendExposeInfo>() {
        @Override
        public AutoValue_RecommendExposeInfo createFromParcel(Parcel in) {
            // Reads the long first, then the two ints, matching writeToParcel. A mismatch in type
            // or order would misread every field after it.
            return new AutoValue_RecommendExposeInfo(in.readLong(), in.readInt(), in.readInt());
        }

        @Override
        public AutoValue_RecommendExposeInfo[] newArray(int size) {
            return new AutoValue_RecommendExposeInfo[size];
        }
    };

    AutoValue_RecommendExposeInfo(long uid, int rank, int expose) {
        super(uid, rank, expose);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(uid());
        dest.writeInt(rank());
        dest.writeInt(expose());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
