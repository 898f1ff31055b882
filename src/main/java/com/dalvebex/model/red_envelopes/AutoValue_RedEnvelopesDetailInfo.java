/*
 * Parcelable RedEnvelopesDetailInfo: writeToParcel flattens the fourteen properties in declaration
 * order, and CREATOR reads them back in the same order to rebuild the instance. Each nullable
 * String, Integer and Long is preceded by an int flag, 0 when a value follows and 1 when it is
 * null; createFromParcel reads the value only after a 0. user and snatch_record travel as nested
 * parcelables, snatch_at through Java serialization, and can_be_snatched as an int 1 or 0.
 */
package com.dalvebex.model.red_envelopes;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.Nullable;
import com.dalvebex.model.user_info.types.BasicUser;
import org.threeten.bp.ZonedDateTime;

final class AutoValue_RedEnvelopesDetailInfo extends $AutoValue_RedEnvelopesDetailInfo {

  public static final Parcelable.Creator<AutoValue_RedEnvelopesDetailInfo> CREATOR = new Parcelable.Creator<AutoValue_RedEnvelopesDetailInfo>() {
    @Override
    public AutoValue_RedEnvelopesDetailInfo createFromParcel(Parcel in) {
      // Each read here must match a write in writeToParcel one for one, because reordering either
      // side shifts every later field. For example, a null content was written as a lone 1, so its
      // ternary sees 1 and yields null without reading a string.
      return new AutoValue_RedEnvelopesDetailInfo(
          in.readLong(),
          in.readLong(),
          in.readParcelable(BasicUser.class.getClassLoader()),
          in.readInt() == 0 ? in.readString() : null,
          in.readInt(),
          in.readInt(),
          (ZonedDateTime) in.readSerializable(),
          in.readInt(),
          in.readInt(),
          in.readInt() == 0 ? in.readInt() : null,
          in.readInt() == 1,
          in.readInt() == 0 ? in.readLong() : null,
          in.readInt() == 0 ? in.readLong() : null,
          in.readParcelable(RedEnvelopesSnatchResult.class.getClassLoader()));
    }
    @Override
    public AutoValue_RedEnvelopesDetailInfo[] newArray(int size) {
      return new AutoValue_RedEnvelopesDetailInfo[size];
    }
  };

  AutoValue_RedEnvelopesDetailInfo(
      long id,
      long uid,
      @Nullable BasicUser user,
      @Nullable String content,
      int status,
      int coin_amount,
      @Nullable ZonedDateTime snatch_at,
      int is_following,
      int is_custom,
      @Nullable Integer is_secret,
      boolean can_be_snatched,
      @Nullable Long room_id,
      @Nullable Long group_id,
      @Nullable RedEnvelopesSnatchResult snatch_record) {
    super(id, uid, user, content, status, coin_amount, snatch_at, is_following, is_custom, is_secret, can_be_snatched, room_id, group_id, snatch_record);
  }


  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeLong(id());
    dest.writeLong(uid());
    dest.writeParcelable(user(), flags);
    // The null flag comes before the string: 1 alone for null, or 0 followed by the text.
    if (content() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(content());
    }
    dest.writeInt(status());
    dest.writeInt(coin_amount());
    // snatch_at goes through Java serialization and is cast back to ZonedDateTime when read.
    dest.writeSerializable(snatch_at());
    dest.writeInt(is_following());
    dest.writeInt(is_custom());
    if (is_secret() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(is_secret());
    }
    // The boolean travels as int 1 or 0, and the reader treats only 1 as true.
    dest.writeInt(can_be_snatched() ? 1 : 0);
    if (room_id() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeLong(room_id());
    }
    if (group_id() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeLong(group_id());
    }
    dest.writeParcelable(snatch_record(), flags);
  }

  @Override
  public int describeContents() {
    // No file descriptors are written, so no content flags are reported.
    return 0;
  }
}
