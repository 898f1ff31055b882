/*
 * Parcels sender details: a uid, an alias id, a username, an avatar URL, a three-state VIP flag,
 * an achievement object and an optional decoration URL. writeToParcel and CREATOR must list these
 * in the same order, because Parcel reads are positional. The two optional values each use a
 * leading flag int. The achievement object goes through Parcel's own parcelable handling, using
 * AchievementInfo's class loader.
 */
package com.dalvebex.tongzhuogame.international.ws.messages;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalvebex.model.achievement.types.AchievementInfo;

final class AutoValue_SenderInfo extends $AutoValue_SenderInfo {
  public static final Parcelable.Creator<AutoValue_SenderInfo> CREATOR = new Parcelable.Creator<AutoValue_SenderInfo>() {
    @Override
    public AutoValue_SenderInfo createFromParcel(Parcel in) {
      // The nested ternary first reads the VIP flag; only when that flag is 0 does it read a
      // second int, which becomes true when it equals 1.
      return new AutoValue_SenderInfo(
          in.readLong(), 
          in.readInt(), 
          in.readString(), 
          in.readString(), 
          in.readInt() == 0 ? in.readInt() == 1 : null,
          (AchievementInfo) in.readParcelable(AchievementInfo.class.getClassLoader()), 
          in.readInt() == 0 ? in.readString() : null);
    }

    @Override
    public AutoValue_SenderInfo[] newArray(int size) {
      return new AutoValue_SenderInfo[size];
    }
  };

  AutoValue_SenderInfo(
      Long uid,
      int alias_id,
      String username,
      String avatar_url,
      Boolean is_vip,
      AchievementInfo achievements,
      String pendant_static_decoration_url) {
    super(uid, alias_id, username, avatar_url, is_vip, achievements, pendant_static_decoration_url);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeLong(uid());
    dest.writeInt(alias_id());
    dest.writeString(username());
    dest.writeString(avatar_url());
    // Example: is_vip false writes 0 then 0, true writes 0 then 1, and null writes only 1.
    if (is_vip() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(is_vip() ? 1 : 0);
    }
    dest.writeParcelable(achievements(), flags);
    if (pendant_static_decoration_url() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(pendant_static_decoration_url());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
