/*
 * Collaboration invitation tied to a message, read and written through Gson. Every change builds a
 * new instance. merge fills in the message id and the collaboration's id, room and server url.
 * updateResult replaces level, and the three status helpers go through updateStatus to replace
 * only status. Each copy passes all ten properties in declaration order, so a new property must be
 * added to all three constructor calls.
 */
package com.dalvebex.model.game;

import androidx.annotation.Nullable;

import com.dalvebex.model.collaboration.CollaborationInfo;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class IMCollaborationInfo {
    public static TypeAdapter<IMCollaborationInfo> typeAdapter(Gson gson) {
        return new AutoValue_IMCollaborationInfo.GsonTypeAdapter(gson);
    }

    /**
     * These are the values the helpers below set; status is a free string, so JSON may carry other
     * values.
     */
    public static final String STATUS_FAIL = "fail";
    public static final String STATUS_EXPIRED = "expired";
    public static final String STATUS_PLAYED = "played";

    /**
     * The invitation after it was accepted: the message it answers and the collaboration the server
     * made.
     */
    public static IMCollaborationInfo merge(String messageId, IMCollaborationInfo info,
            CollaborationInfo collaboration) {
        // Only the collaboration id, room_id and server_url come from collaboration; the game
        // fields, is_random, status and level are kept from info. Both arguments are dereferenced,
        // so neither may be null.
        return new AutoValue_IMCollaborationInfo(messageId, collaboration.id(), info.game_id(), info.game_name(), info.game_icon_url(),
                collaboration.room_id(), collaboration.server_url(), info.is_random(), info.status(), info.level());
    }

    public static IMCollaborationInfo updateResult(IMCollaborationInfo info, String level) {
        return new AutoValue_IMCollaborationInfo(info.collaboration_msg_id(), info.collaboration_id(), info.game_id(),
                info.game_name(), info.game_icon_url(), info.room_id(), info.server_url(), info.is_random(), info.status(), level);
    }

    public static IMCollaborationInfo updateFail(IMCollaborationInfo info) {
        return updateStatus(info, STATUS_FAIL);
    }

    public static IMCollaborationInfo updateExpired(IMCollaborationInfo info) {
        return updateStatus(info, STATUS_EXPIRED);
    }

    public static IMCollaborationInfo updatePlayed(IMCollaborationInfo info) {
        return updateStatus(info, STATUS_PLAYED);
    }

    /**
     * Shared by updateFail, updateExpired and updatePlayed; it returns a copy and leaves info as
     * it was.
     */
    private static IMCollaborationInfo updateStatus(IMCollaborationInfo info, String status) {
        return new AutoValue_IMCollaborationInfo(info.collaboration_msg_id(), info.collaboration_id(), info.game_id(),
                info.game_name(), info.game_icon_url(), info.room_id(), info.server_url(), info.is_random(), status, info.level());
    }

    @Nullable
    public abstract String collaboration_msg_id();

    /**
     * Primitive long, the only property in this class that cannot be null.
     */
    public abstract long collaboration_id();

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

    @Nullable
    public abstract Boolean is_random();

    @Nullable
    public abstract String status();

    @Nullable
    public abstract String level();
}
