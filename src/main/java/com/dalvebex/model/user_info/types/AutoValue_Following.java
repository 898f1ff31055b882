/*
 * Lets a thirty-nine-field record travel in an Android Parcel. writeToParcel emits the fields in
 * constructor order, and CREATOR rebuilds the record by doing the reads directly as constructor
 * arguments. It relies on Java's left-to-right argument evaluation to keep reads aligned with
 * writes. Nullable strings, boxed numbers and booleans, and birthday carry an int presence flag
 * before the value: 0 means present, 1 means null. Parcelables, lists, primitives, and the id and
 * username strings have no flag.
 */
package com.dalvebex.model.user_info.types;

import android.os.Parcel;
import android.os.Parcelable;

import org.threeten.bp.ZonedDateTime;

final class AutoValue_Following extends $AutoValue_Following {

    /**
     * Each argument expression performs its reads when evaluated. Adding, removing or reordering a
     * field therefore needs the identical change in writeToParcel, because one mismatch shifts
     * every later read onto the wrong data.
     */
    public static final Parcelable.Creator<AutoValue_Following> CREATOR = new Parcelable.Creator<AutoValue_Following>() {
        @Override
        public AutoValue_Following createFromParcel(Parcel in) {
            // A flagged field's ternary reads the flag first and reads the value only when the
            // flag is 0. For a Boolean field the value is a second int, and only 1 means true.
            return new AutoValue_Following(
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
                in.readInt() == 0 ? (ZonedDateTime) in.readSerializable() : null,
                (com.dalvebex.model.user_info.types.DbLocation) in.readParcelable(com.dalvebex.model.user_info.types.DbLocation.class.getClassLoader()),
                in.readInt() == 0 ? in.readString() : null,
                in.readInt() == 0 ? in.readString() : null,
                in.readInt() == 0 ? (in.readInt() == 1) : null,
                in.readInt() == 0 ? (in.readInt()) : null,
                in.readInt() == 0 ? in.readString() : null,
                in.readInt() == 0 ? in.readString() : null,
                in.readInt() == 0 ? in.readString() : null,
                in.readInt() == 0 ? in.readString() : null,
                in.readInt() == 0 ? in.readString() : null,
                in.readInt() == 0 ? (in.readInt()) : null,
                in.readInt() == 0 ? (in.readInt()) : null,
                in.readInt() == 0 ? (in.readInt()) : null,
                in.readInt() == 0 ? (in.readInt()) : null,
                in.readArrayList(com.dalvebex.model.user_info.types.DBMedalEntity.class.getClassLoader()),
                (com.dalvebex.model.user_info.types.BubbleEntity) in.readParcelable(com.dalvebex.model.user_info.types.BubbleEntity.class.getClassLoader()),
                in.readInt() == 0 ? (in.readInt() == 1) : null,
                in.readInt() == 0 ? in.readString() : null,
                in.readArrayList(java.lang.String.class.getClassLoader()),
                in.readArrayList(com.dalvebex.model.achievement.types.AchievementInfo.class.getClassLoader()),
                in.readLong(),
                in.readInt() == 0 ? in.readString() : null,
                in.readInt() == 1,
                in.readInt() == 1,
                in.readInt() == 0 ? in.readString() : null,
                (com.dalvebex.model.user_info.types.FollowingInfo) in.readParcelable(com.dalvebex.model.user_info.types.FollowingInfo.class.getClassLoader()),
                in.readInt() == 0 ? in.readString() : null,
                in.readInt() == 0 ? in.readString() : null);
        }

        @Override
        public AutoValue_Following[] newArray(int size) {
            return new AutoValue_Following[size];
        }
    };

