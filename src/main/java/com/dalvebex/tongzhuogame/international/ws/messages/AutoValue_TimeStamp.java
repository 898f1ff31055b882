/*
 * Parcels one long start timestamp; it needs no null handling because the value is a primitive.
 */
package com.dalvebex.tongzhuogame.international.ws.messages;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_TimeStamp extends $AutoValue_TimeStamp {
  public static final Parcelable.Creator<AutoValue_TimeStamp> CREATOR = new Parcelable.Creator<AutoValue_TimeStamp>() {
    @Override
    public AutoValue_TimeStamp createFromParcel(Parcel in) {
      // This single readLong must line up with the single writeLong in writeToParcel, so adding a
      // field means adding it at the same position in both.
      return new AutoValue_TimeStamp(
          in.readLong());
    }

    @Override
    public AutoValue_TimeStamp[] newArray(int size) {
      return new AutoValue_TimeStamp[size];
    }
  };

  AutoValue_TimeStamp(long start_timestamp) {
    super(start_timestamp);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeLong(start_timestamp());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
