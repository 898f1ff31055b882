/*
 * Parcels one optional opponent uid as a flag int, followed by the long value when the uid is
 * present.
 */
package com.dalvebex.tongzhuogame.international.ws.messages;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_SendOpponentData extends $AutoValue_SendOpponentData {
  public static final Parcelable.Creator<AutoValue_SendOpponentData> CREATOR = new Parcelable.Creator<AutoValue_SendOpponentData>() {
    @Override
    public AutoValue_SendOpponentData createFromParcel(Parcel in) {
      // A flag of 0 means a long follows and is boxed into the Long; any other flag gives null
      // without reading further.
      return new AutoValue_SendOpponentData(
          in.readInt() == 0 ? in.readLong() : null);
    }

    @Override
    public AutoValue_SendOpponentData[] newArray(int size) {
      return new AutoValue_SendOpponentData[size];
    }
  };

  AutoValue_SendOpponentData(Long opponent_uid) {
    super(opponent_uid);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Example: uid 42 writes 0 and then 42, while a null uid writes only 1.
    if (opponent_uid() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeLong(opponent_uid());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
