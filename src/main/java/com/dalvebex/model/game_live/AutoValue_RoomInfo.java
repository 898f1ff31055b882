/*
 * A Parcelable form of a live room record with thirty-nine values: ids, optional strings and
 * numbers, counters, a Stream, three BasicUser objects, a RedEnvelopesDetailInfo, a
 * RoomActivityInfo and a list of OnMicUser. writeToParcel flattens the values in one fixed order,
 * and the CREATOR reads them back in that order into the package-private constructor, which passes
 * every value to the superclass. Each nullable String, Float and Long is preceded by an int flag
 * so that a null survives the trip, while the other values are written bare. A field added,
 * removed or moved on one side must change the same way on the other, or every later value is
 * misread.
 */
package com.dalvebex.model.game_live;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.dalvebex.model.red_envelopes.RedEnvelopesDetailInfo;
import com.dalvebex.model.user_info.types.BasicUser;

import java.util.List;

final class AutoValue_RoomInfo extends $AutoValue_RoomInfo {

    /**
     * Android finds this public static field named CREATOR to recreate instances from a Parcel, so
     * its name and modifiers must stay as they are.
     */
    public static final Parcelable.Creator<AutoValue_RoomInfo> CREATOR = new Parcelable.Creator<AutoValue_RoomInfo>() {
        @Override
        public AutoValue_RoomInfo createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so the order of this argument list is the
            // order of the reads and must match writeToParcel. For a flagged field, a flag of 0
            // reads the value and any other flag gives null without consuming anything more. For
            // example, a null title was written as the single int 1, so the reader gets null and
            // its next readInt is the flag for lat.
            return new AutoValue_RoomInfo(
                    in.readLong(),
                    in.readLong(),
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readFloat() : null,
                    in.readInt() == 0 ? in.readFloat() : null,
                    in.readInt(),
                    in.readParcelable(Stream.class.getClassLoader()),
                    in.readInt(),
                    in.readInt() == 0 ? in.readLong() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt(),
                    in.readInt(),
                    in.readInt(),
                    in.readString(),
                    in.readParcelable(BasicUser.class.getClassLoader()),
                    in.readParcelable(BasicUser.class.getClassLoader()),
                    in.readParcelable(BasicUser.class.getClassLoader()),
                    in.readInt(),
                    in.readLong(),
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt(),
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt(),
                    in.readInt() == 0 ? in.readString() : null,
                    in.readParcelable(RedEnvelopesDetailInfo.class.getClassLoader()),
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readParcelable(RoomActivityInfo.class.getClassLoader()),
                    in.readInt() == 0 ? in.readString() : null,
                    in.readArrayList(OnMicUser.class.getClassLoader()));
        }

