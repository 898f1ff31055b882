/*
 * A single shape for a game session, built from a fight info, a collaboration info or raw values.
 * Later code reads one id, game id, room id and optional server URL whatever the source was.
 */
package com.dalvebex.tongzhuogame.international.ws.messages;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.dalvebex.model.game.IMCollaborationInfo;
import com.dalvebex.model.game.IMFightInfo;

@AutoValue
public abstract class Fight implements Parcelable {

    public static TypeAdapter<Fight> typeAdapter(Gson gson) {
        return new AutoValue_Fight.GsonTypeAdapter(gson);
    }

    public static Fight from(IMFightInfo imFightInfo) {
        return new AutoValue_Fight(imFightInfo.fight_id(), imFightInfo.game_id(),
                imFightInfo.room_id(), imFightInfo.server_url());
    }

    /**
     * The collaboration id goes into the same id property a fight id uses, so a Fight does not
     * record which kind of session it came from.
     */
    public static Fight from(IMCollaborationInfo imCollaborationInfo) {
        return new AutoValue_Fight(imCollaborationInfo.collaboration_id(),
                imCollaborationInfo.game_id(),
                imCollaborationInfo.room_id(), imCollaborationInfo.server_url());
    }

    /**
     * Direct construction; FightData.fromRoomId passes an empty server URL here rather than null.
     */
    public static Fight from(long id, String gameId, String roomId, String serverUrl) {
        return new AutoValue_Fight(id, gameId, roomId, serverUrl);
    }

    public abstract long id();

    public abstract String game_id();

    public abstract String room_id();

    /**
     * The only nullable property. In JSON, a missing game_id or room_id fails AutoValue's null
     * check, while a missing server_url is allowed.
     */
    public @Nullable
    abstract String server_url();
}
