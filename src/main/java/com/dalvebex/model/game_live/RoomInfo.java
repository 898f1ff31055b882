/*
 * Full room state returned by the room endpoints, plus static helpers that build RoomInfo values
 * without a server response. Apart from seat_avatar_urls, every property comes through IRoomInfo.
 * Every helper calls the 39-argument AutoValue_RoomInfo constructor by position, in accessor order
 * from id through seat_avatar_urls. The values are immutable, so the helpers make changed copies:
 * each copy method passes every accessor through and substitutes only the argument it changes.
 * Adding a property therefore means inserting one argument at the same position in all nine
 * constructor calls.
 */
package com.dalvebex.model.game_live;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.dalvebex.model.game_live.types.IRoomInfo;
import com.dalvebex.model.game_live.types.RoomItem;
import com.dalvebex.model.user_info.types.BasicUser;

import java.util.List;

@AutoValue
public abstract class RoomInfo implements IRoomInfo, Parcelable {

    /**
     * The only property declared here rather than in IRoomInfo. It is null when the payload lacks
     * it, and always null in fake values and in createFromItem copies.
     */
    @Nullable
    public abstract List<OnMicUser> seat_avatar_urls();

    /**
     * Placeholder with id and uid -1 and achievement_level "level_1". agora_token, tag,
     * country_icon, latest_game_id, latest_game_opponent_uid, chat_server and
     * latest_game_button_text are empty strings. Counts and coordinates are zero, orientation and
     * mode are 1, and the user is BasicUser.fake(). Every other nullable field is null.
     */
    public static RoomInfo fake() {
        return new AutoValue_RoomInfo(-1L, -1L, "", "", "", "level_1", null, 0F, 0F, 0, null, 0,
                null, "", "", 0, 0, 0, "", BasicUser.fake(), null, null, 0, 0L, null, 1, null,
                null, null, 1, "", null, null, null, null, null, null, null, null);
    }

    /**
     * Same placeholder as fake(), but with the given id and title and a BasicUser.fake(userName)
     * user; uid stays -1.
     */
    public static RoomInfo fake(long id, String title, String userName) {
        return new AutoValue_RoomInfo(id, -1L, "", "", "", "level_1", title, 0F, 0F, 0, null, 0,
                null, "", "", 0, 0, 0, "", BasicUser.fake(userName), null, null, 0, 0L, null, 1, null,
                null, null, 1, "", null, null, null, null, null, null, null, null);
    }

    /**
     * Adds status and uid to the three-argument fake. status goes in the tenth constructor slot,
     * so fake(5, "t", "n", 1, 9) gives id 5, uid 9 and status 1.
     */
    public static RoomInfo fake(long id, String title, String userName, int status, long uid) {
        return new AutoValue_RoomInfo(id, uid, "", "", "", "level_1", title, 0F, 0F, status, null, 0,
                null, "", "", 0, 0, 0, "", BasicUser.fake(userName), null, null, 0, 0L, null, 1, null,
                null, null, 1, "", null, null, null, null, null, null, null, null);
    }

    /**
     * Placeholder with the given id and uid, no title and the default fake user.
     */
    public static RoomInfo fake(long id, long uid) {
        return new AutoValue_RoomInfo(id, uid, "", "", "", "level_1", null, 0F, 0F, 0, null, 0,
                null, "", "", 0, 0, 0, "", BasicUser.fake(), null, null, 0, 0L, null, 1, null, null,
                null, 1, "", null, null, null, null, null, null, null, null);
    }

    /**
     * Copies roomInfo with only user() replaced. Every other field passes through unchanged,
     * including room_password and seat_avatar_urls.
     */
    public static RoomInfo fakeLiver(RoomInfo roomInfo, BasicUser user) {
        return new AutoValue_RoomInfo(roomInfo.id(), roomInfo.uid(), roomInfo.agora_token(), roomInfo.tag(), roomInfo.country_icon(), roomInfo.achievement_level(), roomInfo.title(),
                roomInfo.lat(), roomInfo.lon(), roomInfo.status(), roomInfo.stream(), roomInfo.recommend(), roomInfo.opponent_uid(), roomInfo.latest_game_id(),
                roomInfo.latest_game_opponent_uid(), roomInfo.online_user_count(), roomInfo.total_user_count(), roomInfo.star_count(), roomInfo.chat_server(), user,
                roomInfo.latest_game_opponent_user(), roomInfo.opponent_user(), roomInfo.gift_count(), roomInfo.duration(),
                roomInfo.city(), roomInfo.orientation(), roomInfo.latest_game_name(), roomInfo.latest_game_icon_url(),
                roomInfo.latest_game_to_url_android(), roomInfo.mode(), roomInfo.latest_game_button_text(), roomInfo.red_envelope(),
                roomInfo.list_image_url(), roomInfo.room_tag_icon(), roomInfo.room_description(), roomInfo.room_background_url(),
                roomInfo.activity_info(), roomInfo.room_password(), roomInfo.seat_avatar_urls());
    }

