/*
 * Makes a group game record Parcelable. Seven scalar values and a list of users are written to a
 * Parcel in a fixed order and read back in that order by CREATOR. The six strings carry an int
 * null flag (1 for null, 0 when a value follows), the long id is written bare, and the user list
 * goes last through writeList and readArrayList.
 */
package com.dalvebex.model.game;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

final class AutoValue_IMDoudizhuInfo extends $AutoValue_IMDoudizhuInfo {
  public static final Parcelable.Creator<AutoValue_IMDoudizhuInfo> CREATOR = new Parcelable.Creator<AutoValue_IMDoudizhuInfo>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_IMDoudizhuInfo createFromParcel(Parcel in) {
      // The user list is read with IMDoudizhuInfo's class loader and cast without a check, which
      // the SuppressWarnings annotation above silences. The arguments are evaluated left to right,
      // which keeps every read in the order writeToParcel wrote the values.
      return new AutoValue_IMDoudizhuInfo(
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readLong(),
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          (List<IMDoudizhuUser>) in.readArrayList(IMDoudizhuInfo.class.getClassLoader()));
    }
    @Override
    public AutoValue_IMDoudizhuInfo[] newArray(int size) {
      return new AutoValue_IMDoudizhuInfo[size];
    }
  };

  AutoValue_IMDoudizhuInfo(
      String group_fight_msg_id,
      String game_room_id,
      long doudizhu_id,
      String game_status,
      String game_id,
      String game_name,
      String game_icon_url,
      List<IMDoudizhuUser> room_users_info) {
    super(group_fight_msg_id, game_room_id, doudizhu_id, game_status, game_id, game_name, game_icon_url, room_users_info);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    if (group_fight_msg_id() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(group_fight_msg_id());
    }
    if (game_room_id() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(game_room_id());
    }
    // doudizhu_id is a primitive long, so it is written with no flag and read with a plain
    // readLong between the second and third strings.
    dest.writeLong(doudizhu_id());
    if (game_status() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(game_status());
    }
    if (game_id() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(game_id());
    }
    if (game_name() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(game_name());
    }
    if (game_icon_url() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(game_icon_url());
    }
    // The list is written last with no separate null flag, matching the final readArrayList in
    // CREATOR.
    dest.writeList(room_users_info());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
