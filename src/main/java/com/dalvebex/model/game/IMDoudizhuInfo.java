/*
 * Group game message payload, read through Gson and Parcelable: message and room ids, a primitive
 * id, a status string, game name and icon, and the users in the room. updateEnd is the only copy
 * helper; it keeps every property and sets game_status.
 */
package com.dalvebex.model.game;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

@AutoValue
public abstract class IMDoudizhuInfo implements Parcelable {
    public static TypeAdapter<IMDoudizhuInfo> typeAdapter(Gson gson) {
        return new $AutoValue_IMDoudizhuInfo.GsonTypeAdapter(gson);
    }

    public static final String STATUS_END = "end";

    /**
     * A copy whose game has ended.
     */
    public static IMDoudizhuInfo updateEnd(IMDoudizhuInfo info) {
        // The arguments follow the eight accessors in order, and STATUS_END fills the fourth slot,
        // game_status.
        return new AutoValue_IMDoudizhuInfo(info.group_fight_msg_id(), info.game_room_id(), info.doudizhu_id(),
                STATUS_END, info.game_id(), info.game_name(), info.game_icon_url(), info.room_users_info());
    }

    @Nullable
    public abstract String group_fight_msg_id();

    @Nullable
    public abstract String game_room_id();

    public abstract long doudizhu_id();

    @Nullable
    public abstract String game_status();

    @Nullable
    public abstract String game_id();

    @Nullable
    public abstract String game_name();

    @Nullable
    public abstract String game_icon_url();

    /**
     * May be null as well as empty.
     */
    @Nullable
    public abstract List<IMDoudizhuUser> room_users_info();
}
