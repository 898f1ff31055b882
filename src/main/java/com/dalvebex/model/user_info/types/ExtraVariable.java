/*
 * Declares extra user fields: feature images, achievements, a live room id, a pretty id, and ban
 * and cancel flags. Records such as BasicUser implement it.
 */
package com.dalvebex.model.user_info.types;

import androidx.annotation.Nullable;

import com.dalvebex.model.achievement.types.AchievementInfo;

import java.util.List;

public interface ExtraVariable {

    @Nullable
    List<String> feature_images();

    @Nullable
    List<AchievementInfo> achievements();

    long room_live_id();

    @Nullable
    String pretty_id();

    boolean is_ban();

    boolean is_cancel();
}
