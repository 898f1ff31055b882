/*
 * Adds Parcelable support to the value: writeToParcel writes the list, the position, then a flag
 * and the optional pagoId, and CREATOR reads them back in that same order into a new instance.
 * Reordering either side breaks reading.
 */
package com.dalvebex.tongzhuogame.international.ui.view_big_image.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_FeatureData extends $AutoValue_FeatureData {
  public static final Creator<AutoValue_FeatureData> CREATOR = new Creator<AutoValue_FeatureData>() {
    @Override
    public AutoValue_FeatureData createFromParcel(Parcel source) {
      List<String> feature_images = source.readArrayList(String.class.getClassLoader());
      int position = source.readInt();
      // Reads the flag written by writeToParcel; a 1 yields null and no string is consumed.
      String pagoId = source.readInt() == 0 ? source.readString() : null;
      return new AutoValue_FeatureData(feature_images, position, pagoId);
    }

    @Override
    public AutoValue_FeatureData[] newArray(int size) {
      return new AutoValue_FeatureData[size];
    }
  };

  AutoValue_FeatureData(final List<String> feature_images, final int position, final String pagoId) {
    super(feature_images, position, pagoId);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeList(featureImages());
    dest.writeInt(position());
    // 1 marks a missing pagoId, 0 is followed by the value
    if (pagoId() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(pagoId());
    }
  }

  @Override
  public int describeContents() {
    // No special parcel contents such as file descriptors are reported.
    return 0;
  }
}
