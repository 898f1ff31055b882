/*
 * Parcelable ShareInfo made of a url and four nullable strings. writeToParcel writes the url
 * directly. For each of title, tag, thumb_url and desc it then writes an int flag, 0 followed by
 * the string or 1 alone for null. CREATOR reads them back in that same order.
 */
package com.dalvebex.model.share;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.Nullable;

final class AutoValue_ShareInfo extends $AutoValue_ShareInfo {

  public static final Parcelable.Creator<AutoValue_ShareInfo> CREATOR = new Parcelable.Creator<AutoValue_ShareInfo>() {
    @Override
    public AutoValue_ShareInfo createFromParcel(Parcel in) {
      // The url has no flag and is read straight. For example, a null tag was written as a lone 1,
      // so the third ternary returns null without consuming a string.
      return new AutoValue_ShareInfo(
          in.readString(),
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null);
    }
    @Override
    public AutoValue_ShareInfo[] newArray(int size) {
      return new AutoValue_ShareInfo[size];
    }
  };

  AutoValue_ShareInfo(
      String url,
      @Nullable String title,
      @Nullable String tag,
      @Nullable String thumb_url,
      @Nullable String desc) {
    super(url, title, tag, thumb_url, desc);
  }


  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The url is the only value written without a null flag, matching the plain readString at the
    // front of createFromParcel.
    dest.writeString(url());
    if (title() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(title());
    }
    if (tag() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(tag());
    }
    if (thumb_url() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(thumb_url());
    }
    if (desc() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(desc());
    }
  }

  @Override
  public int describeContents() {
    // No file descriptors are written, so no content flags are reported.
    return 0;
  }
}
