/*
 * Lets a Self user record with 47 fields cross Android component or process boundaries as a
 * Parcel. writeToParcel and createFromParcel form a pair that must stay in step: a Parcel carries
 * no field names, so the reader pulls values in exactly the order and shape the writer pushed
 * them. Nullable strings, Integers, Booleans and the birthday are each preceded by an int flag,
 * where 0 means a value follows and 1 means null with nothing after it. Primitives, id, username,
 * the three lists and the two nested Parcelables are written with no flag.
 */
package com.dalvebex.model.user_info.types;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalvebex.model.achievement.types.AchievementInfo;

import java.util.ArrayList;
import java.util.List;

import org.threeten.bp.ZonedDateTime;

@SuppressWarnings("all")
final class AutoValue_Self extends $AutoValue_Self {
  /**
   * Android looks up this public static field by the name CREATOR to rebuild instances from a
   * Parcel.
   */
  public static final Parcelable.Creator<AutoValue_Self> CREATOR =
      new Parcelable.Creator<AutoValue_Self>() {
        @Override
        public AutoValue_Self createFromParcel(Parcel in) {
          // Java evaluates constructor arguments left to right, so the reads below run in
          // parameter order, which must match the write order in writeToParcel one for one.
          // Adding, removing or reordering a field on only one side shifts every later read onto
          // the wrong data.
          return new AutoValue_Self(
              (long) in.readLong(),
               in.readString(),
              (int) in.readInt(),
               in.readString(),
              (int) in.readInt(),
               in.readInt() == 0 ? in.readString() : null,
               in.readInt() == 0 ? in.readString() : null,
               in.readInt() == 0 ? in.readString() : null,
               in.readInt() == 0 ? in.readString() : null,
               in.readInt() == 0 ? in.readString() : null,
               in.readInt() == 0 ? (ZonedDateTime) in.readSerializable() : null,
              (DbLocation) in.readParcelable(DbLocation.class.getClassLoader()),
               in.readInt() == 0 ? in.readString() : null,
               in.readInt() == 0 ? in.readString() : null,
               in.readInt() == 0 ? (in.readInt() == 1) : null,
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
              (List<DBMedalEntity>) in.readArrayList(DBMedalEntity.class.getClassLoader()),
              (BubbleEntity) in.readParcelable(BubbleEntity.class.getClassLoader()),
               in.readInt() == 0 ? (in.readInt() == 1) : null,
               in.readInt() == 0 ? in.readString() : null,
               in.readInt() == 0 ? in.readString() : null,
               in.readInt() == 0 ? in.readString() : null,
               in.readInt() == 0 ? in.readString() : null,
               in.readInt() == 0 ? in.readString() : null,
               in.readInt() == 0 ? in.readString() : null,
               in.readInt() == 0 ? in.readString() : null,
               in.readInt() == 0 ? in.readString() : null,
               in.readInt() == 0 ? in.readString() : null,
               in.readInt() == 0 ? in.readString() : null,
               in.readInt() == 1,
               in.readInt() == 0 ? (in.readInt() == 1) : null,
               in.readInt() == 0 ? (in.readInt() == 1) : null,
              (List<String>) in.readArrayList(String.class.getClassLoader()),
              (List<AchievementInfo>) in.readArrayList(AchievementInfo.class.getClassLoader()),
              (long) in.readLong(),
               in.readInt() == 0 ? in.readString() : null,
               in.readInt() == 1,
               in.readInt() == 1);
        }

        // Lets Parcel code allocate a typed array of the requested size; its slots start as null.
        @Override
        public AutoValue_Self[] newArray(int size) {
          return new AutoValue_Self[size];
        }
      };

