/*
 * Reward result with an optional amount and post id; boxed Integer and Long, unlike primitive
 * fields elsewhere, let null stand for absent.
 */
package com.dalvebex.model.discussion_group;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class RewardInfo {
    public static TypeAdapter<RewardInfo> typeAdapter(Gson gson) {
        return new AutoValue_RewardInfo.GsonTypeAdapter(gson);
    }

    @Nullable
    public abstract Integer amount();

    @Nullable
    public abstract Long post_id();
}
