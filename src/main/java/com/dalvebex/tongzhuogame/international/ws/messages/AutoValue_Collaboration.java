/*
 * Makes Collaboration values Parcelable by writing id, room_id, game_id and an optional server_url
 * in a fixed order and reading them back in that same order.
 */
package com.dalvebex.tongzhuogame.international.ws.messages;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_Collaboration extends $AutoValue_Collaboration {
  public static final Parcelable.Creator<AutoValue_Collaboration> CREATOR = new Parcelable.Creator<AutoValue_Collaboration>() {
    @Override
    public AutoValue_Collaboration createFromParcel(Parcel in) {
      // Java evaluates arguments left to right, so the reads run in the order writeToParcel wrote
      // them.
      return new AutoValue_Collaboration(
          in.readLong(),
          in.readString(),
          in.readString(),
          in.readInt() == 0 ? in.readString() : null);
    }

    @Override
    public AutoValue_Collaboration[] newArray(int size) {
      return new AutoValue_Collaboration[size];
    }
  };

  AutoValue_Collaboration(long id, String room_id, String game_id, String server_url) {
    super(id, room_id, game_id, server_url);
  }


  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeLong(id());
    dest.writeString(room_id());
    dest.writeString(game_id());
    // A flag precedes server_url: 1 means null with nothing following, 0 means a string follows;
    // reading 1 returns null without consuming a string.
    if (server_url() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(server_url());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
