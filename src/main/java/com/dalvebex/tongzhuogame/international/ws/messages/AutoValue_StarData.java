/*
 * Parcels the single can_broadcast boolean as one int.
 */
package com.dalvebex.tongzhuogame.international.ws.messages;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_StarData extends $AutoValue_StarData {
  public static final Parcelable.Creator<AutoValue_StarData> CREATOR = new Parcelable.Creator<AutoValue_StarData>() {
    @Override
    public AutoValue_StarData createFromParcel(Parcel in) {
      // Only the value 1 reads back as true; writeToParcel writes 1 for true and 0 for false, so
      // the value survives the round trip.
      return new AutoValue_StarData(
          in.readInt() == 1);
    }

    @Override
    public AutoValue_StarData[] newArray(int size) {
      return new AutoValue_StarData[size];
    }
  };

  AutoValue_StarData(boolean can_broadcast) {
    super(can_broadcast);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(can_broadcast() ? 1 : 0);
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
