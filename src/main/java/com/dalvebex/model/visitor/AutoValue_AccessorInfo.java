/*
 * Concrete AccessorInfo that adds Android Parcel support. writeToParcel writes the nine fields in
 * a fixed order, and CREATOR reads them back in that same order into a new instance. Any field
 * added or reordered must change both sides together.
 */
package com.dalvebex.model.visitor;

import android.os.Parcel;

final class AutoValue_AccessorInfo extends $AutoValue_AccessorInfo {
    public static final Creator<AutoValue_AccessorInfo> CREATOR
            = new Creator<AutoValue_AccessorInfo>() {

        @Override
        public AutoValue_AccessorInfo createFromParcel(Parcel in) {
            // Argument order must mirror writeToParcel exactly; the int stored for is_vip becomes
            // true only when it equals 1.
            return new AutoValue_AccessorInfo(in.readLong(), in.readString(), in.readString(),
                    in.readInt(), in.readString(), in.readString(), in.readLong(),
                    in.readInt() == 1, in.readLong());
        }

        @Override
        public AutoValue_AccessorInfo[] newArray(int size) {
            return new AutoValue_AccessorInfo[size];
        }
    };

    AutoValue_AccessorInfo(long uid, String username, String avatar_url, int gender, String signature, String country, long exp, boolean is_vip, long visited_timestamp) {
        super(uid, username, avatar_url, gender, signature, country, exp, is_vip, visited_timestamp);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(uid());
        dest.writeString(username());
        dest.writeString(avatar_url());
        dest.writeInt(gender());
        dest.writeString(signature());
        dest.writeString(country());
        dest.writeLong(exp());
        // is_vip is stored as 1 or 0, which createFromParcel decodes by comparing with 1.
        dest.writeInt(is_vip() ? 1 : 0);
        dest.writeLong(visited_timestamp());
    }

    @Override
    public int describeContents() {
        // No special contents such as file descriptors are flagged.
        return 0;
    }

}
