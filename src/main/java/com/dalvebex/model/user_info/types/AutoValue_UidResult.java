/*
 * Lets a UidResult holding a list of Long ids travel through an Android Parcel. writeToParcel
 * writes the list, and CREATOR rebuilds it using the Long class loader.
 */
package com.dalvebex.model.user_info.types;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_UidResult extends $AutoValue_UidResult {
  public static final Parcelable.Creator<AutoValue_UidResult> CREATOR = new Parcelable.Creator<AutoValue_UidResult>() {
    @Override
    public AutoValue_UidResult createFromParcel(Parcel in) {
      return new AutoValue_UidResult(
          in.readArrayList(Long.class.getClassLoader())
      );
    }

    @Override
    public AutoValue_UidResult[] newArray(int size) {
      return new AutoValue_UidResult[size];
    }
  };

  AutoValue_UidResult(
      List<Long> uids) {
    super(uids);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // createFromParcel reads back exactly what is written here, which is a single list.
    dest.writeList(uids());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
