/*
 * Writes UserExtraInfo to an Android Parcel as a long uid, an int alias_id and a nullable remark.
 * CREATOR reads these back in the same order.
 */
package com.dalvebex.model.user_info.types;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_UserExtraInfo extends $AutoValue_UserExtraInfo {
  public static final Parcelable.Creator<AutoValue_UserExtraInfo> CREATOR = new Parcelable.Creator<AutoValue_UserExtraInfo>() {
    @Override
    public AutoValue_UserExtraInfo createFromParcel(Parcel in) {
      return new AutoValue_UserExtraInfo(
          in.readLong(), 
          in.readInt(), 
          in.readInt() == 0 ? in.readString() : null
      );
    }

    @Override
    public AutoValue_UserExtraInfo[] newArray(int size) {
      return new AutoValue_UserExtraInfo[size];
    }
  };

  AutoValue_UserExtraInfo(
      long uid,
      int alias_id,
      String remark) {
    super(uid, alias_id, remark);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeLong(uid());
    dest.writeInt(alias_id());
    // A marker int comes before remark: 1 means null with no string following, and 0 means a
    // string follows. For example, remark "hi" writes 0 and then "hi".
    if (remark() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(remark());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
