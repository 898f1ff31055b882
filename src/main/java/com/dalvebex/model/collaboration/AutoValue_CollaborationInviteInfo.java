/*
 * Parcelable form of CollaborationInviteInfo. It writes collaboration_id, game_id, room_id,
 * game_name, left_time and server_url in that order, and CREATOR reads them back in the same
 * order. The two primitives are written directly, and each nullable string gets a leading int: 0
 * before the string, or 1 for null.
 */
package com.dalvebex.model.collaboration;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_CollaborationInviteInfo extends $AutoValue_CollaborationInviteInfo {
  public static final Parcelable.Creator<AutoValue_CollaborationInviteInfo> CREATOR = new Parcelable.Creator<AutoValue_CollaborationInviteInfo>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_CollaborationInviteInfo createFromParcel(Parcel in) {
      // The read sequence must mirror writeToParcel exactly. The unconditional readInt in the
      // fifth argument is left_time, not a null flag.
      return new AutoValue_CollaborationInviteInfo(
          in.readLong(),
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt(),
          in.readInt() == 0 ? in.readString() : null);
    }
    @Override
    public AutoValue_CollaborationInviteInfo[] newArray(int size) {
      return new AutoValue_CollaborationInviteInfo[size];
    }
  };

  AutoValue_CollaborationInviteInfo(
      long collaboration_id,
      String game_id,
      String room_id,
      String game_name,
      int left_time,
      String server_url) {
    super(collaboration_id, game_id, room_id, game_name, left_time, server_url);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeLong(collaboration_id());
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
    if (game_name() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(game_name());
    }
    // left_time has no null flag because an int cannot be null. Adding one here would require the
    // matching change in CREATOR.
    dest.writeInt(left_time());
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
