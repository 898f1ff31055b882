/*
 * Parcelable wrapper for a single long uid. writeToParcel writes it with writeLong, and CREATOR
 * reads it back with readLong and passes it to the parent constructor.
 */
package com.dalvebex.model.user_info.types;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_FollowingInfo extends $AutoValue_FollowingInfo {
  public static final Parcelable.Creator<AutoValue_FollowingInfo> CREATOR = new Parcelable.Creator<AutoValue_FollowingInfo>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_FollowingInfo createFromParcel(Parcel in) {
      return new AutoValue_FollowingInfo(
          in.readLong());
    }
    // Allocates an array of the requested size with every slot null.
    @Override
    public AutoValue_FollowingInfo[] newArray(int size) {
      return new AutoValue_FollowingInfo[size];
    }
  };

  AutoValue_FollowingInfo(
      long uid) {
    super(uid);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeLong(uid());
  }

  /**
   * Returning 0 declares that the parcel holds no file descriptors.
   */
  @Override
  public int describeContents() {
    return 0;
  }
}
