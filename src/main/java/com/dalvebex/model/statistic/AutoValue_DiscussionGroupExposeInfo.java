/*
 * Lets DiscussionGroupExposeInfo values travel in an Android Parcel: writeToParcel writes id,
 * rank, expose and type in that order, and CREATOR reads them back in the same order to rebuild an
 * instance.
 */
package com.dalvebex.model.statistic;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_DiscussionGroupExposeInfo extends $AutoValue_DiscussionGroupExposeInfo {

  public static final Parcelable.Creator<AutoValue_DiscussionGroupExposeInfo> CREATOR = new Parcelable.Creator<AutoValue_DiscussionGroupExposeInfo>() {
    @Override
    public AutoValue_DiscussionGroupExposeInfo createFromParcel(Parcel in) {
      // The reads must stay in the order long, int, int, String to match writeToParcel; reordering
      // either side would misread every value after the change.
      return new AutoValue_DiscussionGroupExposeInfo(
          in.readLong(),
          in.readInt(),
          in.readInt(),
          in.readString());
    }
    @Override
    public AutoValue_DiscussionGroupExposeInfo[] newArray(int size) {
      return new AutoValue_DiscussionGroupExposeInfo[size];
    }
  };

  AutoValue_DiscussionGroupExposeInfo(
      long id,
      int rank,
      int expose,
      String type) {
    super(id, rank, expose, type);
  }


  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeLong(id());
    dest.writeInt(rank());
    dest.writeInt(expose());
    dest.writeString(type());
  }

  @Override
  public int describeContents() {
    // 0 means the parcelled content holds no file descriptors.
    return 0;
  }
}
