/*
 * Builds the room entries the app passes around by copying every IRoomInfo value from a RoomInfo
 * and adding game info, friend and follow flags, a remark and the seat list. The two create
 * overloads differ only in those added values. fake() builds a placeholder, and typeAdapter plugs
 * the class into Gson. Equality and hashing use only the room id, so items with the same id count
 * as one in sets and maps even when their counters or flags differ.
 */
package com.dalvebex.model.game_live.types;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.dalvebex.model.game.GameInfo;
import com.dalvebex.model.game_live.OnMicUser;
import com.dalvebex.model.game_live.RoomInfo;
import com.dalvebex.model.user_info.types.BasicUser;

import java.util.List;

public abstract class RoomItem implements IRoomInfo, Parcelable {

    /**
     * Copies each field from roomInfo in constructor order, inserting the caller's four values
     * after room_password. seat_avatar_urls still comes from roomInfo. roomInfo must be non-null,
     * since its accessors are called directly.
     */
    public static RoomItem create(GameInfo gameInfo, boolean isFriend, boolean isFollowing, String remark, RoomInfo roomInfo) {
        return new AutoValue_RoomItem(
                roomInfo.id(),
                roomInfo.uid(),
                roomInfo.agora_token(),
                roomInfo.tag(),
                roomInfo.country_icon(),
                roomInfo.achievement_level(),
                roomInfo.title(),
                roomInfo.lat(),
                roomInfo.lon(),
                roomInfo.status(),
                roomInfo.stream(),
                roomInfo.recommend(),
                roomInfo.opponent_uid(),
                roomInfo.latest_game_id(),
                roomInfo.latest_game_opponent_uid(),
                roomInfo.online_user_count(),
                roomInfo.total_user_count(),
                roomInfo.star_count(),
                roomInfo.chat_server(),
                roomInfo.user(),
                roomInfo.latest_game_opponent_user(),
                roomInfo.opponent_user(),
                roomInfo.gift_count(),
                roomInfo.duration(),
                roomInfo.city(),
                roomInfo.orientation(),
                roomInfo.latest_game_name(),
                roomInfo.latest_game_icon_url(),
                roomInfo.latest_game_to_url_android(),
                roomInfo.mode(),
                roomInfo.latest_game_button_text(),
                roomInfo.red_envelope(),
                roomInfo.list_image_url(),
                roomInfo.room_tag_icon(),
                roomInfo.room_description(),
                roomInfo.room_background_url(),
                roomInfo.activity_info(),
                roomInfo.room_password(),
                gameInfo,
                isFriend,
                isFollowing,
                remark,
                roomInfo.seat_avatar_urls());
    }

    /**
     * Does the same copy as the five-argument overload, but with no game info, both flags false
     * and remark set to "" rather than null, so remark() is non-null for items built here.
     */
    public static RoomItem create(RoomInfo roomInfo) {
        return new AutoValue_RoomItem(
                roomInfo.id(),
                roomInfo.uid(),
                roomInfo.agora_token(),
                roomInfo.tag(),
                roomInfo.country_icon(),
                roomInfo.achievement_level(),
                roomInfo.title(),
                roomInfo.lat(),
                roomInfo.lon(),
                roomInfo.status(),
                roomInfo.stream(),
                roomInfo.recommend(),
                roomInfo.opponent_uid(),
                roomInfo.latest_game_id(),
                roomInfo.latest_game_opponent_uid(),
                roomInfo.online_user_count(),
                roomInfo.total_user_count(),
                roomInfo.star_count(),
                roomInfo.chat_server(),
                roomInfo.user(),
                roomInfo.latest_game_opponent_user(),
                roomInfo.opponent_user(),
                roomInfo.gift_count(),
                roomInfo.duration(),
                roomInfo.city(),
                roomInfo.orientation(),
                roomInfo.latest_game_name(),
                roomInfo.latest_game_icon_url(),
                roomInfo.latest_game_to_url_android(),
                roomInfo.mode(),
                roomInfo.latest_game_button_text(),
                roomInfo.red_envelope(),
                roomInfo.list_image_url(),
                roomInfo.room_tag_icon(),
                roomInfo.room_description(),
                roomInfo.room_background_url(),
                roomInfo.activity_info(),
                roomInfo.room_password(),
                null,
                false,
                false,
                "",
                roomInfo.seat_avatar_urls());
    }

    /**
     * Builds the Gson adapter from gson and calls setDefaultOrientation(1) on it before returning
     * it; 1 is also the orientation fake() uses.
     */
    public static TypeAdapter<RoomItem> typeAdapter(Gson gson) {
        return new AutoValue_RoomItem.GsonTypeAdapter(gson).setDefaultOrientation(1);
    }

    /**
     * Null for items built with create(RoomInfo).
     */
    @Nullable
    public abstract GameInfo game_info();

    /**
     * 是否好友
     */
    public abstract boolean is_friend();

    /**
     * 是否关注
     */
    public abstract boolean is_following();

    /**
     * 好友备注
     */
    @Nullable
    public abstract String remark();

    /**
     * Elements are OnMicUser objects taken from RoomInfo.seat_avatar_urls().
     */
    @Nullable
    public abstract List<OnMicUser> seat_avatar_urls();//座位信息

    /**
     * Requires the exact same runtime class and then compares id alone. Every other field is
     * ignored, so a refreshed copy of a room equals the older one.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null) return false;
        if (getClass() != obj.getClass()) return false;
        RoomItem summary = (RoomItem) obj;
        return id() == summary.id();
    }

    @Override
    public int hashCode() {
        // Hashes the decimal text of the id, so equal ids give equal hashes, as equals requires;
        // for example, id 42 hashes as "42".hashCode().
        return String.valueOf(id()).hashCode();
    }

    /**
     * Builds a placeholder with id 0, uid -1, achievement level "level_1", orientation 1, mode 1,
     * and user and game info from BasicUser.fake() and GameInfo.fake(). Most other optional fields
     * are null. Because equals looks only at id, every fake item equals every other fake item.
     */
    public static RoomItem fake() {
        BasicUser user = BasicUser.fake();
        GameInfo gameInfo = GameInfo.fake();
        return new AutoValue_RoomItem(
                0,
                -1,
                "",
                "",
                "",
                "level_1",
                null,
                0f,
                0f,
                0,
                null,
                0,
                null,
                "",
                "",
                0,
                0,
                0,
                "",
                user,
                null,
                null,
                0,
                0,
                null,
                1,
                null,
                null,
                null,
                1,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                gameInfo,
                false,
                false,
                null, null);
    }
}
