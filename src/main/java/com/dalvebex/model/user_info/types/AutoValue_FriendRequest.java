/*
 * Parcelable record of id, uid, friend_uid and status. writeToParcel writes three longs and then
 * an int, and CREATOR reads readLong three times and then readInt. The order in both methods must
 * stay aligned with the constructor's parameters.
 */
package com.dalvebex.model.user_info.types;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_FriendRequest extends $AutoValue_FriendRequest {
  public static final Parcelable.Creator<AutoValue_FriendRequest> CREATOR = new Parcelable.Creator<AutoValue_FriendRequest>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_FriendRequest createFromParcel(Parcel in) {
      return new AutoValue_FriendRequest(
          in.readLong(),
          in.readLong(),
          in.readLong(),
          in.readInt());
    }
    @Override
    public AutoValue_FriendRequest[] newArray(int size) {
      return new AutoValue_FriendRequest[size];
    }
  };

  AutoValue_FriendRequest(
      long id,
      long uid,
      long friend_uid,
      int status) {
    super(id, uid, friend_uid, status);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // No value here is nullable, so none carries a presence flag.
    dest.writeLong(id());
    dest.writeLong(uid());
    dest.writeLong(friend_uid());
    dest.writeInt(status());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
