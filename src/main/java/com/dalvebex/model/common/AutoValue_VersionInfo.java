/*
 * Carries a boolean and a string through an Android Parcel. writeToParcel stores the flag as an
 * int and then the string, and CREATOR reads them back in that same order to rebuild the instance.
 */
package com.dalvebex.model.common;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_VersionInfo extends $AutoValue_VersionInfo {
  public static final Parcelable.Creator<AutoValue_VersionInfo> CREATOR
      = new Parcelable.Creator<AutoValue_VersionInfo>() {
    @Override
    public AutoValue_VersionInfo createFromParcel(Parcel in) {
      // The reads must follow the write order, int and then string; any int other than 1 comes
      // back as false.
      return new AutoValue_VersionInfo(
          in.readInt() == 1,
          in.readString());
    }

    @Override
    public AutoValue_VersionInfo[] newArray(int size) {
      // Returns an array of the requested size with all slots null, as Parcelable arrays require.
      return new AutoValue_VersionInfo[size];
    }
  };

  AutoValue_VersionInfo(
      boolean force_update,
      String latest) {
    super(force_update, latest);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The boolean is stored as 1 or 0 because it is written through writeInt.
    dest.writeInt(force_update() ? 1 : 0);
    dest.writeString(latest());
  }

  @Override
  public int describeContents() {
    // Returning 0 marks the parcel as holding no special objects such as file descriptors.
    return 0;
  }
}
