/*
 * Makes LoginUserInfo Parcelable by writing a nested LoginUser and then the official_qq string,
 * and reading them back in the same order through CREATOR.
 */
package com.dalvebex.model.user_info.types;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_LoginUserInfo extends $AutoValue_LoginUserInfo {
  public static final Parcelable.Creator<AutoValue_LoginUserInfo> CREATOR = new Parcelable.Creator<AutoValue_LoginUserInfo>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_LoginUserInfo createFromParcel(Parcel in) {
      // Fields are read in the order writeToParcel writes them, and reordering either side would
      // misread the parcel. LoginUser's class loader lets readParcelable find that type.
      return new AutoValue_LoginUserInfo(
          (LoginUser) in.readParcelable(LoginUser.class.getClassLoader()),
          in.readString());
    }
    @Override
    public AutoValue_LoginUserInfo[] newArray(int size) {
      return new AutoValue_LoginUserInfo[size];
    }
  };

  AutoValue_LoginUserInfo(
      LoginUser login_user,
      String official_qq) {
    super(login_user, official_qq);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeParcelable(login_user(), flags);
    dest.writeString(official_qq());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