  /**
   * Forwards every argument unchanged, in declaration order, to the superclass constructor;
   * createFromParcel is the caller shown here.
   */
  AutoValue_Self(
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
      String phone,
      String formatted_phone,
      String im_password,
      String token,
      String mac_key,
      String wxpay_account,
      String weixin_id,
      String alipay_account,
      String alipay_real_name,
      boolean is_new,
      Boolean need_verify,
      Boolean restricted,
      List<String> feature_images,
      List<AchievementInfo> achievements,
      long room_live_id,
      String pretty_id,
      boolean is_ban,
      boolean is_cancel) {
    super(uid, id, alias_id, username, gender, country, province, city, avatar_url, signature, birthday, latest_location, voice_url, achievement_level, is_follower, level, pendant_decoration_url, background_decoration_url, pendant_static_decoration_url, pendant_decoration_small_url, country_icon, exp, current_level, next_level_need_exp, current_level_exp, medal, bubble_attribute, is_vip, vip_expire_at, phone, formatted_phone, im_password, token, mac_key, wxpay_account, weixin_id, alipay_account, alipay_real_name, is_new, need_verify, restricted, feature_images, achievements, room_live_id, pretty_id, is_ban, is_cancel);
  }

  /**
   * Writes each field in constructor parameter order; flags is passed on only to the two nested
   * writeParcelable calls.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeLong(uid());

    // id and username get no presence flag, unlike the optional strings below, and are read back
    // with a bare readString.
    dest.writeString(id());

    dest.writeInt(alias_id());

    dest.writeString(username());

    dest.writeInt(gender());

    // This flag pattern is used for every nullable field: null writes just the int 1, otherwise 0
    // followed by the value. For example, a null country and a province of "X" put 1, 0, "X" into
    // the parcel. The reader's readInt()==0 test then yields null for country, and reads 0 and "X"
    // for province.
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

    // birthday travels through Java serialization, so the reader casts the readSerializable result
    // back to ZonedDateTime.
    if (birthday() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeSerializable(birthday());
    }

    // latest_location has no flag here. writeParcelable stores the object's class name with it,
    // and createFromParcel reads it back using DbLocation's class loader.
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

    // Nullable Booleans use up to two ints: true gives 0, 1; false gives 0, 0; null gives only 1.
    // The reader rebuilds the Boolean by comparing the second int with 1.
    if (is_follower() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(is_follower() ? 1 : 0);
    }

    // Integer fields follow the same flag scheme, with the unboxed value written as an int after
    // the 0.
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

    // writeList stores each element together with its type, and the matching readArrayList needs
    // DBMedalEntity's class loader to rebuild them. No flag precedes the list.
    dest.writeList(medal());

    dest.writeParcelable(bubble_attribute(), flags);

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

    if (phone() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(phone());
    }

    if (formatted_phone() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(formatted_phone());
    }

    if (im_password() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(im_password());
    }

    if (token() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(token());
    }

    if (mac_key() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(mac_key());
    }

    if (wxpay_account() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(wxpay_account());
    }

    if (weixin_id() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(weixin_id());
    }

    if (alipay_account() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(alipay_account());
    }

    if (alipay_real_name() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(alipay_real_name());
    }

    // Primitive booleans skip the flag and take a single int, 1 for true and 0 for false, which
    // the reader matches with readInt()==1.
    dest.writeInt(is_new() ? 1 : 0);

    if (need_verify() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(need_verify() ? 1 : 0);
    }

    if (restricted() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(restricted() ? 1 : 0);
    }

    // feature_images and achievements are written as lists, the same way as medal, one after the
    // other and before the long room_live_id.
    dest.writeList(feature_images());

    dest.writeList(achievements());

    dest.writeLong(room_live_id());

    if (pretty_id() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(pretty_id());
    }

    // is_ban and is_cancel are the last two ints in the parcel and must stay last to line up with
    // the final two reads.
    dest.writeInt(is_ban() ? 1 : 0);

    dest.writeInt(is_cancel() ? 1 : 0);
  }

  /**
   * Returning 0 declares that the parcel has no special contents such as file descriptors.
   */
  @Override
  public int describeContents() {
    return 0;
  }
}
