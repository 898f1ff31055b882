/*
 * Immutable, Parcelable discussion post decoded from JSON, holding text, pictures, voting, reward
 * and view data plus its author. Gson reads and writes it through the adapter from typeAdapter,
 * and comment() derives a copy that differs only in its comment count.
 */
package com.dalvebex.model.discussion_group;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.dalvebex.model.user_info.types.FeedBusinessUser;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

import org.threeten.bp.ZonedDateTime;

@AutoValue
public abstract class DiscussionInfo implements Parcelable {
    public static TypeAdapter<DiscussionInfo> typeAdapter(Gson gson) {
        return new $AutoValue_DiscussionInfo.GsonTypeAdapter(gson);
    }

    /**
     * A copy with the comment count changed.
     */
    public static DiscussionInfo comment(DiscussionInfo info, int commentCount) {
        // Arguments follow the order in which the properties are declared below, the order
        // AutoValue expects, so adding, removing or reordering a property means updating this
        // call. Every value except comment_count is passed through unchanged: a post with
        // comment_count 3 passed with 4 gives a copy reading 4 while the original still reads 3.
        return new AutoValue_DiscussionInfo(info.id(), info.type(), info.title(), info.content(), info.pic_urls(),
                info.has_vote(), info.vote_total_count(), info.vote_items(), info.same_voter_count(),
                info.same_voter(), info.uid(), info.user(), commentCount, info.is_hot(), info.created_at(),
                info.updated_at(), info.has_reward(), info.reward_user_count(), info.cover_url(), info.status(),
                info.relation_users(), info.view_count());
    }

    public abstract long id();

    @Nullable
    public abstract String type();

    @Nullable
    public abstract String title();

    @Nullable
    public abstract String content();

    @Nullable
    public abstract List<PostPicInfo> pic_urls();

    public abstract int has_vote();

    public abstract int vote_total_count();

    @Nullable
    public abstract List<VoteInfo> vote_items();

    public abstract int same_voter_count();

    @Nullable
    public abstract List<String> same_voter();

    public abstract long uid();

    @Nullable
    public abstract FeedBusinessUser user();

    public abstract int comment_count();

    public abstract boolean is_hot();

    @Nullable
    public abstract ZonedDateTime created_at();

    @Nullable
    public abstract ZonedDateTime updated_at();

    public abstract int has_reward();

    public abstract int reward_user_count();

    @Nullable
    public abstract String cover_url();

    public abstract int status();

    @Nullable
    public abstract List<FeedBusinessUser> relation_users();

    public abstract int view_count();
}
