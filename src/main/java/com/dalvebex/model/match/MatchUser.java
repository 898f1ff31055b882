/*
 * A user in the match lists, adding a liked user id, an online flag and a creation time to
 * UserInfoModel.
 */
package com.dalvebex.model.match;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.dalvebex.model.user_info.UserInfoModel;

import org.threeten.bp.ZonedDateTime;

public abstract class MatchUser implements UserInfoModel {
    public static TypeAdapter<MatchUser> typeAdapter(Gson gson) {
        return new AutoValue_MatchUser.GsonTypeAdapter(gson);
    }

    public abstract long like_uid();

    public abstract boolean is_online();

    /**
     * May be null, so callers must check before formatting or comparing.
     */
    @Nullable
    public abstract ZonedDateTime created_at();

}
