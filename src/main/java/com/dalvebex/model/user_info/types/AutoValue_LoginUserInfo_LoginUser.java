/*
 * Makes the login user value Parcelable as an int id followed by two strings, username and
 * avatar_url, which CREATOR reads back.
 */
package com.dalvebex.model.user_info.types;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_LoginUserInfo_LoginUser extends $AutoValue_LoginUserInfo_LoginUser {
  public static final Parcelable.Creator<AutoValue_LoginUserInfo_LoginUser> CREATOR = new Parcelable.Creator<AutoValue_LoginUserInfo_LoginUser>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_LoginUserInfo_LoginUser createFromParcel(Parcel in) {
      // Read order must mirror writeToParcel: id first, then username, then avatar_url. The two
      // strings share a type, so swapping them would go unnoticed.
      return new AutoValue_LoginUserInfo_LoginUser(
          in.readInt(),
          in.readString(),
          in.readString());
    }
    @Override
    public AutoValue_LoginUserInfo_LoginUser[] newArray(int size) {
      return new AutoValue_LoginUserInfo_LoginUser[size];
    }
  };

  AutoValue_LoginUserInfo_LoginUser(
      int id,
      String username,
      String avatar_url) {
    super(id, username, avatar_url);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(id());
    dest.writeString(username());
    dest.writeString(avatar_url());
  }

  @Override
  public int describeContents() {
    // 0 reports no special contents, such as file descriptors, in the flattened value.
    return 0;
  }
}
