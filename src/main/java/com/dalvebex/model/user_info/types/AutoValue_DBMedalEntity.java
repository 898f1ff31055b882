/*
 * Parcelable form of a medal entry holding icon_url, name and desc. writeToParcel writes the three
 * values in that order, and CREATOR reads them back in the same order. The two must therefore
 * change together.
 */
package com.dalvebex.model.user_info.types;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_DBMedalEntity extends $AutoValue_DBMedalEntity {
  public static final Parcelable.Creator<AutoValue_DBMedalEntity> CREATOR = new Parcelable.Creator<AutoValue_DBMedalEntity>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_DBMedalEntity createFromParcel(Parcel in) {
      // Arguments are evaluated left to right, so each read consumes the parcel in the order
      // writeToParcel produced it.
      return new AutoValue_DBMedalEntity(
          in.readString(),
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null);
    }
    @Override
    public AutoValue_DBMedalEntity[] newArray(int size) {
      return new AutoValue_DBMedalEntity[size];
    }
  };

  AutoValue_DBMedalEntity(
      String icon_url,
      String name,
      String desc) {
    super(icon_url, name, desc);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(icon_url());
    // name and desc may be null. A leading 1 marks null and nothing follows it; a 0 is followed by
    // the string. icon_url is written without such a flag.
    if (name() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(name());
    }
    if (desc() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(desc());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
