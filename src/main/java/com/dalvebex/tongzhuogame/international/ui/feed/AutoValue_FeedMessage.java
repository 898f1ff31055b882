/*
 * Concrete Feed with a nested Gson adapter that maps a JSON object with keys feed and from_user to
 * the item and the sending user. The item goes through whatever adapter the supplied Gson returns
 * for Feed.FeedItem, and the user through its MatchUser adapter, so this adapter handles only the
 * outer object. Missing keys fall back to per-instance defaults, both null until a setter changes
 * them, and unknown keys are skipped.
 */
package com.dalvebex.tongzhuogame.international.ui.feed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dalvebex.tongzhuogame.international.ws.messages.MatchUser;

import java.io.IOException;

final class AutoValue_FeedMessage extends FeedCmdInfo {
    AutoValue_FeedMessage(Feed.FeedItem item, MatchUser fromUser) {
        super(item, fromUser);
    }

    public final static class FeedMessageTypeAdapter extends TypeAdapter<Feed> {

        private final TypeAdapter<Feed.FeedItem> feedAdapter;

        private final TypeAdapter<MatchUser> fromUserAdapter;

        private Feed.FeedItem defaultFeed = null;

        private MatchUser defaultFromUser = null;

        public FeedMessageTypeAdapter(Gson gson) {
            this.feedAdapter = gson.getAdapter(Feed.FeedItem.class);
            this.fromUserAdapter = gson.getAdapter(MatchUser.class);
        }

        public FeedMessageTypeAdapter setDefaultFeed(Feed.FeedItem defaultFeed) {
            this.defaultFeed = defaultFeed;
            return this;
        }

        public FeedMessageTypeAdapter setDefaultFromUser(MatchUser defaultFromUser) {
            this.defaultFromUser = defaultFromUser;
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Feed read(JsonReader reader) throws IOException {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            }
            reader.beginObject();
            // Both fields start from the defaults, so a message without a feed key yields a null
            // item unless setDefaultFeed was called.
            Feed.FeedItem feed = defaultFeed;
            MatchUser fromUser = defaultFromUser;
            while (reader.hasNext()) {
                String _name = reader.nextName();
                switch (_name) {
                    case "feed": {
                        feed = feedAdapter.read(reader);
                        break;
                    }
                    case "from_user": {
                        fromUser = fromUserAdapter.read(reader);
                        break;
                    }
                    default: {
                        // Skipping the value of an unrecognised key keeps the reader aligned on
                        // the next name.
                        reader.skipValue();
                    }
                }
            }
            reader.endObject();
            return new AutoValue_FeedMessage(feed, fromUser);
        }

        @Override
        public void write(JsonWriter writer, Feed object) throws IOException {
            // A null message is written as JSON null, matching the null check at the top of read.
            if (object == null) {
                writer.nullValue();
                return;
            }
            writer.beginObject();
            writer.name("feed");
            // The key written is feed, not item, so it matches the name read back in read.
            feedAdapter.write(writer, object.getItem());
            writer.name("from_user");
            fromUserAdapter.write(writer, object.getFromUser());
            writer.endObject();
        }
    }
}
