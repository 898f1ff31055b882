/*
 * Abstract record of three long ids, an int status, a nested ApiUser and an optional channel, with
 * typeAdapter creating a new Gson adapter on each call.
 */
package com.dalvebex.model.user_info.types;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class ApiNewFriendRecord {

    public static TypeAdapter<ApiNewFriendRecord> typeAdapter(Gson gson) {
        return new AutoValue_ApiNewFriendRecord.GsonTypeAdapter(gson);
    }

    public abstract long id();

    public abstract long uid();

    public abstract long friend_uid();

    public abstract int status();

    public abstract ApiUser user();

    @Nullable
    public abstract String channel();
}
