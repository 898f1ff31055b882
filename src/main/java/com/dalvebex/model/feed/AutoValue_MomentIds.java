/*
 * Carries a list of string ids through an Android Parcel. It writes the list with writeList and
 * reads it back with readArrayList, so the rebuilt value holds an ArrayList, or null when null was
 * written.
 */
package com.dalvebex.model.feed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_MomentIds extends $AutoValue_MomentIds {

    public static final Parcelable.Creator<AutoValue_MomentIds> CREATOR = new Parcelable.Creator<AutoValue_MomentIds>() {
        @Override
        public AutoValue_MomentIds createFromParcel(Parcel in) {
            return new AutoValue_MomentIds(
                    in.readArrayList(String.class.getClassLoader()));
        }

        @Override
        public AutoValue_MomentIds[] newArray(int size) {
            return new AutoValue_MomentIds[size];
        }
    };

    AutoValue_MomentIds(
            List<String> data) {
        super(data);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null list is written as length -1 and comes back as null.
        dest.writeList(data());
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
