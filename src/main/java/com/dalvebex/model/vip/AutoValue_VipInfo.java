/*
 * Final concrete VipInfo that can travel in an Android Parcel, writing its two strings and reading
 * them back in the same order.
 */
package com.dalvebex.model.vip;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_VipInfo extends $AutoValue_VipInfo {
    public static final Parcelable.Creator<AutoValue_VipInfo> CREATOR = new Parcelable.Creator<AutoValue_VipInfo>() {

        @Override
        public AutoValue_VipInfo createFromParcel(Parcel in) {
            // Reads expire_at then time_remaining, matching the write order in writeToParcel;
            // swapping either side would exchange the two values.
            return new AutoValue_VipInfo(in.readString(),
                    in.readString()
            );
        }

        @Override
        public AutoValue_VipInfo[] newArray(int size) {
            return new AutoValue_VipInfo[size];
        }
    };

    AutoValue_VipInfo(
            String expireAt,
            String timeRemaining) {
        super(expireAt, timeRemaining);
    }

    @Override
    public int describeContents() {
        // No file descriptors are held.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.expire_at());
        dest.writeString(this.time_remaining());
    }
}
