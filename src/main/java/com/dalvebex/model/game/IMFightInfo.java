/*
 * Fight invitation tied to a message, read and written through Gson, with twelve properties. Every
 * change returns a new instance. The first merge fills in the message id and the fight's id, room
 * and server url. The second merge sets result_type and result_avatar_url, and the status helpers
 * go through updateStatus. updateDraw changes the result, not the status: it calls the second
 * merge with RESULT_DRAW and a null avatar.
 */
package com.dalvebex.model.game;

import androidx.annotation.Nullable;

import com.dalvebex.model.fights.FightInfo;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class IMFightInfo {
    public static TypeAdapter<IMFightInfo> typeAdapter(Gson gson) {
        return new AutoValue_IMFightInfo.GsonTypeAdapter(gson);
    }

    /**
     * STATUS_* values go into status and RESULT_DRAW goes into result_type; the two properties
     * change independently.
     */
    public static final String STATUS_EXPIRED = "expired";
    public static final String STATUS_PLAYED = "played";
    public static final String RESULT_DRAW = "draw";

    /**
     * The invitation after it was accepted: the message it answers and the fight the server made.
     */
    public static IMFightInfo merge(String messageId, IMFightInfo info, FightInfo fight) {
        // fight supplies the fight id, room_id and server_url; everything else, including any
        // result, is kept from info.
        return new AutoValue_IMFightInfo(messageId, fight.id(), info.game_id(), info.game_name(), info.game_icon_url(), fight.room_id(),
                fight.server_url(), info.with_uid(), info.is_random(), info.status(), info.result_type(),
                info.result_avatar_url());
    }

    /**
     * The fight with its result and the avatar shown with it.
     */
    public static IMFightInfo merge(IMFightInfo info, String resultType, String resultAvatarUrl) {
        // Keeps the ids and status unchanged; resultAvatarUrl may be null, which is what
        // updateDraw passes.
        return new AutoValue_IMFightInfo(info.fight_msg_id(), info.fight_id(), info.game_id(), info.game_name(), info.game_icon_url(),
                info.room_id(), info.server_url(), info.with_uid(), info.is_random(), info.status(), resultType,
                resultAvatarUrl);
    }

    public static IMFightInfo updateExpired(IMFightInfo info) {
        return updateStatus(info, STATUS_EXPIRED);
    }

    public static IMFightInfo updatePlayed(IMFightInfo info) {
        return updateStatus(info, STATUS_PLAYED);
    }

    /**
     * Example: a fight with status "played" and some avatar url keeps status "played", gets
     * result_type "draw" and ends with a null result_avatar_url.
     */
    public static IMFightInfo updateDraw(IMFightInfo info) {
        return merge(info, RESULT_DRAW, null);
    }

    /**
     * Keeps result_type and result_avatar_url, so expiring or playing a fight never clears a
     * result already recorded.
     */
    private static IMFightInfo updateStatus(IMFightInfo info, String status) {
        return new AutoValue_IMFightInfo(info.fight_msg_id(), info.fight_id(), info.game_id(), info.game_name(), info.game_icon_url(),
                info.room_id(), info.server_url(), info.with_uid(), info.is_random(), status, info.result_type(),
                info.result_avatar_url());
    }

    @Nullable
    public abstract String fight_msg_id();

    /**
     * Primitive long, like with_uid, so neither can be null.
     */
    public abstract long fight_id();

    @Nullable
    public abstract String game_id();

    @Nullable
    public abstract String game_name();

    @Nullable
    public abstract String game_icon_url();

    @Nullable
    public abstract String room_id();

    @Nullable
    public abstract String server_url();

    public abstract long with_uid();

    @Nullable
    public abstract Boolean is_random();

    @Nullable
    public abstract String status();

    @Nullable
    public abstract String result_type();

    @Nullable
    public abstract String result_avatar_url();
}
