/*
 * Abstract model of a feed message, which pairs an item with the user it came from, and of the
 * feed item itself. Each has a static factory that returns an adapter built from the given Gson.
 * Those adapters do the JSON reading and writing, and read returns the AutoValue_ subclasses.
 */
package com.dalvebex.tongzhuogame.international.ui.feed;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.dalvebex.model.feed.VoiceCardInfo;
import com.dalvebex.tongzhuogame.international.ws.messages.MatchUser;

public abstract class Feed {

    public static TypeAdapter<Feed> typeAdapter(Gson gson) {
        return new AutoValue_FeedMessage.FeedMessageTypeAdapter(gson);
    }

    public abstract FeedItem getItem();

    public abstract MatchUser getFromUser();

    public abstract static class FeedItem {
        public static TypeAdapter<FeedItem> typeAdapter(Gson gson) {
            return new AutoValue_FeedItem.FeedItemTypeAdapter(gson);
        }

        public abstract long getId();

        @Nullable
        public abstract String getFirstPicUrl();

        public abstract String getContent();

        @Nullable
        public abstract String getType();

        @Nullable
        public abstract VoiceCardInfo getSongCard();
    }
}