    /**
     * Being package-private, this constructor is called by CREATOR and other code in this package.
     * It passes all thirty-nine values to the superclass in this order, which is also the parcel
     * order.
     */
    AutoValue_Following(
        final long uid,
        final java.lang.String id,
        final int alias_id,
        final java.lang.String username,
        final int gender,
        final java.lang.String country,
        final java.lang.String province,
        final java.lang.String city,
        final java.lang.String avatar_url,
        final java.lang.String signature,
        final ZonedDateTime birthday,
        final com.dalvebex.model.user_info.types.DbLocation latest_location,
        final java.lang.String voice_url,
        final java.lang.String achievement_level,
        final java.lang.Boolean is_follower,
        final java.lang.Integer level,
        final java.lang.String pendant_decoration_url,
        final java.lang.String background_decoration_url,
        final java.lang.String pendant_static_decoration_url,
        final java.lang.String pendant_decoration_small_url,
        final java.lang.String country_icon,
        final java.lang.Integer exp,
        final java.lang.Integer current_level,
        final java.lang.Integer next_level_need_exp,
        final java.lang.Integer current_level_exp,
        final java.util.List<com.dalvebex.model.user_info.types.DBMedalEntity> medal,
        final com.dalvebex.model.user_info.types.BubbleEntity bubble_attribute,
        final java.lang.Boolean is_vip,
        final java.lang.String vip_expire_at,
        final java.util.List<java.lang.String> feature_images,
        final java.util.List<com.dalvebex.model.achievement.types.AchievementInfo> achievements,
        final long room_live_id,
        final java.lang.String pretty_id,
        final boolean is_ban,
        final boolean is_cancel,
        final java.lang.String remark,
        final com.dalvebex.model.user_info.types.FollowingInfo followingInfo,
        final java.lang.String channel,
        final java.lang.String addressName) {
        super(uid, id, alias_id, username, gender, country, province, city, avatar_url, signature, birthday, latest_location, voice_url, achievement_level, is_follower, level, pendant_decoration_url, background_decoration_url, pendant_static_decoration_url, pendant_decoration_small_url, country_icon, exp, current_level, next_level_need_exp, current_level_exp, medal, bubble_attribute, is_vip, vip_expire_at, feature_images, achievements, room_live_id, pretty_id, is_ban, is_cancel, remark, followingInfo, channel, addressName);
    }

    /**
     * The flags argument is only forwarded to the nested writeParcelable calls. uid, id, alias_id,
     * username and gender are written bare, since Parcel.writeString itself encodes a null string,
     * so id and username need no presence flag.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(uid());
        dest.writeString(id());
        dest.writeInt(alias_id());
        dest.writeString(username());
        dest.writeInt(gender());
        // Every nullable field below uses the same pattern: int 1 alone for null, otherwise int 0
        // followed by the value, matching the ternaries in createFromParcel.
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
        // birthday goes through Java serialization, so the reading side needs the same
        // Serializable ZonedDateTime class.
        if (birthday() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeSerializable(birthday());
        }
        // writeParcelable stores the object's class name, or a null marker, ahead of its contents.
        // This lets latest_location, bubble_attribute and followingInfo be null without a separate
        // flag, and readParcelable rebuilds them with the matching class loader.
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
        if (is_follower() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            // A present Boolean takes two ints. For example, is_follower true writes 0 then 1,
            // false writes 0 then 0, and null writes a single 1.
            dest.writeInt(is_follower() ? 1 : 0);
        }
        if (level() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            // level is unboxed only after the null check above, so a null Integer never reaches
            // writeInt. The same holds for the other Integer fields.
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
        // writeList tags each element with its type so readArrayList can rebuild it with the given
        // class loader. An element type that Parcel cannot write makes writeList throw.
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
        dest.writeList(feature_images());
        dest.writeList(achievements());
        // room_live_id is a primitive long, so it is always present and written without a flag.
        dest.writeLong(room_live_id());
        if (pretty_id() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(pretty_id());
        }
        // is_ban and is_cancel are primitive booleans stored as one int each with no flag, and
        // createFromParcel treats only 1 as true.
        dest.writeInt(is_ban() ? 1 : 0);
        dest.writeInt(is_cancel() ? 1 : 0);
        if (remark() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(remark());
        }
        dest.writeParcelable(followingInfo(), flags);
        if (channel() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(channel());
        }
        // addressName is the last value written and read. Any new field appended after it must
        // also become the last read in createFromParcel.
        if (addressName() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(addressName());
        }
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel reports no special contents, such as file descriptors, for
        // this object.
        return 0;
    }

}
