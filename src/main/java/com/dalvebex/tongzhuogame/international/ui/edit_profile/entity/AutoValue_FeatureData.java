/*
 * Parcelable form of FeatureData: writeToParcel writes the image list and then the position, and
 * CREATOR reads them back in that same order to rebuild the value.
 */
package com.dalvebex.tongzhuogame.international.ui.edit_profile.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_FeatureData extends $AutoValue_FeatureData {

    public static final Parcelable.Creator<AutoValue_FeatureData> CREATOR = new Parcelable.Creator<AutoValue_FeatureData>() {

        @Override
        @SuppressWarnings("all")
        public AutoValue_FeatureData createFromParcel(Parcel in) {
            // The list is read with the String class loader and cast unchecked, which the warning
            // suppression on this method covers.
            return new AutoValue_FeatureData((java.util.List<java.lang.String>) in.readArrayList(String.class.getClassLoader()), in.readInt());
        }

        @Override
        public AutoValue_FeatureData[] newArray(int size) {
            return new AutoValue_FeatureData[size];
        }
    };

    AutoValue_FeatureData(
            List<String> featureImages,
            int position) {
        super(featureImages, position);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(getFeatureImages());
        dest.writeInt(getPosition());
    }

    @Override
    public int describeContents() {
        // Zero flags no special contents such as file descriptors.
        return 0;
    }

}
