/*
 * Parcelable form of a gift ranking entry with 37 values: the shared user fields, then coin_amount
 * and rank. writeToParcel writes them in constructor order, and CREATOR reads them back by
 * position in that order. A change to one of the three lists of values must be made in all of
 * them, or every later read shifts. Most strings and all boxed Integer and Boolean values carry a
 * leading presence flag. Primitives, id, username, the date, lists and nested Parcelables are
 * written bare.
 */
package com.dalvebex.model.user_info.types;

import android.os.Parcel;
import android.os.Parcelable;
import com.dalvebex.model.achievement.types.AchievementInfo;
import com.dalvebex.model.user_info.types.BubbleEntity;
import com.dalvebex.model.user_info.types.DBMedalEntity;
import com.dalvebex.model.user_info.types.DbLocation;
import java.util.List;
import org.threeten.bp.ZonedDateTime;

final class AutoValue_GiftRankData extends $AutoValue_GiftRankData {
  /**
   * Must stay a public static field named CREATOR so the Parcelable contract can find it.
   */
  public static final Parcelable.Creator<AutoValue_GiftRankData> CREATOR = new Parcelable.Creator<AutoValue_GiftRankData>() {
    // Warnings are suppressed for the unchecked casts of the three readArrayList results.
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_GiftRankData createFromParcel(Parcel in) {
      // Arguments are evaluated left to right, matching the write order. A flagged value reads 0
      // followed by the value, or 1 alone for null. Booleans compare a second int with 1, and
      // Integers box it.
      return new AutoValue_GiftRankData(
          in.readLong(),
          in.readString(),
          in.readInt(),
          in.readString(),
          in.readInt(),
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          (ZonedDateTime) in.readSerializable(),
          (DbLocation) in.readParcelable(DbLocation.class.getClassLoader()),
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readInt() == 1 : null,
          in.readInt() == 0 ? in.readInt() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readInt() : null,
          in.readInt() == 0 ? in.readInt() : null,
          in.readInt() == 0 ? in.readInt() : null,
          in.readInt() == 0 ? in.readInt() : null,
          (List<DBMedalEntity>) in.readArrayList(GiftRankData.class.getClassLoader()),
          (BubbleEntity) in.readParcelable(BubbleEntity.class.getClassLoader()),
          in.readInt() == 0 ? in.readInt() == 1 : null,
          in.readInt() == 0 ? in.readString() : null,
          (List<String>) in.readArrayList(GiftRankData.class.getClassLoader()),
          (List<AchievementInfo>) in.readArrayList(GiftRankData.class.getClassLoader()),
          in.readLong(),
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 1,
          in.readInt() == 1,
          in.readLong(),
          in.readInt());
    }
    // Returns an array of the requested size whose slots are all null.
    @Override
    public AutoValue_GiftRankData[] newArray(int size) {
      return new AutoValue_GiftRankData[size];
    }
  };

  /**
   * Parameters are in parcel order and go unchanged to the parent constructor.
   */
  AutoValue_GiftRankData(
      long uid,
      String id,
      int alias_id,
      String username,
      int gender,
      String country,
      String province,
      String city,
      String avatar_url,
      String signature,
      ZonedDateTime birthday,
      DbLocation latest_location,
      String voice_url,
      String achievement_level,
      Boolean is_follower,
      Integer level,
      String pendant_decoration_url,
      String background_decoration_url,
      String pendant_static_decoration_url,
      String pendant_decoration_small_url,
      String country_icon,
      Integer exp,
      Integer current_level,
      Integer next_level_need_exp,
      Integer current_level_exp,
      List<DBMedalEntity> medal,
      BubbleEntity bubble_attribute,
      Boolean is_vip,
      String vip_expire_at,
      List<String> feature_images,
      List<AchievementInfo> achievements,
      long room_live_id,
      String pretty_id,
      boolean is_ban,
      boolean is_cancel,
      long coin_amount,
      int rank) {
    super(uid, id, alias_id, username, gender, country, province, city, avatar_url, signature, birthday, latest_location, voice_url, achievement_level, is_follower, level, pendant_decoration_url, background_decoration_url, pendant_static_decoration_url, pendant_decoration_small_url, country_icon, exp, current_level, next_level_need_exp, current_level_exp, medal, bubble_attribute, is_vip, vip_expire_at, feature_images, achievements, room_live_id, pretty_id, is_ban, is_cancel, coin_amount, rank);
  }

  /**
   * Each write lines up with one read expression in createFromParcel, position for position.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The first five values have no null flag.
    dest.writeLong(uid());
    dest.writeString(id());
    dest.writeInt(alias_id());
    dest.writeString(username());
    dest.writeInt(gender());
    // Nullable string form: province = "Ontario" writes 0 and then the string, while null writes
    // just 1.
    if (country() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(country());
    }
    if (province() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(province());
    }
    if (city() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(city());
    }
    if (avatar_url() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(avatar_url());
    }
    if (signature() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(signature());
    }
    // birthday is serialized and latest_location is nested as a Parcelable, neither with a flag.
    dest.writeSerializable(birthday());
    dest.writeParcelable(latest_location(), flags);
    if (voice_url() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(voice_url());
    }
    if (achievement_level() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(achievement_level());
    }
    // Nullable Boolean: true writes 0 then 1, false writes 0 then 0, and null writes 1.
    if (is_follower() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(is_follower() ? 1 : 0);
    }
    // Nullable Integer: level = 3 writes 0 then 3, and the reader returns Integer 3. null writes
    // 1.
    if (level() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(level());
    }
    if (pendant_decoration_url() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(pendant_decoration_url());
    }
    if (background_decoration_url() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(background_decoration_url());
    }
    if (pendant_static_decoration_url() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(pendant_static_decoration_url());
    }
    if (pendant_decoration_small_url() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(pendant_decoration_small_url());
    }
    if (country_icon() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(country_icon());
    }
    // The four experience and level Integers use the same flag form, in this order.
    if (exp() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(exp());
    }
    if (current_level() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(current_level());
    }
    if (next_level_need_exp() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(next_level_need_exp());
    }
    if (current_level_exp() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(current_level_exp());
    }
    // medal is a generic list, read back with GiftRankData's class loader and cast to
    // List<DBMedalEntity>.
    dest.writeList(medal());
    // bubble_attribute is rebuilt with BubbleEntity's class loader.
    dest.writeParcelable(bubble_attribute(), flags);
    // is_vip takes the two-int Boolean form, and vip_expire_at is a flagged string.
    if (is_vip() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(is_vip() ? 1 : 0);
    }
    if (vip_expire_at() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(vip_expire_at());
    }
    // Both lists go out with writeList and no flag.
    dest.writeList(feature_images());
    dest.writeList(achievements());
    // room_live_id is a plain long, followed by the flagged pretty_id.
    dest.writeLong(room_live_id());
    if (pretty_id() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(pretty_id());
    }
    // is_ban and is_cancel are single 1-or-0 ints read back as readInt() == 1.
    dest.writeInt(is_ban() ? 1 : 0);
    dest.writeInt(is_cancel() ? 1 : 0);
    // coin_amount is a long and rank an int, the last two reads in createFromParcel.
    dest.writeLong(coin_amount());
    dest.writeInt(rank());
  }

  /**
   * Zero means no file descriptors are written.
   */
  @Override
  public int describeContents() {
    return 0;
  }
}
