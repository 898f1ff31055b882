/*
 * Parcels a wake-up info that holds a single int, visitor_newly_count, which is written in
 * writeToParcel and read back in CREATOR to rebuild the value.
 */
package com.dalvebex.model.user_info;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_WakeUpInfo extends $AutoValue_WakeUpInfo {

    public static final Parcelable.Creator<AutoValue_WakeUpInfo> CREATOR = new Parcelable.Creator<AutoValue_WakeUpInfo>() {
        @Override
        public AutoValue_WakeUpInfo createFromParcel(Parcel in) {
            // This single readInt matches the single writeInt below, so adding a field means
            // changing both sides in the same order.
            return new AutoValue_WakeUpInfo(
                    in.readInt());
        }

        @Override
        public AutoValue_WakeUpInfo[] newArray(int size) {
            return new AutoValue_WakeUpInfo[size];
        }
    };

    AutoValue_WakeUpInfo(
            int visitor_newly_count) {
        super(visitor_newly_count);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(visitor_newly_count());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
