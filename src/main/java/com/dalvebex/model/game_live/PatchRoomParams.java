/*
 * Builds request bodies for the room PATCH call. Each static factory fills only the fields for one
 * kind of room change and passes null for the rest, and the Gson adapter converts the result to
 * and from JSON. The AutoValue_ constructor takes its arguments in the order the abstract
 * accessors are declared, so adding or moving an accessor means updating the argument list of
 * every factory.
 */
package com.dalvebex.model.game_live;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class PatchRoomParams {

    /**
     * Values for status(): patchStart sends 1 and patchEnd sends 2.
     */
    public static final int STATUS_START = 1;
    public static final int STATUS_END = 2;
    /**
     * Values for set_password(), which is a separate field from status even though both start at
     * 1. Factories that leave the password alone send 0 instead.
     */
    public static final int SET_PASSWORD = 1;
    public static final int REMOVE_PASSWORD = 2;

    @Nullable
    public abstract Integer status();

    @Nullable
    public abstract String opponent_uid();

    @Nullable
    public abstract String latest_game_opponent_uid();

    @Nullable
    public abstract String latest_game_id();

    @Nullable
    public abstract Integer mode();

    @Nullable
    public abstract String room_description();

    @Nullable
    public abstract String room_background_url();

    @Nullable
    public abstract String room_password();

    /**
     * A primitive, so it is never null. Every factory that does not touch the password passes 0
     * here.
     */
    public abstract int set_password();

    @Nullable
    public abstract String title();

    @Nullable
    public abstract String tag();

    @Nullable
    public abstract String list_image_url();

    public static PatchRoomParams patchRoomInfo(String title, String tag, String listImageUrl) {

        return new AutoValue_PatchRoomParams(null, null, null, null, null, null, null, null, 0, title, tag, listImageUrl);
    }

    public static PatchRoomParams patchDescription(String description) {

        return new AutoValue_PatchRoomParams(null, null, null, null, null, description, null, null, 0, null, null, null);
    }

    public static PatchRoomParams setRoomPassword(String password) {

        return new AutoValue_PatchRoomParams(null, null, null, null, null, null, null, password, SET_PASSWORD, null, null, null);
    }

    public static PatchRoomParams removeRoomPassword() {

        return new AutoValue_PatchRoomParams(null, null, null, null, null, null, null, null, REMOVE_PASSWORD, null, null, null);
    }

    public static PatchRoomParams patchBackgroundUrl(String backgroundUrl) {

        return new AutoValue_PatchRoomParams(null, null, null, null, null, null, backgroundUrl, null, 0, null, null, null);
    }

    /**
     * Marks the room started (status 1) and records gameId as latest_game_id. patchGame sends the
     * same id without changing status.
     */
    public static PatchRoomParams patchStart(String gameId) {

        return new AutoValue_PatchRoomParams(STATUS_START, null, null, gameId, null, null, null, null, 0, null, null, null);
    }

    public static PatchRoomParams patchEnd() {

        return new AutoValue_PatchRoomParams(STATUS_END, null, null, null, null, null, null, null, 0, null, null, null);
    }

    public static PatchRoomParams patchGame(String gameId) {

        return new AutoValue_PatchRoomParams(null, null, null, gameId, null, null, null, null, 0, null, null, null);
    }

    /**
     * Puts opponentUid into latest_game_opponent_uid, not into opponent_uid, which stays null
     * here.
     */
    public static PatchRoomParams patchLatestOpponent(String opponentUid, String gameId) {

        return new AutoValue_PatchRoomParams(null, null, opponentUid, gameId, null, null, null, null, 0, null, null, null);
    }

    public static TypeAdapter<PatchRoomParams> typeAdapter(Gson gson) {
        return new AutoValue_PatchRoomParams.GsonTypeAdapter(gson);
    }

}
