/*
 * Declares the read-only view of a live room: identity, stream and chat details, audience
 * counters, opponent and latest-game data, room decoration, and the three status codes. RoomItem
 * implements it and adds game info, friend and follow flags, a remark and seat data.
 */
package com.dalvebex.model.game_live.types;

import androidx.annotation.Nullable;

import com.dalvebex.model.game_live.RoomActivityInfo;
import com.dalvebex.model.game_live.Stream;
import com.dalvebex.model.red_envelopes.RedEnvelopesDetailInfo;
import com.dalvebex.model.user_info.types.BasicUser;

public interface IRoomInfo {

    int STATUS_NO_LIVE = 0;    // 没有直播

    int STATUS_LIVING = 1;     // 直播中

    int STATUS_END = 2;        // 直播结束

    long id();

    long uid();

    @Nullable
    String agora_token();

    @Nullable
    String tag();

    @Nullable
    String country_icon();

    @Nullable
    String achievement_level();

    @Nullable
    String title();

    /**
     * lat and lon are boxed so they may be null; primitive members such as status always hold a
     * value.
     */
    @Nullable
    Float lat();

    @Nullable
    Float lon();

    int status();

    @Nullable
    Stream stream();

    int recommend();

    /**
     * Boxed Long, so this may be null, unlike uid.
     */
    @Nullable
    Long opponent_uid();

    @Nullable
    String latest_game_id();

    @Nullable
    String latest_game_opponent_uid();

    int online_user_count();

    int total_user_count();

    int star_count();

    String chat_server();

    @Nullable
    BasicUser user();

    @Nullable
    BasicUser latest_game_opponent_user();

    @Nullable
    BasicUser opponent_user();

    int gift_count();

    long duration();

    @Nullable
    String city();

    int orientation();

    @Nullable
    String latest_game_name();

    /**
     * Declared before latest_game_icon_url here, but the RoomItem constructor and parcel take the
     * two in the opposite order.
     */
    @Nullable
    String latest_game_to_url_android();

    @Nullable
    String latest_game_icon_url();

    int mode();

    @Nullable
    String latest_game_button_text();

    @Nullable
    RedEnvelopesDetailInfo red_envelope();

    @Nullable
    String list_image_url();

    @Nullable
    String room_tag_icon(); //房间标签图片地址

    @Nullable
    String room_description(); //房间描述

    @Nullable
    String room_background_url(); //房间的背景图片地址

    @Nullable
    RoomActivityInfo activity_info();

    @Nullable
    String room_password(); //房间密码
}
