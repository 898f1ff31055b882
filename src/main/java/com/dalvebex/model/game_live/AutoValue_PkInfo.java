/*
 * Lets a PkInfo value (a title, an end_seconds count and a list of PkRankData) travel in an
 * Android Parcel. writeToParcel writes the three fields, and CREATOR reads them back in the same
 * order into a new instance.
 */
package com.dalvebex.model.game_live;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/** AutoValue generated AutoValue_PkInfo */
final class AutoValue_PkInfo extends $AutoValue_PkInfo {

  public static final Parcelable.Creator<AutoValue_PkInfo> CREATOR = new Parcelable.Creator<AutoValue_PkInfo>() {
    @Override
    public AutoValue_PkInfo createFromParcel(final Parcel in) {
      // Reads must follow writeToParcel's order of string, int, then list. PkRankData's class
      // loader is passed so the list's elements can be resolved.
      return new AutoValue_PkInfo(
          in.readString(), in.readInt(), ((List<PkRankData>) in.readArrayList(PkRankData.class.getClassLoader()))
      );
    }

    @Override
    public AutoValue_PkInfo[] newArray(final int size) {
      return new AutoValue_PkInfo[size];
    }
  };

  AutoValue_PkInfo(final String title, final int end_seconds, final List<PkRankData> rank_list) {
    super(title, end_seconds, rank_list);
  }

  @Override
  public void writeToParcel(final Parcel dest, final int flags) {
    dest.writeString(title());
    dest.writeInt(end_seconds());
    dest.writeList(rank_list());
  }

  @Override
  public int describeContents() {
    // Returns 0 because no special objects, such as file descriptors, are written.
    return 0;
  }
}
