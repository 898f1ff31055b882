/*
 * Makes ShareInnerInfo Parcelable by writing its eleven fields to an Android Parcel in a fixed
 * order and rebuilding an instance from them through CREATOR. Nullable strings carry a preceding
 * int flag. The two leading strings, the longs and the int are written bare. Reading must mirror
 * the write order field by field, or every later value is misread.
 */
package com.dalvebex.model.game_live;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_ShareInnerInfo extends $AutoValue_ShareInnerInfo {
  public static final Parcelable.Creator<AutoValue_ShareInnerInfo> CREATOR = new Parcelable.Creator<AutoValue_ShareInnerInfo>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_ShareInnerInfo createFromParcel(Parcel in) {
      // Argument evaluation is left to right, so the reads run in the write order: title,
      // icon_url, room_id, then the flagged type, url and name, then uid, memeber_count and the
      // flagged item_id, innerPath and qrPath.
      return new AutoValue_ShareInnerInfo(
          in.readString(),
          in.readString(),
          in.readLong(),
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readLong(),
          in.readInt(),
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null);
    }
    @Override
    public AutoValue_ShareInnerInfo[] newArray(int size) {
      return new AutoValue_ShareInnerInfo[size];
    }
  };

  AutoValue_ShareInnerInfo(
      String title,
      String icon_url,
      long room_id,
      String type,
      String url,
      String name,
      long uid,
      int memeber_count,
      String item_id,
      String innerPath,
      String qrPath) {
    super(title, icon_url, room_id, type, url, name, uid, memeber_count, item_id, innerPath, qrPath);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // title and icon_url are written without a presence flag, and the creator reads them back with
    // plain readString calls.
    dest.writeString(title());
    dest.writeString(icon_url());
    dest.writeLong(room_id());
    // Flag 0 means the string follows and flag 1 means null with nothing following. The same
    // pattern repeats for url, name, item_id, innerPath and qrPath.
    if (type() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(type());
    }
    if (url() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(url());
    }
    if (name() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(name());
    }
    // The uid long and the memeber_count int are written unconditionally between the flagged
    // strings. Their position in the sequence has to match the creator's readLong and readInt
    // calls.
    dest.writeLong(uid());
    dest.writeInt(memeber_count());
    if (item_id() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(item_id());
    }
    if (innerPath() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(innerPath());
    }
    if (qrPath() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(qrPath());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
