/*
 * Mute and block flags for a user, read from JSON through the Gson adapter.
 */
package com.dalvebex.model.user_info.types;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class UserSetting {

    public static TypeAdapter<UserSetting> typeAdapter(Gson gson) {
        return new AutoValue_UserSetting.GsonTypeAdapter(gson);
    }

    public abstract Boolean has_been_muted();

    public abstract Boolean is_mute();

    /**
     * The two block flags may be null, but has_been_muted and is_mute may not, so a null in either
     * of those makes construction fail.
     */
    @Nullable
    public abstract Boolean has_block();

    @Nullable
    public abstract Boolean has_been_blocked();
}
