/*
 * Bundles one feed with its latest starring users and its comments, each part read through its own
 * Gson type adapter. StarUser holds just a uid and an avatar URL.
 */
package com.dalvebex.model.feed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

public abstract class FeedDetailInfo {

    public static TypeAdapter<FeedDetailInfo> typeAdapter(Gson gson) {
        return new AutoValue_FeedDetailInfo.GsonTypeAdapter(gson);
    }

    public abstract FeedInfo feed();

    public abstract List<StarUser> feed_star_latest_user_list();

    public abstract List<FeedComment> feed_comments();

    /**
     * Builds from the passed feedInfo, not this.feed(), renamed through FeedInfo.updateName, while
     * reusing this instance's star list and comments.
     */
    public FeedDetailInfo updateName(FeedInfo feedInfo, String name) {
        return new AutoValue_FeedDetailInfo(FeedInfo.updateName(feedInfo, name), feed_star_latest_user_list(), feed_comments());
    }

    public static abstract class StarUser {
        public static TypeAdapter<StarUser> typeAdapter(Gson gson) {
            return new AutoValue_FeedDetailInfo_StarUser.GsonTypeAdapter(gson);
        }

        public abstract long uid();

        public abstract String avatar_url();
    }

}
