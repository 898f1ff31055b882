/*
 * Makes RoomActivityInfo Parcelable by writing its icon and url strings to an Android Parcel and
 * rebuilding an instance from them through CREATOR. Each string is preceded by an int flag. The
 * reader must consume flags and strings in exactly the order writeToParcel produced them.
 */
package com.dalvebex.model.game_live;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_RoomActivityInfo extends $AutoValue_RoomActivityInfo {
  public static final Parcelable.Creator<AutoValue_RoomActivityInfo> CREATOR = new Parcelable.Creator<AutoValue_RoomActivityInfo>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_RoomActivityInfo createFromParcel(Parcel in) {
      // Each field reads its flag first: 0 means a string follows, and anything else yields null
      // with no string read. Arguments are evaluated left to right, matching the write order icon,
      // then url.
      return new AutoValue_RoomActivityInfo(
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null);
    }
    @Override
    public AutoValue_RoomActivityInfo[] newArray(int size) {
      return new AutoValue_RoomActivityInfo[size];
    }
  };

  AutoValue_RoomActivityInfo(
      String icon,
      String url) {
    super(icon, url);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Flag 1 marks a null and is written alone; flag 0 is followed by the string. An icon of null
    // with url "u" writes 1, 0, "u".
    if (icon() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(icon());
    }
    if (url() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(url());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
