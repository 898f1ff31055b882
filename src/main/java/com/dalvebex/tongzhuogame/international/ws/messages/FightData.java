/*
 * Payload for a matched opponent, combining a MatchUser with a Fight. Every factory sets user_type
 * to "real" and ai_grade to 0; the factories differ only in how the Fight is obtained.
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
public abstract class FightData implements Parcelable {

    public static TypeAdapter<FightData> typeAdapter(Gson gson) {
        return new AutoValue_FightData.GsonTypeAdapter(gson);
    }

    /**
     * Nullable for JSON input, but every factory in this class sets it to "real".
     */
    public @Nullable
    abstract String user_type();

    public abstract MatchUser user();

    public abstract Fight fight();

    @Nullable
    public abstract Integer ai_grade();


    public static FightData from(MatchUser matchUser, IMFightInfo fightInfo) {
        return new AutoValue_FightData("real",
                matchUser, Fight.from(fightInfo), 0);
    }

    public static FightData from(MatchUser matchUser, IMCollaborationInfo collaborationInfo) {
        return new AutoValue_FightData("real",
                matchUser, Fight.from(collaborationInfo), 0);
    }

    /**
     * Builds the Fight from raw values with an empty server URL. For example, fromRoomId(u, "r1",
     * 42, "g") gives fight id 42, room "r1", game "g" and server_url "".
     */
    public static FightData fromRoomId(MatchUser matchUser, String roomId, long fightId, String gameId) {
        return new AutoValue_FightData("real", matchUser,
                Fight.from(fightId, gameId, roomId, ""), 0);
    }

    /**
     * Replaces the user's username with remark through MatchUser.bindRemark and keeps the same
     * Fight. user_type and ai_grade are set to "real" and 0 rather than copied from fightData.
     */
    public static FightData bindRemark(FightData fightData, String remark) {
        return new AutoValue_FightData("real",
                MatchUser.bindRemark(fightData.user(), remark), fightData.fight(), 0);
    }
}
