/*
 * Moves a FeedExposeInfo through an Android Parcel. writeToParcel writes id, rank, expose and loc
 * in that fixed order, and CREATOR reads them back in the same order to build a new instance.
 */
package com.dalvebex.model.statistic;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_FeedExposeInfo extends $AutoValue_FeedExposeInfo {
    public static final Parcelable.Creator<AutoValue_FeedExposeInfo> CREATOR = new Parcelable.Creator<AutoValue_FeedExposeInfo>() {
        @Override
        public AutoValue_FeedExposeInfo createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so these reads follow the write order id,
            // rank, expose, loc. Reordering either side silently swaps the int fields.
            return new AutoValue_FeedExposeInfo(in.readString(), in.readInt(), in.readInt(), in.readInt());
        }

        @Override
        public AutoValue_FeedExposeInfo[] newArray(int size) {
            return new AutoValue_FeedExposeInfo[size];
        }
    };

    AutoValue_FeedExposeInfo(String id, int rank, int expose, int loc) {
        super(id, rank, expose, loc);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id());
        dest.writeInt(rank());
        dest.writeInt(expose());
        dest.writeInt(loc());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
