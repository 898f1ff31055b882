/*
 * Lets a latitude/longitude pair with an optional ZonedDateTime travel in an Android Parcel.
 * writeToParcel emits two floats and then the timestamp's presence flag, and CREATOR rebuilds the
 * object by reading in that same sequence.
 */
package com.dalvebex.model.user_info.types;

import android.os.Parcel;
import android.os.Parcelable;

import org.threeten.bp.ZonedDateTime;

final class AutoValue_DbLocation extends $AutoValue_DbLocation {

    public static final Parcelable.Creator<AutoValue_DbLocation> CREATOR = new Creator<AutoValue_DbLocation>() {
        @Override
        public AutoValue_DbLocation createFromParcel(Parcel in) {
            // Reads must follow writeToParcel's order exactly. Flag 0 means a ZonedDateTime follows; flag 1
            // means null and nothing follows.
            return new AutoValue_DbLocation(
                in.readFloat(),
                in.readFloat(),
                in.readInt() == 0 ? (ZonedDateTime) in.readSerializable() : null);
        }

        @Override
        public AutoValue_DbLocation[] newArray(int size) {
            return new AutoValue_DbLocation[size];
        }
    };

    AutoValue_DbLocation(
        final float lat,
        final float lon,
        final ZonedDateTime updated_at) {
        super(lat, lon, updated_at);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(lat());
        dest.writeFloat(lon());
        // A null timestamp is written as the flag alone, so the reader must not attempt a value
        // read after flag 1. For example, a null updated_at produces float, float, 1.
        if (updated_at() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeSerializable(updated_at());
        }
    }

    @Override
    public int describeContents() {
        // Returns 0 because nothing in this parcel needs special handling, such as file
        // descriptors.
        return 0;
    }

}
