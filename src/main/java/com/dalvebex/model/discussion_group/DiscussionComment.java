/*
 * Describes a discussion comment with its ids, optional text, sender and receiver users, creation
 * time, and a nullable list of nested replies of the same type. Gson reads it through the adapter
 * returned by typeAdapter. addDiscussionComment builds a new instance with one more reply instead
 * of changing an existing one.
 */
package com.dalvebex.model.discussion_group;

import androidx.annotation.Nullable;

import com.dalvebex.model.user_info.types.FeedBusinessUser;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.ArrayList;
import java.util.List;

import org.threeten.bp.ZonedDateTime;

@AutoValue
public abstract class DiscussionComment {
    public static TypeAdapter<DiscussionComment> typeAdapter(Gson gson) {
        return new AutoValue_DiscussionComment.GsonTypeAdapter(gson);
    }

    /**
     * A copy with comment appended to sub_comments; the original and its list stay unchanged.
     */
    public static DiscussionComment addDiscussionComment(DiscussionComment discussionComment,
            DiscussionComment comment) {
        // A null reply list is treated as empty, so adding to a comment with no sub_comments gives
        // a one-element list.
        List<DiscussionComment> newComments = discussionComment.sub_comments() == null ? new ArrayList<>()
                : new ArrayList<>(discussionComment.sub_comments());
        newComments.add(comment);
        // All other fields pass through unchanged, in constructor order.
        return new AutoValue_DiscussionComment(discussionComment.id(), discussionComment.comment_id(),
                discussionComment.content(), discussionComment.from_uid(), discussionComment.to_uid(),
                discussionComment.from_user(), discussionComment.to_user(), discussionComment.created_at(),
                newComments);
    }

    public abstract long id();

    public abstract long comment_id();

    @Nullable
    public abstract String content();

    public abstract long from_uid();

    public abstract long to_uid();

    @Nullable
    public abstract FeedBusinessUser from_user();

    @Nullable
    public abstract FeedBusinessUser to_user();

    @Nullable
    public abstract ZonedDateTime created_at();

    @Nullable
    public abstract List<DiscussionComment> sub_comments();
}
