/*
 * Maps LatestNotice, which holds a FeedInfo and a LatestGame, to and from a JSON object with keys
 * "latest_feed" and "latest_game". Each property is delegated to the adapter Gson supplies for its
 * type, so the nested objects are parsed by whatever adapters that Gson has for FeedInfo and
 * LatestGame. Reads start from adapter-level defaults, which are both null unless the setters are
 * called.
 */
package com.dalvebex.model.user_info.types;

import com.dalvebex.model.feed.FeedInfo;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

final class AutoValue_LatestNotice extends $AutoValue_LatestNotice {
  AutoValue_LatestNotice(
      final FeedInfo latest_feed,
      final LatestGame latest_game) {
    super(latest_feed, latest_game);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<LatestNotice> {
    private final TypeAdapter<FeedInfo> latest_feedAdapter;
    private final TypeAdapter<LatestGame> latest_gameAdapter;
    private FeedInfo defaultLatest_feed = null;
    private LatestGame defaultLatest_game = null;
    public GsonTypeAdapter(Gson gson) {
      // Both delegates are resolved once, here, from the given Gson instance and reused for every
      // call.
      this.latest_feedAdapter = gson.getAdapter(FeedInfo.class);
      this.latest_gameAdapter = gson.getAdapter(LatestGame.class);
    }
    public GsonTypeAdapter setDefaultLatest_feed(FeedInfo defaultLatest_feed) {
      this.defaultLatest_feed = defaultLatest_feed;
      return this;
    }
    public GsonTypeAdapter setDefaultLatest_game(LatestGame defaultLatest_game) {
      this.defaultLatest_game = defaultLatest_game;
      return this;
    }
    @Override
    public void write(JsonWriter jsonWriter, LatestNotice object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // Both keys are always written, in this order, and their values are passed to the delegates
      // even when they are null.
      jsonWriter.name("latest_feed");
      latest_feedAdapter.write(jsonWriter, object.latest_feed());
      jsonWriter.name("latest_game");
      latest_gameAdapter.write(jsonWriter, object.latest_game());
      jsonWriter.endObject();
    }
    @Override
    public LatestNotice read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      FeedInfo latest_feed = this.defaultLatest_feed;
      LatestGame latest_game = this.defaultLatest_game;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value is consumed without touching the local, so {"latest_feed": null} yields the
        // default feed, which is null unless it has been set.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "latest_feed": {
            latest_feed = latest_feedAdapter.read(jsonReader);
            break;
          }
          case "latest_game": {
            latest_game = latest_gameAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // An empty object {} passes the two defaults straight to the constructor.
      return new AutoValue_LatestNotice(latest_feed, latest_game);
    }
  }
}
