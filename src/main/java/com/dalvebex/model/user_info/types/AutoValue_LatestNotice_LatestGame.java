/*
 * Maps LatestNotice.LatestGame to and from a JSON object with keys "game_info" and "win_count",
 * and builds AutoValue_LatestNotice_LatestGame values on read. The adapter holds one delegate per
 * property, fetched from Gson when it is built. It also holds defaults, which the chained setters
 * change for all later reads.
 */
package com.dalvebex.model.user_info.types;

import com.dalvebex.model.game.GameInfo;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

final class AutoValue_LatestNotice_LatestGame extends $AutoValue_LatestNotice_LatestGame {
  AutoValue_LatestNotice_LatestGame(
      final GameInfo game_info,
      final int win_count) {
    super(game_info, win_count);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<LatestNotice.LatestGame> {
    private final TypeAdapter<GameInfo> game_infoAdapter;
    private final TypeAdapter<Integer> win_countAdapter;
    private GameInfo defaultGame_info = null;
    /**
     * Used when "win_count" is absent or null. It starts at 0.
     */
    private int defaultWin_count = 0;
    public GsonTypeAdapter(Gson gson) {
      this.game_infoAdapter = gson.getAdapter(GameInfo.class);
      this.win_countAdapter = gson.getAdapter(Integer.class);
    }
    public GsonTypeAdapter setDefaultGame_info(GameInfo defaultGame_info) {
      this.defaultGame_info = defaultGame_info;
      return this;
    }
    public GsonTypeAdapter setDefaultWin_count(int defaultWin_count) {
      this.defaultWin_count = defaultWin_count;
      return this;
    }
    @Override
    public void write(JsonWriter jsonWriter, LatestNotice.LatestGame object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("game_info");
      game_infoAdapter.write(jsonWriter, object.game_info());
      jsonWriter.name("win_count");
      // The primitive win_count is boxed to Integer for the Integer delegate.
      win_countAdapter.write(jsonWriter, object.win_count());
      jsonWriter.endObject();
    }
    @Override
    public LatestNotice.LatestGame read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      GameInfo game_info = this.defaultGame_info;
      // With no setters called, {"game_info": {...}} reads as that game with win_count 0, and {}
      // reads as a null game_info with win_count 0.
      int win_count = this.defaultWin_count;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Nulls are consumed before the switch, so a JSON null never reaches the Integer delegate,
        // whose result is unboxed into win_count.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "game_info": {
            game_info = game_infoAdapter.read(jsonReader);
            break;
          }
          case "win_count": {
            win_count = win_countAdapter.read(jsonReader);
            break;
          }
          default: {
            // Any other key, including a misspelled one, is ignored and its value skipped.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_LatestNotice_LatestGame(game_info, win_count);
    }
  }
}
