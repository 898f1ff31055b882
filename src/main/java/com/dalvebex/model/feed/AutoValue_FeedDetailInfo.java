/*
 * Adds a Gson adapter for FeedDetailInfo, which groups one FeedInfo with a list of StarUser
 * entries and a list of FeedComment entries. The class body forwards the three values to its
 * superclass. The adapter writes the JSON keys "feed", "feed_star_latest_user_list" and
 * "feed_comments" in that order and reads them in any order, skipping unknown keys. Each value
 * goes to an adapter resolved from Gson, so the nested feed and comment formats come from whatever
 * Gson supplies for those types.
 */
package com.dalvebex.model.feed;

import com.dalvebex.model.feed.FeedDetailInfo.StarUser;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.util.List;

final class AutoValue_FeedDetailInfo extends $AutoValue_FeedDetailInfo {

  AutoValue_FeedDetailInfo(
      FeedInfo feed,
      List<StarUser> feed_star_latest_user_list,
      List<FeedComment> feed_comments) {
    super(feed, feed_star_latest_user_list, feed_comments);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<FeedDetailInfo> {
    private final TypeAdapter<FeedInfo> feedAdapter;
    private final TypeAdapter<List<StarUser>> feed_star_latest_user_listAdapter;
    private final TypeAdapter<List<FeedComment>> feed_commentsAdapter;
    /**
     * All three defaults are null, so a JSON object missing a key yields a null feed or list
     * rather than an empty one.
     */
    private FeedInfo defaultFeed = null;
    private List<StarUser> defaultFeed_star_latest_user_list = null;
    private List<FeedComment> defaultFeed_comments = null;
    public GsonTypeAdapter(Gson gson) {
      this.feedAdapter = gson.getAdapter(FeedInfo.class);
      // The TypeTokens keep StarUser and FeedComment as element types. StarUser is the nested type
      // imported from FeedDetailInfo.
      this.feed_star_latest_user_listAdapter = gson.getAdapter(new TypeToken<List<StarUser>>() {});
      this.feed_commentsAdapter = gson.getAdapter(new TypeToken<List<FeedComment>>() {});
    }
    public GsonTypeAdapter setDefaultFeed(FeedInfo defaultFeed) {
      this.defaultFeed = defaultFeed;
      return this;
    }
    public GsonTypeAdapter setDefaultFeed_star_latest_user_list(List<StarUser> defaultFeed_star_latest_user_list) {
      this.defaultFeed_star_latest_user_list = defaultFeed_star_latest_user_list;
      return this;
    }
    public GsonTypeAdapter setDefaultFeed_comments(List<FeedComment> defaultFeed_comments) {
      this.defaultFeed_comments = defaultFeed_comments;
      return this;
    }
    @Override
    public void write(JsonWriter jsonWriter, FeedDetailInfo object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("feed");
      // Nested values are written through their delegates inside this object, so their shape in
      // the output is set by those delegates.
      feedAdapter.write(jsonWriter, object.feed());
      jsonWriter.name("feed_star_latest_user_list");
      feed_star_latest_user_listAdapter.write(jsonWriter, object.feed_star_latest_user_list());
      jsonWriter.name("feed_comments");
      feed_commentsAdapter.write(jsonWriter, object.feed_comments());
      jsonWriter.endObject();
    }
    @Override
    public FeedDetailInfo read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      FeedInfo feed = this.defaultFeed;
      List<StarUser> feed_star_latest_user_list = this.defaultFeed_star_latest_user_list;
      List<FeedComment> feed_comments = this.defaultFeed_comments;
      // A repeated key replaces the earlier value. For example, two "feed" members keep only the
      // second.
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "feed": {
            feed = feedAdapter.read(jsonReader);
            break;
          }
          case "feed_star_latest_user_list": {
            feed_star_latest_user_list = feed_star_latest_user_listAdapter.read(jsonReader);
            break;
          }
          case "feed_comments": {
            feed_comments = feed_commentsAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Each read returns a new instance, even when every value came from the defaults.
      return new AutoValue_FeedDetailInfo(feed, feed_star_latest_user_list, feed_comments);
    }
  }
}
