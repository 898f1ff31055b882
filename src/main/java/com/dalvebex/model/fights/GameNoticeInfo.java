/*
 * Immutable notice about a game between two users, read by Gson or built in code. create makes a
 * notice whose two profiles are null. createFrom copies the four scalar fields of an existing
 * notice and attaches profiles, so profiles can be added later without touching the rest.
 */
package com.dalvebex.model.fights;

import androidx.annotation.Nullable;

import com.dalvebex.model.user_info.UserInfoModel;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class GameNoticeInfo {
    public static TypeAdapter<GameNoticeInfo> typeAdapter(Gson gson) {
        return new AutoValue_GameNoticeInfo.GsonTypeAdapter(gson);
    }

    public static GameNoticeInfo create(long fromUid, long withUid, String gameName, String resultType) {
        // The trailing nulls fill from_user and with_user. The constructor is positional, so
        // swapping fromUid and withUid would go unnoticed.
        return new AutoValue_GameNoticeInfo(fromUid, withUid, gameName, resultType, null, null);
    }

    /**
     * The notice with both players' profiles filled in.
     */
    public static GameNoticeInfo createFrom(GameNoticeInfo info, UserInfoModel fromUser, UserInfoModel withUser) {
        // info must be non-null because its accessors are called; either profile may be null.
        return new AutoValue_GameNoticeInfo(info.from_uid(), info.with_uid(), info.game_name(), info.result_type(),
                fromUser, withUser);
    }

    public abstract long from_uid();

    public abstract long with_uid();

    @Nullable
    public abstract String game_name();

    @Nullable
    public abstract String result_type();

    @Nullable
    public abstract UserInfoModel from_user();

    @Nullable
    public abstract UserInfoModel with_user();
}
