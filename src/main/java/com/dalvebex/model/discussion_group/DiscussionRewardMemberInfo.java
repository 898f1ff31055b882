/*
 * Immutable reward-list entry pairing a user with an update time, read and written through the
 * Gson adapter.
 */
package com.dalvebex.model.discussion_group;

import com.dalvebex.model.user_info.types.FeedBusinessUser;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import org.threeten.bp.ZonedDateTime;

@AutoValue
public abstract class DiscussionRewardMemberInfo {
    public static TypeAdapter<DiscussionRewardMemberInfo> typeAdapter(Gson gson) {
        return new AutoValue_DiscussionRewardMemberInfo.GsonTypeAdapter(gson);
    }

    public abstract FeedBusinessUser user();

    public abstract ZonedDateTime updated_at();
}
