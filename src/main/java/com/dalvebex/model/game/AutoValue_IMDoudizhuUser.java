/*
 * Parcelable form of a user with a numeric uid and an optional username and avatar url.
 * createFromParcel reads the fields back in exactly the order writeToParcel wrote them.
 */
package com.dalvebex.model.game;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_IMDoudizhuUser extends $AutoValue_IMDoudizhuUser {
  public static final Parcelable.Creator<AutoValue_IMDoudizhuUser> CREATOR = new Parcelable.Creator<AutoValue_IMDoudizhuUser>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_IMDoudizhuUser createFromParcel(Parcel in) {
      // Java evaluates the arguments left to right, so the reads follow the write order: the long
      // uid, then a flag int and an optional string for each nullable field.
      return new AutoValue_IMDoudizhuUser(
          in.readLong(),
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null);
    }
    @Override
    public AutoValue_IMDoudizhuUser[] newArray(int size) {
      return new AutoValue_IMDoudizhuUser[size];
    }
  };

  AutoValue_IMDoudizhuUser(
      long uid,
      String username,
      String avatar_url) {
    super(uid, username, avatar_url);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeLong(uid());
    // Each nullable string is preceded by a flag, 0 for present and 1 for null. With username "a"
    // and no avatar, the parcel holds uid, 0, "a", 1.
    if (username() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(username());
    }
    if (avatar_url() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(avatar_url());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
