/*
 * Parcelable CountryInfo that stores country, name and icon_url as three strings; CREATOR reads
 * them back in the same order.
 */
package com.dalvebex.model.game_live;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_CountryInfo extends $AutoValue_CountryInfo {

    public static final Parcelable.Creator<AutoValue_CountryInfo> CREATOR = new Parcelable.Creator<AutoValue_CountryInfo>() {
        @SuppressWarnings("unchecked")
        @Override
        public AutoValue_CountryInfo createFromParcel(Parcel in) {
            // Arguments are evaluated left to right, so these reads follow the write order
            // country, name, icon_url; all three are Strings, so a reorder would compile but swap
            // values.
            return new AutoValue_CountryInfo(
                    in.readString(),
                    in.readString(),
                    in.readString());
        }

        @Override
        public AutoValue_CountryInfo[] newArray(int size) {
            return new AutoValue_CountryInfo[size];
        }
    };

    AutoValue_CountryInfo(
            String country,
            String name,
            String icon_url) {
        super(country, name, icon_url);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(country());
        dest.writeString(name());
        dest.writeString(icon_url());
    }

}
