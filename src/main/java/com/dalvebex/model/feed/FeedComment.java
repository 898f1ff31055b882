/*
 * Immutable comment on a feed, read through AutoValue_FeedComment.GsonTypeAdapter, which can hold
 * nested replies in sub_comments. addFeedComment returns a new comment instead of mutating an
 * existing one.
 */
package com.dalvebex.model.feed;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.ArrayList;
import java.util.List;

import org.threeten.bp.ZonedDateTime;

public abstract class FeedComment {

    public static TypeAdapter<FeedComment> typeAdapter(Gson gson) {
        return new AutoValue_FeedComment.GsonTypeAdapter(gson);
    }

    public abstract long id();

    public abstract long feed_id();

    public abstract long comment_id();

    @Nullable
    public abstract String content();

    @Nullable
    public abstract String voice_url();

    public abstract int voice_second();

    public abstract long from_uid();

    public abstract long to_uid();

    public abstract CommentUser from_user();

    public abstract CommentUser to_user();

    public abstract ZonedDateTime created_at();

    public abstract List<FeedComment> sub_comments();

    /**
     * Copies sub_comments into a fresh ArrayList before appending, so the original comment and its
     * list stay unchanged and the new reply is last; e.g. a parent with 2 replies yields a copy
     * with 3. sub_comments must not be null, or the copy constructor throws.
     */
    public static FeedComment addFeedComment(FeedComment feedComment, FeedComment comment) {
        List<FeedComment> newComments = new ArrayList<>(feedComment.sub_comments());
        newComments.add(comment);
        return new AutoValue_FeedComment(feedComment.feed_id(),
                feedComment.id(),
                feedComment.comment_id(),
                feedComment.content(),
                feedComment.voice_url(),
                feedComment.voice_second(),
                feedComment.created_at(),
                feedComment.from_uid(),
                feedComment.to_uid(),
                feedComment.from_user(),
                feedComment.to_user(),
                newComments
        );
    }
}
