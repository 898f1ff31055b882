/*
 * Converts a JSON object holding a "feeds" array to and from SomeoneFeeds for Gson. read walks the
 * object's fields and hands the "feeds" value to a list adapter obtained from the same Gson. It
 * skips every other field and builds the value type from the resulting list. write emits only that
 * one field. When the key is absent the list falls back to a default, which is an empty list
 * unless setDefaultFeeds replaced it.
 */
package com.dalvebex.model.feed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

final class AutoValue_SomeoneFeeds extends $AutoValue_SomeoneFeeds {
  AutoValue_SomeoneFeeds(List<FeedInfo> feeds) {
    super(feeds);
  }
  public static final class GsonTypeAdapter extends TypeAdapter<SomeoneFeeds> {
    private final TypeAdapter<List<FeedInfo>> feedsAdapter;
    /**
     * Not final so that setDefaultFeeds can replace it after construction; every instance parsed
     * without a "feeds" key gets this same list reference.
     */
    private List<FeedInfo> defaultFeeds;
    public GsonTypeAdapter(Gson gson) {
      TypeToken<List<FeedInfo>> taFeeds = new TypeToken<List<FeedInfo>>() { };
      feedsAdapter = gson.getAdapter(taFeeds);
      defaultFeeds = Collections.emptyList();
    }
    public GsonTypeAdapter setDefaultFeeds(List<FeedInfo> defaultFeeds) {
      this.defaultFeeds = defaultFeeds;
      return this;
    }
    @Override
    @SuppressWarnings("unchecked")
    public SomeoneFeeds read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null is consumed and turned into a null result rather than an instance.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Starting from the default means {"x":1} yields the default list, while {"feeds":null}
      // yields whatever the list adapter returns for a JSON null.
      List<FeedInfo> feeds = defaultFeeds;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "feeds": {
            feeds = feedsAdapter.read(jsonReader);
            break;
          }
          // Unknown keys are consumed and ignored, so the reader stays positioned on the next
          // name.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_SomeoneFeeds(feeds);
    }
    @Override
    public void write(JsonWriter jsonWriter, SomeoneFeeds object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("feeds");
      feedsAdapter.write(jsonWriter, object.feeds());
      jsonWriter.endObject();
    }
  }
}
