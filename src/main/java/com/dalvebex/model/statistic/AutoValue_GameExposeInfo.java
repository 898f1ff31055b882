/*
 * Moves a GameExposeInfo through an Android Parcel. It writes id, tag, rank and expose, then the
 * nullable exp behind a presence flag, and CREATOR reads the same sequence back.
 */
package com.dalvebex.model.statistic;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_GameExposeInfo extends $AutoValue_GameExposeInfo {
    public static final Parcelable.Creator<AutoValue_GameExposeInfo> CREATOR = new Parcelable.Creator<AutoValue_GameExposeInfo>() {
        @Override
        public AutoValue_GameExposeInfo createFromParcel(Parcel in) {
            // The flag int is read before exp. A 0 means a string follows; any other value gives
            // null and reads nothing more.
            return new AutoValue_GameExposeInfo(in.readString(), in.readInt(), in.readInt(), in.readInt(), in.readInt() == 0 ? in.readString() : null);
        }

        @Override
        public AutoValue_GameExposeInfo[] newArray(int size) {
            return new AutoValue_GameExposeInfo[size];
        }
    };

    AutoValue_GameExposeInfo(String id, int tag, int rank, int expose, String exp) {
        super(id, tag, rank, expose, exp);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id());
        dest.writeInt(tag());
        dest.writeInt(rank());
        dest.writeInt(expose());
        // A null exp writes only the flag 1 and no string, so null comes back as null.
        if (exp() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(exp());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
