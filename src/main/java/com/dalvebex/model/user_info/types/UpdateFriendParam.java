/*
 * Request body for changing a friend entry. Each factory sets exactly one of friend_remark or
 * starred and leaves the other null, and starFriend encodes the flag as 1 for true and 0 for
 * false.
 */
package com.dalvebex.model.user_info.types;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class UpdateFriendParam {

    public static TypeAdapter<UpdateFriendParam> typeAdapter(Gson gson) {
        return new AutoValue_UpdateFriendParam.GsonTypeAdapter(gson);
    }

    @Nullable
    public abstract String friend_remark();

    @Nullable
    public abstract Integer starred();

    public static UpdateFriendParam updateRemark(String remark) {
        return new AutoValue_UpdateFriendParam(remark, null);
    }

    public static UpdateFriendParam starFriend(boolean starFriend) {
        return new AutoValue_UpdateFriendParam(null, starFriend ? 1 : 0);
    }
}
