/*
 * Makes VoteInfo, a long id plus a nullable content string, Parcelable with a layout of id, then a
 * null flag, then content if present.
 */
package com.dalvebex.model.discussion_group;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_VoteInfo extends $AutoValue_VoteInfo {
  public static final Parcelable.Creator<AutoValue_VoteInfo> CREATOR = new Parcelable.Creator<AutoValue_VoteInfo>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_VoteInfo createFromParcel(Parcel in) {
      // Reads must follow writeToParcel's order: id first, then flag 0 for a following string or 1
      // for null.
      return new AutoValue_VoteInfo(
          in.readLong(),
          in.readInt() == 0 ? in.readString() : null);
    }
    @Override
    public AutoValue_VoteInfo[] newArray(int size) {
      return new AutoValue_VoteInfo[size];
    }
  };

  AutoValue_VoteInfo(
      long id,
      String content) {
    super(id, content);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeLong(id());
    if (content() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(content());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