    /**
     * Returns a new instance with room_password, the 38th argument, set to password. The roomInfo
     * passed in keeps its old value.
     */
    public static RoomInfo setPassword(RoomInfo roomInfo, String password) {
        return new AutoValue_RoomInfo(roomInfo.id(), roomInfo.uid(), roomInfo.agora_token(), roomInfo.tag(), roomInfo.country_icon(), roomInfo.achievement_level(), roomInfo.title(),
                roomInfo.lat(), roomInfo.lon(), roomInfo.status(), roomInfo.stream(), roomInfo.recommend(), roomInfo.opponent_uid(), roomInfo.latest_game_id(),
                roomInfo.latest_game_opponent_uid(), roomInfo.online_user_count(), roomInfo.total_user_count(), roomInfo.star_count(), roomInfo.chat_server(), roomInfo.user(),
                roomInfo.latest_game_opponent_user(), roomInfo.opponent_user(), roomInfo.gift_count(), roomInfo.duration(),
                roomInfo.city(), roomInfo.orientation(), roomInfo.latest_game_name(), roomInfo.latest_game_icon_url(),
                roomInfo.latest_game_to_url_android(), roomInfo.mode(), roomInfo.latest_game_button_text(), roomInfo.red_envelope(),
                roomInfo.list_image_url(), roomInfo.room_tag_icon(), roomInfo.room_description(), roomInfo.room_background_url(),
                roomInfo.activity_info(), password, roomInfo.seat_avatar_urls());
    }

    /**
     * Same copy as setPassword, but room_password is null, so the copy reports no password even
     * when the source had one.
     */
    public static RoomInfo clearPassword(RoomInfo roomInfo) {
        return new AutoValue_RoomInfo(roomInfo.id(), roomInfo.uid(), roomInfo.agora_token(), roomInfo.tag(), roomInfo.country_icon(), roomInfo.achievement_level(), roomInfo.title(),
                roomInfo.lat(), roomInfo.lon(), roomInfo.status(), roomInfo.stream(), roomInfo.recommend(), roomInfo.opponent_uid(), roomInfo.latest_game_id(),
                roomInfo.latest_game_opponent_uid(), roomInfo.online_user_count(), roomInfo.total_user_count(), roomInfo.star_count(), roomInfo.chat_server(), roomInfo.user(),
                roomInfo.latest_game_opponent_user(), roomInfo.opponent_user(), roomInfo.gift_count(), roomInfo.duration(),
                roomInfo.city(), roomInfo.orientation(), roomInfo.latest_game_name(), roomInfo.latest_game_icon_url(),
                roomInfo.latest_game_to_url_android(), roomInfo.mode(), roomInfo.latest_game_button_text(), roomInfo.red_envelope(),
                roomInfo.list_image_url(), roomInfo.room_tag_icon(), roomInfo.room_description(), roomInfo.room_background_url(),
                roomInfo.activity_info(), null, roomInfo.seat_avatar_urls());
    }

    /**
     * Converts a list item into a RoomInfo by copying its fields into the same positions. Two
     * slots differ: mode is always 1 whatever the item holds, and seat_avatar_urls is null.
     */
    public static RoomInfo createFromItem(RoomItem roomItem) {
        return new AutoValue_RoomInfo(roomItem.id(), roomItem.uid(), roomItem.agora_token(), roomItem.tag(), roomItem.country_icon(), roomItem.achievement_level(), roomItem.title(),
                roomItem.lat(), roomItem.lon(), roomItem.status(), roomItem.stream(), roomItem.recommend(), roomItem.opponent_uid(), roomItem.latest_game_id(),
                roomItem.latest_game_opponent_uid(), roomItem.online_user_count(), roomItem.total_user_count(), roomItem.star_count(), roomItem.chat_server(), roomItem.user(),
                roomItem.latest_game_opponent_user(), roomItem.opponent_user(), roomItem.gift_count(), roomItem.duration(),
                roomItem.city(), roomItem.orientation(), roomItem.latest_game_name(), roomItem.latest_game_icon_url(),
                roomItem.latest_game_to_url_android(), 1, roomItem.latest_game_button_text(),
                roomItem.red_envelope(), roomItem.list_image_url(), roomItem.room_tag_icon(), roomItem.room_description(),
                roomItem.room_background_url(), roomItem.activity_info(), roomItem.room_password(), null);
    }

    /**
     * Copies every field of roomInfo into a new instance with nothing changed. Each argument comes
     * from the matching accessor, so the result equals the source under AutoValue's value
     * equality.
     */
    public static RoomInfo createFromRoomInfo(RoomInfo roomInfo) {
        return new AutoValue_RoomInfo(roomInfo.id(), roomInfo.uid(), roomInfo.agora_token(), roomInfo.tag(), roomInfo.country_icon(), roomInfo.achievement_level(), roomInfo.title(),
                roomInfo.lat(), roomInfo.lon(), roomInfo.status(), roomInfo.stream(), roomInfo.recommend(), roomInfo.opponent_uid(), roomInfo.latest_game_id(),
                roomInfo.latest_game_opponent_uid(), roomInfo.online_user_count(), roomInfo.total_user_count(), roomInfo.star_count(), roomInfo.chat_server(), roomInfo.user(),
                roomInfo.latest_game_opponent_user(), roomInfo.opponent_user(), roomInfo.gift_count(), roomInfo.duration(),
                roomInfo.city(), roomInfo.orientation(), roomInfo.latest_game_name(), roomInfo.latest_game_icon_url(),
                roomInfo.latest_game_to_url_android(), roomInfo.mode(), roomInfo.latest_game_button_text(), roomInfo.red_envelope(),
                roomInfo.list_image_url(), roomInfo.room_tag_icon(), roomInfo.room_description(), roomInfo.room_background_url(),
                roomInfo.activity_info(), roomInfo.room_password(), roomInfo.seat_avatar_urls());
    }

    /**
     * Decodes RoomInfo with orientation defaulting to 1 when the JSON omits it, which is the same
     * value the fake helpers use. The adapter comes from $AutoValue_RoomInfo because the class is
     * Parcelable.
     */
    public static TypeAdapter<RoomInfo> typeAdapter(Gson gson) {
        return new $AutoValue_RoomInfo.GsonTypeAdapter(gson).setDefaultOrientation(1);
    }
}
