/*
 * Makes PostPicInfo, which holds one nullable pic_url string, Parcelable: writeToParcel and the
 * CREATOR write and read back the same layout, a presence flag followed by the string when
 * present.
 */
package com.dalvebex.model.discussion_group;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_PostPicInfo extends $AutoValue_PostPicInfo {
  public static final Parcelable.Creator<AutoValue_PostPicInfo> CREATOR = new Parcelable.Creator<AutoValue_PostPicInfo>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_PostPicInfo createFromParcel(Parcel in) {
      return new AutoValue_PostPicInfo(
          in.readInt() == 0 ? in.readString() : null);
    }
    @Override
    public AutoValue_PostPicInfo[] newArray(int size) {
      return new AutoValue_PostPicInfo[size];
    }
  };

  AutoValue_PostPicInfo(
      String pic_url) {
    super(pic_url);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Flag 1 marks null and writes nothing else; flag 0 precedes the string, matching what
    // createFromParcel expects.
    if (pic_url() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(pic_url());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
