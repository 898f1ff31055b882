/*
 * Final LatestNoticeInfo implementation plus the Gson adapter that maps it to and from a JSON
 * object with the keys type, image_url, feed_content, game_name and win_count. Reading starts
 * every property at a per-adapter default, overwrites it for each matching key, and builds the
 * instance once the object closes. Writing emits the keys in that fixed order. The default setters
 * return the adapter so they chain, and they must be called before reading, because read copies
 * the defaults when it starts.
 */
package com.dalvebex.model.latest_notice;

import android.content.Context;
import android.text.TextUtils;
import androidx.annotation.Nullable;
import com.dalvebex.model.feed.FeedInfo;
import com.dalvebex.model.user_info.types.LatestNotice;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

final class AutoValue_LatestNoticeInfo extends $AutoValue_LatestNoticeInfo {

  AutoValue_LatestNoticeInfo(
      int type,
      @Nullable String image_url,
      @Nullable String feed_content,
      @Nullable String game_name,
      int win_count) {
    super(type, image_url, feed_content, game_name, win_count);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<LatestNoticeInfo> {
    private final TypeAdapter<Integer> typeAdapter;
    private final TypeAdapter<String> image_urlAdapter;
    private final TypeAdapter<String> feed_contentAdapter;
    private final TypeAdapter<String> game_nameAdapter;
    private final TypeAdapter<Integer> win_countAdapter;
    private int defaultType = 0;
    private String defaultImage_url = null;
    private String defaultFeed_content = null;
    private String defaultGame_name = null;
    private int defaultWin_count = 0;
    /**
     * Looks up one adapter per property from the given Gson once, so every read and write reuses
     * them; both ints go through the Integer adapter and are boxed or unboxed around it.
     */
    public GsonTypeAdapter(Gson gson) {
      this.typeAdapter = gson.getAdapter(Integer.class);
      this.image_urlAdapter = gson.getAdapter(String.class);
      this.feed_contentAdapter = gson.getAdapter(String.class);
      this.game_nameAdapter = gson.getAdapter(String.class);
      this.win_countAdapter = gson.getAdapter(Integer.class);
    }
    /**
     * Sets what type becomes when the JSON object has no type key; e.g.
     * setDefaultType(LatestNoticeInfo.TYPE_GAME) makes {} read as a game notice.
     */
    public GsonTypeAdapter setDefaultType(int defaultType) {
      this.defaultType = defaultType;
      return this;
    }
    public GsonTypeAdapter setDefaultImage_url(String defaultImage_url) {
      this.defaultImage_url = defaultImage_url;
      return this;
    }
    public GsonTypeAdapter setDefaultFeed_content(String defaultFeed_content) {
      this.defaultFeed_content = defaultFeed_content;
      return this;
    }
    public GsonTypeAdapter setDefaultGame_name(String defaultGame_name) {
      this.defaultGame_name = defaultGame_name;
      return this;
    }
    public GsonTypeAdapter setDefaultWin_count(int defaultWin_count) {
      this.defaultWin_count = defaultWin_count;
      return this;
    }
    @Override
    public void write(JsonWriter jsonWriter, LatestNoticeInfo object) throws IOException {
      // A null notice is written as JSON null rather than as an empty object, which read turns
      // back into null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("type");
      typeAdapter.write(jsonWriter, object.type());
      jsonWriter.name("image_url");
      image_urlAdapter.write(jsonWriter, object.image_url());
      jsonWriter.name("feed_content");
      feed_contentAdapter.write(jsonWriter, object.feed_content());
      jsonWriter.name("game_name");
      game_nameAdapter.write(jsonWriter, object.game_name());
      jsonWriter.name("win_count");
      win_countAdapter.write(jsonWriter, object.win_count());
      jsonWriter.endObject();
    }
    @Override
    public LatestNoticeInfo read(JsonReader jsonReader) throws IOException {
      // A JSON null is consumed and returned as a null notice, leaving the reader positioned past
      // it.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Keys may arrive in any order or be absent; each absent key keeps the default copied here.
      int type = this.defaultType;
      String image_url = this.defaultImage_url;
      String feed_content = this.defaultFeed_content;
      String game_name = this.defaultGame_name;
      int win_count = this.defaultWin_count;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "type": {
            type = typeAdapter.read(jsonReader);
            break;
          }
          case "image_url": {
            image_url = image_urlAdapter.read(jsonReader);
            break;
          }
          case "feed_content": {
            feed_content = feed_contentAdapter.read(jsonReader);
            break;
          }
          case "game_name": {
            game_name = game_nameAdapter.read(jsonReader);
            break;
          }
          case "win_count": {
            win_count = win_countAdapter.read(jsonReader);
            break;
          }
          // The whole value under an unknown key is skipped, nested objects or arrays included, so
          // extra server fields do not break parsing.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      // The closing brace must be consumed before returning, so the caller's reader is back at the
      // enclosing level.
      jsonReader.endObject();
      return new AutoValue_LatestNoticeInfo(type, image_url, feed_content, game_name, win_count);
    }
  }
}
