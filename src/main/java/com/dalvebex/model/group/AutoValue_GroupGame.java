/*
 * Serialises GroupGame to and from a JSON object with "game_id", "play_count" and "icon_url". Each
 * key is written on every write. Read begins from configurable defaults and overwrites them only
 * with non-null values of the three known keys, ignoring everything else. The primitive play_count
 * goes through Gson's boxed Integer adapter in both directions.
 */
package com.dalvebex.model.group;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

final class AutoValue_GroupGame extends $AutoValue_GroupGame {
  AutoValue_GroupGame(
      final String game_id,
      final int play_count,
      final String icon_url) {
    super(game_id, play_count, icon_url);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<GroupGame> {
    private final TypeAdapter<String> game_idAdapter;
    /**
     * Integer is used because TypeAdapter needs a reference type. Values are boxed on write and
     * unboxed on read.
     */
    private final TypeAdapter<Integer> play_countAdapter;
    private final TypeAdapter<String> icon_urlAdapter;
    private String defaultGame_id = null;
    /**
     * Zero when play_count is missing or null, unless setDefaultPlay_count changed it. The int
     * field cannot hold null.
     */
    private int defaultPlay_count = 0;
    private String defaultIcon_url = null;
    public GsonTypeAdapter(Gson gson) {
      this.game_idAdapter = gson.getAdapter(String.class);
      this.play_countAdapter = gson.getAdapter(Integer.class);
      this.icon_urlAdapter = gson.getAdapter(String.class);
    }
    public GsonTypeAdapter setDefaultGame_id(String defaultGame_id) {
      this.defaultGame_id = defaultGame_id;
      return this;
    }
    public GsonTypeAdapter setDefaultIcon_url(String defaultIcon_url) {
      this.defaultIcon_url = defaultIcon_url;
      return this;
    }
    public GsonTypeAdapter setDefaultPlay_count(int defaultPlay_count) {
      this.defaultPlay_count = defaultPlay_count;
      return this;
    }
    @Override
    public void write(JsonWriter jsonWriter, GroupGame object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("game_id");
      game_idAdapter.write(jsonWriter, object.game_id());
      jsonWriter.name("play_count");
      // The int from play_count() is autoboxed to Integer here. The output is always a number,
      // never a JSON null.
      play_countAdapter.write(jsonWriter, object.play_count());
      jsonWriter.name("icon_url");
      icon_urlAdapter.write(jsonWriter, object.icon_url());
      jsonWriter.endObject();
    }
    @Override
    public GroupGame read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String game_id = this.defaultGame_id;
      int play_count = this.defaultPlay_count;
      String icon_url = this.defaultIcon_url;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "game_id": {
            game_id = game_idAdapter.read(jsonReader);
            break;
          }
          case "play_count": {
            // Unboxing cannot meet null because null tokens were skipped above. A non-numeric
            // value such as "abc" makes Gson's Integer adapter throw, which aborts the whole read.
            play_count = play_countAdapter.read(jsonReader);
            break;
          }
          case "icon_url": {
            icon_url = icon_urlAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Argument order must match the constructor: game_id, play_count, icon_url.
      return new AutoValue_GroupGame(game_id, play_count, icon_url);
    }
  }
}
