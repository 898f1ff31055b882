/*
 * Parcelable form of BasicUser. writeToParcel flattens the fields into a Parcel in one fixed
 * order, and CREATOR.createFromParcel reads them back in exactly that order and rebuilds the
 * object through the constructor. Each nullable scalar is preceded by an int marker, where 0 means
 * a value follows and 1 means null. The leading ids, username, gender, room_live_id and the two
 * closing flags are written with no marker. Adding or reordering a field means changing both
 * methods identically, or later fields are read from the wrong data.
 */
package com.dalvebex.model.user_info.types;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalvebex.model.achievement.types.AchievementInfo;

import java.util.List;

import org.threeten.bp.ZonedDateTime;

final class AutoValue_BasicUser extends $AutoValue_BasicUser {
    /**
     * Android uses this creator to rebuild instances from a Parcel and to allocate typed arrays of
     * them.
     */
    public static final Parcelable.Creator<AutoValue_BasicUser> CREATOR = new Parcelable.Creator<AutoValue_BasicUser>() {
        @Override
        public AutoValue_BasicUser createFromParcel(Parcel in) {
            // Locals are declared in no particular order and assigned below in parcel order, which
            // is also the constructor's parameter order.
            final String id;
            final java.lang.Integer level;
            final java.lang.String achievement_level;
            final java.lang.String background_decoration_url;
            final java.lang.String voice_url;
            final java.lang.String country_icon;
            final java.lang.String pendant_decoration_small_url;
            final java.lang.Integer exp;
            final java.lang.Integer current_level;
            final java.lang.Integer next_level_need_exp;
            final java.lang.Integer current_level_exp;
            final java.util.List<DBMedalEntity> medal;
            final BubbleEntity bubble_attribute;
            final Boolean is_vip;
            final String vip_expire_at;
            final java.util.List<java.lang.String> feature_images;
            final java.util.List<AchievementInfo> achievements;
            final java.lang.String pendant_decoration_url;
            final java.lang.Boolean is_follower;
            final java.lang.String pendant_static_decoration_url;
            final java.lang.String country;
            final java.lang.String province;
            final java.lang.String pretty_id;
            final java.lang.String city;
            final java.lang.String avatar_url;
            final java.lang.String signature;
            final ZonedDateTime birthday;
            final com.dalvebex.model.user_info.types.DbLocation latest_location;
            final long room_live_id;
            // The first five values carry no null marker because writeToParcel writes them
            // unconditionally; a null id or username is carried by Parcel's own string encoding.
            final long uid = ((Parcel) in).readLong();
            id = ((Parcel) in).readString();
            final int alias_id = ((Parcel) in).readInt();
            final java.lang.String username = ((Parcel) in).readString();
            final int gender = ((Parcel) in).readInt();
            // The marker is read first: 0 means a string follows, and 1 means null with nothing
            // more consumed.
            country = (in.readInt() == 0) ? ((Parcel) in).readString() : null;
            province = (in.readInt() == 0) ? ((Parcel) in).readString() : null;
            city = (in.readInt() == 0) ? ((Parcel) in).readString() : null;
            avatar_url = (in.readInt() == 0) ? ((Parcel) in).readString() : null;
            signature = (in.readInt() == 0) ? ((Parcel) in).readString() : null;
            // birthday travels as a Java-serialized ZonedDateTime, so it has its own marker and is
            // cast back after reading.
            birthday = (in.readInt() == 0) ? (ZonedDateTime) in.readSerializable() : null;
            // No marker here, because writeParcelable records a null itself and readParcelable
            // returns null for it; the DbLocation class loader is used to find the type.
            latest_location = (DbLocation) in.readParcelable(DbLocation.class.getClassLoader());
            voice_url = (in.readInt() == 0) ? ((Parcel) in).readString() : null;
            achievement_level = (in.readInt() == 0) ? ((Parcel) in).readString() : null;
            // A nullable Boolean takes two ints, the marker and then 1 or 0, so true is written as
            // 0,1, false as 0,0 and null as just 1.
            is_follower = (in.readInt() == 0) ? (in.readInt() == 1) : null;
            // A nullable Integer follows the same marker scheme, with the value stored as one int.
            level = (in.readInt() == 0) ? ((Parcel) in).readInt() : null;
            pendant_decoration_url = in.readInt() == 0 ? in.readString() : null;
            background_decoration_url = in.readInt() == 0 ? in.readString() : null;
            pendant_static_decoration_url = in.readInt() == 0 ? in.readString() : null;
            pendant_decoration_small_url = in.readInt() == 0 ? in.readString() : null;
            country_icon = in.readInt() == 0 ? in.readString() : null;
            // exp through current_level_exp are four consecutive marked Integers; an absent one
            // reads back as null, not as zero.
            exp = (in.readInt() == 0) ? ((Parcel) in).readInt() : null;
            current_level = (in.readInt() == 0) ? ((Parcel) in).readInt() : null;
            next_level_need_exp = (in.readInt() == 0) ? ((Parcel) in).readInt() : null;
            current_level_exp = (in.readInt() == 0) ? ((Parcel) in).readInt() : null;
            // Lists use Parcel's own list encoding, which also carries null, and the class loader
            // lets Parcelable elements be found.
            medal = in.readArrayList(DBMedalEntity.class.getClassLoader());
            bubble_attribute = (BubbleEntity) in.readParcelable(BubbleEntity.class.getClassLoader());
            is_vip = (in.readInt() == 0) ? (in.readInt() == 1) : null;
            vip_expire_at = (in.readInt() == 0) ? in.readString() : null;
            feature_images = in.readArrayList(String.class.getClassLoader());
            achievements = in.readArrayList(AchievementInfo.class.getClassLoader());
            // room_live_id is a primitive long, read without a marker.
            room_live_id = in.readLong();
            pretty_id = (in.readInt() == 0) ? ((Parcel) in).readString() : null;
            // The two trailing flags are primitive booleans written as 1 for true and 0 for false,
            // so any other int reads as false.
            final boolean is_ban = in.readInt() == 1;
            final boolean is_cancel = in.readInt() == 1;
            // Several neighbouring parameters share a type, so swapping two of them here would
            // still compile; the order must match the constructor signature.
            return new AutoValue_BasicUser(
                    uid, id, alias_id, username, gender, country,
                    province, city, avatar_url, signature, birthday, latest_location,
                    voice_url, achievement_level, is_follower, level, pendant_decoration_url,
                    background_decoration_url, pendant_static_decoration_url, pendant_decoration_small_url,
                    country_icon, exp, current_level, next_level_need_exp, current_level_exp,
                    medal, bubble_attribute, is_vip, vip_expire_at, feature_images, achievements, room_live_id,
                    pretty_id, is_ban, is_cancel);
        }

        @Override
        public AutoValue_BasicUser[] newArray(int size) {
            return new AutoValue_BasicUser[size];
        }
    };

