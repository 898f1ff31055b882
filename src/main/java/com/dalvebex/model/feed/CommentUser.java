/*
 * Describes the user attached to a feed comment as an immutable value. Its Gson conversion comes
 * from AutoValue_CommentUser.GsonTypeAdapter, which typeAdapter returns.
 */
package com.dalvebex.model.feed;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.dalvebex.model.achievement.types.AchievementInfo;

import java.util.List;

public abstract class CommentUser {

    public static TypeAdapter<CommentUser> typeAdapter(Gson gson) {
        return new AutoValue_CommentUser.GsonTypeAdapter(gson);
    }

    public abstract long uid();

    public abstract String avatar_url();

    public abstract int gender();

    public abstract String username();

    public abstract boolean is_vip();

    /**
     * Only the two pendant URLs and achievements are marked nullable, so callers must check these
     * before use.
     */
    @Nullable
    public abstract String pendant_decoration_url();

    @Nullable
    public abstract String pendant_decoration_small_url();

    @Nullable
    public abstract List<AchievementInfo> achievements();
}
