/*
 * Parcelable wrapper for one long uid. It is written with writeLong, and CREATOR reads it back
 * with readLong before passing it to the parent constructor.
 */
package com.dalvebex.model.user_info.types;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_FriendInfo extends $AutoValue_FriendInfo {
  public static final Parcelable.Creator<AutoValue_FriendInfo> CREATOR = new Parcelable.Creator<AutoValue_FriendInfo>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_FriendInfo createFromParcel(Parcel in) {
      return new AutoValue_FriendInfo(
          in.readLong());
    }
    // Allocates an array of the requested size with every slot null.
    @Override
    public AutoValue_FriendInfo[] newArray(int size) {
      return new AutoValue_FriendInfo[size];
    }
  };

  AutoValue_FriendInfo(
      long uid) {
    super(uid);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeLong(uid());
  }

  /**
   * Zero signals that no file descriptors are present in the parcel.
   */
  @Override
  public int describeContents() {
    return 0;
  }
}
