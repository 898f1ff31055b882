/*
 * Parcels a RoomItem by hand, field by field. writeToParcel emits every value in one fixed order,
 * and the CREATOR reads them back in that same order. It then rebuilds an instance through the
 * package-private constructor, which hands everything on to $AutoValue_RoomItem. Each nullable
 * String, Float or Long is preceded by an int marker: 0 when a value follows, 1 when it is null.
 * Parcelable fields, chat_server and the seat list rely on Parcel's own null handling. Adding,
 * removing or reordering a field means changing the reader, the writer and the constructor
 * together; otherwise every later read lands on the wrong bytes.
 */
package com.dalvebex.model.game_live.types;

import android.os.Parcel;

import androidx.annotation.Nullable;

import com.dalvebex.model.game.GameInfo;
import com.dalvebex.model.game_live.OnMicUser;
import com.dalvebex.model.game_live.RoomActivityInfo;
import com.dalvebex.model.game_live.Stream;
import com.dalvebex.model.red_envelopes.RedEnvelopesDetailInfo;
import com.dalvebex.model.user_info.types.BasicUser;

import java.util.List;

/**
 * Declares no fields of its own and adds only the Parcelable side; the accessors that
 * writeToParcel calls come from its superclass.
 */
final class AutoValue_RoomItem extends $AutoValue_RoomItem {

    /**
     * Android looks this field up by name when unparceling, so it must stay public, static and
     * named CREATOR.
     */
    public static final Creator<AutoValue_RoomItem> CREATOR = new Creator<AutoValue_RoomItem>() {
        @Override
        public AutoValue_RoomItem createFromParcel(Parcel in) {
            // Java evaluates these arguments left to right, so their order is the read order and
            // must mirror writeToParcel one field at a time. For a marked field the int is read
            // first. With title "Lobby" the data holds 0 then the string, so the ternary reads
            // both. With title null it holds only 1, so the ternary yields null without consuming
            // a string. The two booleans come back true only for a stored 1.
            return new AutoValue_RoomItem(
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
                    in.readParcelable(GameInfo.class.getClassLoader()),
                    in.readInt() == 1,
                    in.readInt() == 1,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readArrayList(OnMicUser.class.getClassLoader()));
        }

        @Override
        public AutoValue_RoomItem[] newArray(int size) {
            // Lets Parcel allocate a typed array when an array of rooms is unparceled.
            return new AutoValue_RoomItem[size];
        }
    };

    /**
     * Takes the 43 values in parcel order, which puts latest_game_icon_url before
     * latest_game_to_url_android, the reverse of IRoomInfo. Callers pass them by position in
     * exactly this order, as RoomItem.create and fake do.
     */
    AutoValue_RoomItem(
            final long id,
            final long uid,
            @Nullable final String agora_token,
            @Nullable final String tag,
            @Nullable final String country_icon,
            @Nullable final String achievement_level,
            @Nullable final String title,
            @Nullable final Float lat,
            @Nullable final Float lon,
            final int status,
            @Nullable final Stream stream,
            final int recommend,
            @Nullable final Long opponent_uid,
            @Nullable final String latest_game_id,
            @Nullable final String latest_game_opponent_uid,
            final int online_user_count,
            final int total_user_count,
            final int star_count,
            final String chat_server,
            @Nullable final BasicUser user,
            @Nullable final BasicUser latest_game_opponent_user,
            @Nullable final BasicUser opponent_user,
            final int gift_count,
            final long duration,
            @Nullable final String city,
            final int orientation,
            @Nullable final String latest_game_name,
            @Nullable final String latest_game_icon_url,
            @Nullable final String latest_game_to_url_android,
            final int mode,
            @Nullable final String latest_game_button_text,
            @Nullable final RedEnvelopesDetailInfo red_envelope,
            @Nullable final String list_image_url,
            @Nullable final String room_tag_icon,
            @Nullable final String room_description,
            @Nullable final String room_background_url,
            @Nullable final RoomActivityInfo activity_info,
            @Nullable final String room_password,
            @Nullable final GameInfo game_info,
            final boolean is_friend,
            final boolean is_following,
            @Nullable final String remark,
            @Nullable final List<OnMicUser> seat_avatar_urls) {
        // Every value goes to the superclass unchanged; this class keeps no copy.
        super(id,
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
                game_info,
                is_friend,
                is_following,
                remark,
                seat_avatar_urls);
    }

    /**
     * The sequence of writes here defines the layout that createFromParcel reads back. flags is
     * passed unchanged to each nested Parcelable.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id());
        dest.writeLong(uid());
        // Marker 1 means null and nothing follows; marker 0 means the value follows. The same
        // pattern repeats below for every nullable String, Float and Long.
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
        // lat(), lon() and opponent_uid() are unboxed by writeFloat or writeLong only inside the
        // non-null branch, because unboxing a null would throw NullPointerException.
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
        // Primitive ints and longs are written directly with no marker.
        dest.writeInt(status());
        // writeParcelable records a null on its own, so stream, the three users, red_envelope,
        // activity_info and game_info need no marker.
        dest.writeParcelable(stream(), flags);
        dest.writeInt(recommend());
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
        // chat_server is written without a marker; writeString and readString carry a null on
        // their own.
        dest.writeString(chat_server());
        dest.writeParcelable(user(), flags);
        dest.writeParcelable(latest_game_opponent_user(), flags);
        dest.writeParcelable(opponent_user(), flags);
        dest.writeInt(gift_count());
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

        dest.writeParcelable(activity_info(), flags);

        if (room_password() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(room_password());
        }

        dest.writeParcelable(game_info(), flags);

        // Booleans go out as the ints 1 or 0, and the reader treats only 1 as true.
        dest.writeInt(is_friend() ? 1 : 0);

        dest.writeInt(is_following() ? 1 : 0);

        if (remark() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(remark());
        }

        // writeList stores the size and then each element. A null list comes back as null from
        // readArrayList, and a present one comes back as an ArrayList of OnMicUser.
        dest.writeList(seat_avatar_urls());
    }


    /**
     * Reports no special contents such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