        @Override
        public AutoValue_RoomInfo[] newArray(int size) {
            return new AutoValue_RoomInfo[size];
        }
    };

    /**
     * This constructor is package-private, so code outside the package cannot call it directly. It
     * passes all thirty-nine values to the superclass unchanged and in the declared order.
     */
    AutoValue_RoomInfo(
            long id,
            long uid,
            @Nullable String agora_token,
            @Nullable String tag,
            @Nullable String country_icon,
            @Nullable String achievement_level,
            @Nullable String title,
            @Nullable Float lat,
            @Nullable Float lon,
            int status,
            Stream stream,
            int recommend,
            @Nullable Long opponent_uid,
            @Nullable String latest_game_id,
            @Nullable String latest_game_opponent_uid,
            int online_user_count,
            int total_user_count,
            int star_count,
            String chat_server,
            BasicUser user,
            BasicUser latest_game_opponent_user,
            BasicUser opponent_user,
            int gift_count,
            long duration,
            @Nullable String city,
            int orientation,
            @Nullable String latest_game_name,
            @Nullable String latest_game_icon_url,
            @Nullable String latest_game_to_url_android,
            int mode,
            @Nullable String latest_game_button_text,
            @Nullable RedEnvelopesDetailInfo red_envelope,
            @Nullable String list_image_url,
            @Nullable String room_tag_icon,
            @Nullable String room_description,
            @Nullable String room_background_url,
            @Nullable RoomActivityInfo activity_info,
            @Nullable String room_password,
            @Nullable List<OnMicUser> seat_avatar_urls) {
        super(
                id,
                uid,
                agora_token,
                tag,
                country_icon,
                achievement_level,
                title,
                lat,
                lon,
                status,
                stream,
                recommend,
                opponent_uid,
                latest_game_id,
                latest_game_opponent_uid,
                online_user_count,
                total_user_count,
                star_count,
                chat_server,
                user,
                latest_game_opponent_user,
                opponent_user,
                gift_count,
                duration,
                city,
                orientation,
                latest_game_name,
                latest_game_icon_url,
                latest_game_to_url_android,
                mode,
                latest_game_button_text,
                red_envelope,
                list_image_url,
                room_tag_icon,
                room_description,
                room_background_url,
                activity_info,
                room_password,
                seat_avatar_urls);
    }

    /**
     * Each write here corresponds one-for-one to a read in createFromParcel. The flags argument is
     * passed on to every nested writeParcelable call.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id());
        dest.writeLong(uid());
        // The null-marker pattern used for every nullable scalar: a null value writes 1 alone, and
        // a present value writes 0 followed by the value. The reader tests only for 0.
        if (agora_token() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(agora_token());
        }
        if (tag() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(tag());
        }
        if (country_icon() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(country_icon());
        }
        if (achievement_level() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(achievement_level());
        }
        if (title() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(title());
        }
        // lat and lon are boxed Floats; when present they are unboxed for writeFloat, and the
        // reader boxes the readFloat result again.
        if (lat() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeFloat(lat());
        }
        if (lon() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeFloat(lon());
        }
        // status, recommend and the other int counts are primitives, so they are written bare with
        // no marker.
        dest.writeInt(status());
        // writeParcelable stores the class name ahead of the object's data. readParcelable uses
        // that name with Stream's class loader to find the creator, so no separate marker int is
        // written here.
        dest.writeParcelable(stream(), flags);
        dest.writeInt(recommend());
        // opponent_uid is a boxed Long and follows the same flag pattern, using writeLong for the
        // value.
        if (opponent_uid() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeLong(opponent_uid());
        }
        if (latest_game_id() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(latest_game_id());
        }
        if (latest_game_opponent_uid() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(latest_game_opponent_uid());
        }
        dest.writeInt(online_user_count());
        dest.writeInt(total_user_count());
        dest.writeInt(star_count());
        // chat_server carries no marker; writeString and the reader's plain readString handle it
        // directly.
        dest.writeString(chat_server());
        // The three BasicUser values go in the order user, latest_game_opponent_user,
        // opponent_user. The reader takes three BasicUser parcelables in that same order, so
        // reordering these lines moves values between those fields.
        dest.writeParcelable(user(), flags);
        dest.writeParcelable(latest_game_opponent_user(), flags);
        dest.writeParcelable(opponent_user(), flags);
        dest.writeInt(gift_count());
        // The widths must line up: gift_count is an int and duration is a long, and the reader
        // calls readInt and then readLong at this point.
        dest.writeLong(duration());
        if (city() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(city());
        }
        dest.writeInt(orientation());
        if (latest_game_name() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(latest_game_name());
        }
        if (latest_game_icon_url() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(latest_game_icon_url());
        }
        if (latest_game_to_url_android() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(latest_game_to_url_android());
        }
        dest.writeInt(mode());
        if (latest_game_button_text() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(latest_game_button_text());
        }
        // red_envelope is nullable but has no int flag; writeParcelable and readParcelable carry
        // it on their own.
        dest.writeParcelable(red_envelope(), flags);
        if (list_image_url() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(list_image_url());
        }
        if (room_tag_icon() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(room_tag_icon());
        }
        if (room_description() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(room_description());
        }
        if (room_background_url() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(room_background_url());
        }
        // activity_info, like red_envelope, relies on writeParcelable rather than a marker int.
        dest.writeParcelable(activity_info(), flags);
        if (room_password() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(room_password());
        }
        // This is the last value on both sides. writeList is matched by readArrayList with
        // OnMicUser's class loader, which rebuilds the list as an ArrayList.
        dest.writeList(seat_avatar_urls());
    }

    @Override
    public int describeContents() {
        // Returning 0 means no special objects, such as file descriptors, are flagged in the
        // contents.
        return 0;
    }
}
