/*
 * Parcelable form of CollaborationInfo. writeToParcel writes id, type, uid, game_id, room_id and
 * server_url in that order, and CREATOR reads them back in the same order to rebuild the value.
 * Each nullable string is preceded by an int flag: 0 followed by the string, or 1 alone for null.
 */
package com.dalvebex.model.collaboration;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_CollaborationInfo extends $AutoValue_CollaborationInfo {
  public static final Parcelable.Creator<AutoValue_CollaborationInfo> CREATOR = new Parcelable.Creator<AutoValue_CollaborationInfo>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_CollaborationInfo createFromParcel(Parcel in) {
      // Arguments are evaluated left to right, which is what lines the reads up with the write
      // order. Reordering either side corrupts every later field.
      return new AutoValue_CollaborationInfo(
          in.readLong(),
          in.readInt() == 0 ? in.readString() : null,
          in.readLong(),
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null);
    }
    @Override
    public AutoValue_CollaborationInfo[] newArray(int size) {
      return new AutoValue_CollaborationInfo[size];
    }
  };

  AutoValue_CollaborationInfo(
      long id,
      String type,
      long uid,
      String game_id,
      String room_id,
      String server_url) {
    super(id, type, uid, game_id, room_id, server_url);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeLong(id());
    // Example: with type null and uid 5, this writes the flag 1 with no string, then the long 5.
    if (type() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(type());
    }
    dest.writeLong(uid());
    if (game_id() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(game_id());
    }
    if (room_id() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(room_id());
    }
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
