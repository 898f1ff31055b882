/*
 * Sender identity attached to messages, with an optional VIP flag, pendant image and achievements.
 * The two factories differ only in where is_vip comes from: one calls AppLike.isVip(), the other
 * takes it from the caller. Both leave the pendant URL and achievements null.
 */
package com.dalvebex.tongzhuogame.international.ws.messages;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.dalvebex.model.achievement.types.AchievementInfo;
import com.dalvebex.tongzhuogame.international.app.AppLike;

@AutoValue
public abstract class SenderInfo implements Parcelable {

    public abstract Long uid();

    public abstract int alias_id();

    public abstract String username();

    public abstract String avatar_url();

    @Nullable
    public abstract Boolean is_vip();

    @Nullable
    public abstract String pendant_static_decoration_url();

    public static TypeAdapter<SenderInfo> typeAdapter(Gson gson) {
        return new AutoValue_SenderInfo.GsonTypeAdapter(gson);
    }

    /**
     * is_vip comes from AppLike.isVip() at call time rather than from an argument. uid, username
     * and avatar_url must be non-null.
     */
    public static SenderInfo create(Long uid, int aliasId,
                                    String username, String avatar_url) {
        return new AutoValue_SenderInfo(uid, aliasId, username, avatar_url, AppLike.isVip(), null, null);
    }

    public static SenderInfo create(Long uid, int aliasId,
                                    String username, String avatar_url, boolean isVip) {
        return new AutoValue_SenderInfo(uid, aliasId, username, avatar_url, isVip, null, null);
    }

    /**
     * Declared after the factories, but still the last property, so it is the last constructor
     * argument and each factory's trailing null fills it.
     */
    @Nullable
    public abstract AchievementInfo achievements();
}
