/*
 * Parcels a chat text and an optional seat id; the text is written directly, and seat_id is
 * written behind a null flag.
 */
package com.dalvebex.tongzhuogame.international.ws.messages;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_Text extends $AutoValue_Text {
  public static final Parcelable.Creator<AutoValue_Text> CREATOR = new Parcelable.Creator<AutoValue_Text>() {
    @Override
    public AutoValue_Text createFromParcel(Parcel in) {
      // The text comes first, then the seat_id flag, where 0 means a string follows and any other
      // value means there is no seat.
      return new AutoValue_Text(
          in.readString(), 
          in.readInt() == 0 ? in.readString() : null);
    }

    @Override
    public AutoValue_Text[] newArray(int size) {
      return new AutoValue_Text[size];
    }
  };

  AutoValue_Text(String text, String seat_id) {
    super(text, seat_id);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(text());
    if (seat_id() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(seat_id());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
