/*
 * Parcels a single game id string with writeString and reads it back with readString.
 */
package com.dalvebex.tongzhuogame.international.ws.messages;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_WsGameData extends $AutoValue_WsGameData {
  public static final Parcelable.Creator<AutoValue_WsGameData> CREATOR = new Parcelable.Creator<AutoValue_WsGameData>() {
    @Override
    public AutoValue_WsGameData createFromParcel(Parcel in) {
      return new AutoValue_WsGameData(
          in.readString());
    }

    @Override
    public AutoValue_WsGameData[] newArray(int size) {
      return new AutoValue_WsGameData[size];
    }
  };

  AutoValue_WsGameData(String game_id) {
    super(game_id);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // No null flag is written, because Parcel's writeString and readString carry a null string
    // themselves, so a null game_id comes back as null.
    dest.writeString(game_id());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
