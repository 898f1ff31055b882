/*
 * Online-user notice read from JSON. It holds the user's identity, an entry-point string, and
 * optional achievements and VIP flag.
 */
package com.dalvebex.tongzhuogame.international.ws.messages;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.dalvebex.model.achievement.types.AchievementInfo;

@AutoValue
public abstract class OnlineData {

    /**
     * Boxed but not nullable. A JSON object without uid, avatar_url or username fails AutoValue's
     * null check.
     */
    public abstract Long uid();

    public abstract String avatar_url();

    public abstract String username();

    @Nullable
    public abstract String which_door();

    @Nullable
    public abstract AchievementInfo achievements();

    @Nullable
    public abstract Boolean is_vip();

    public static TypeAdapter<OnlineData> typeAdapter(Gson gson) {
        return new AutoValue_OnlineData.GsonTypeAdapter(gson);
    }
}