    /**
     * Passes all thirty-five values unchanged to the parent constructor in the same order.
     */
    AutoValue_BasicUser(final long uid, final String id, final int alias_id, final String username, final int gender, final String country, final String province, final String city, final String avatar_url, final String signature, final ZonedDateTime birthday, final DbLocation latest_location, final String voice_url, final String achievement_level, final Boolean is_follower, final Integer level, final String pendant_decoration_url, final String background_decoration_url, final String pendant_static_decoration_url, final String pendant_decoration_small_url, final String country_icon, final Integer exp, final Integer current_level, final Integer next_level_need_exp, final Integer current_level_exp, final List<DBMedalEntity> medal, final BubbleEntity bubble_attribute, final Boolean is_vip, final String vip_expire_at, final List<String> feature_images, final List<AchievementInfo> achievements, final long room_live_id, final String pretty_id, final boolean is_ban, final boolean is_cancel) {
        super(uid, id, alias_id, username, gender, country, province, city, avatar_url, signature, birthday, latest_location, voice_url, achievement_level, is_follower, level, pendant_decoration_url, background_decoration_url, pendant_static_decoration_url, pendant_decoration_small_url, country_icon, exp, current_level, next_level_need_exp, current_level_exp, medal, bubble_attribute, is_vip, vip_expire_at, feature_images, achievements, room_live_id, pretty_id, is_ban, is_cancel);
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is the contract with createFromParcel: each write here has a matching
        // read in the same position.
        dest.writeLong(uid());
        dest.writeString(id());
        dest.writeInt(alias_id());
        dest.writeString(username());
        dest.writeInt(gender());
        // A nullable string is written as 1 alone for null, or as 0 followed by the string.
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
        // birthday is written with writeSerializable after a 0 marker, and the read side casts it
        // back to ZonedDateTime.
        if (birthday() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeSerializable(birthday());
        }
        // Nested Parcelables receive the same flags and are written without an extra marker.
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
        // The accessor is called twice, and the boolean is stored as 1 or 0 after the 0 marker.
        if (is_follower() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(is_follower() ? 1 : 0);
        }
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
        // Lists go through writeList with no marker, and the read side uses readArrayList with
        // matching class loaders.
        dest.writeList(medal());
        dest.writeParcelable(bubble_attribute(), flags);

        // is_vip and vip_expire_at use the same Boolean and string marker schemes as the earlier
        // fields.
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
        dest.writeLong(room_live_id());

        // pretty_id is written after room_live_id, matching its late position in the read
        // sequence.
        if (pretty_id() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(pretty_id());
        }
        // The primitive booleans become 1 or 0 and close this object's data in the parcel.
        dest.writeInt(is_ban() ? 1 : 0);
        dest.writeInt(is_cancel() ? 1 : 0);
    }

    /**
     * 0 signals that no file descriptors are among the written contents.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
