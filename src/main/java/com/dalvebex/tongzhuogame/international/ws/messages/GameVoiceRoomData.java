/*
 * Message in a game voice room. It is addressed by a numeric room id, with the sender uid and an
 * optional receiver uid carried as strings.
 */
package com.dalvebex.tongzhuogame.international.ws.messages;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class GameVoiceRoomData {

    public abstract long room_id();

    public abstract String message();

    @Nullable
    public abstract String receiver_uid();

    public abstract String sender_uid();

    public static TypeAdapter<GameVoiceRoomData> typeAdapter(Gson gson) {
        return new AutoValue_GameVoiceRoomData.GsonTypeAdapter(gson);
    }

    /**
     * Only receiverUid may be null; AutoValue null-checks message and senderUid. The uids are
     * strings while roomId is a long.
     */
    public static GameVoiceRoomData create(long roomId, String message, String receiverUid, String senderUid) {
        return new AutoValue_GameVoiceRoomData(roomId, message, receiverUid, senderUid);
    }
}
