/*
 * Immutable group member entry read from JSON through a Gson adapter; the user is required, while
 * city and update time may be absent.
 */
package com.dalvebex.model.discussion_group;

import androidx.annotation.Nullable;

import com.dalvebex.model.user_info.types.FeedBusinessUser;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import org.threeten.bp.ZonedDateTime;

@AutoValue
public abstract class DiscussionGroupMemberInfo {
    public static TypeAdapter<DiscussionGroupMemberInfo> typeAdapter(Gson gson) {
        return new AutoValue_DiscussionGroupMemberInfo.GsonTypeAdapter(gson);
    }

    public abstract FeedBusinessUser user();

    @Nullable
    public abstract String city();

    @Nullable
    public abstract ZonedDateTime updated_at();
}
