/*
 * Final AchievementScore type holding two int counts and a level string, plus a Gson TypeAdapter
 * that writes and reads it as a JSON object with the keys win_count, king_count and level. The
 * constructor only forwards its values to the superclass. The adapter looks up its per-field
 * adapters once from the Gson instance and reuses them for every write and read. Defaults set
 * through the chained setters fill any key the JSON omits, so they must be set before the adapter
 * reads.
 */
package com.dalvebex.model.achievement.types;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_AchievementScore extends $AutoValue_AchievementScore {

  AutoValue_AchievementScore(
      int win_count,
      int king_count,
      String level) {
    super(
        win_count,
        king_count,
        level);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<AchievementScore> {
    private final TypeAdapter<Integer> win_countAdapter;
    private final TypeAdapter<Integer> king_countAdapter;
    private final TypeAdapter<String> levelAdapter;
    /**
     * Values read uses for absent keys: the counts fall back to 0 and level to null unless the
     * setters replace them.
     */
    private int defaultWin_count = 0;
    private int defaultKing_count = 0;
    private String defaultLevel = null;
    public GsonTypeAdapter(Gson gson) {
      this.win_countAdapter = gson.getAdapter(Integer.class);
      this.king_countAdapter = gson.getAdapter(Integer.class);
      this.levelAdapter = gson.getAdapter(String.class);
    }
    /**
     * Each setter returns this so calls can be chained, e.g. new
     * GsonTypeAdapter(gson).setDefaultWin_count(1).setDefaultLevel("x").
     */
    public GsonTypeAdapter setDefaultWin_count(int defaultWin_count) {
      this.defaultWin_count = defaultWin_count;
      return this;
    }
    public GsonTypeAdapter setDefaultKing_count(int defaultKing_count) {
      this.defaultKing_count = defaultKing_count;
      return this;
    }
    public GsonTypeAdapter setDefaultLevel(String defaultLevel) {
      this.defaultLevel = defaultLevel;
      return this;
    }
    @Override
    public void write(JsonWriter jsonWriter, AchievementScore object) throws IOException {
      // A null score is written as JSON null, which read turns back into null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("win_count");
      win_countAdapter.write(jsonWriter, object.win_count());
      jsonWriter.name("king_count");
      king_countAdapter.write(jsonWriter, object.king_count());
      jsonWriter.name("level");
      levelAdapter.write(jsonWriter, object.level());
      jsonWriter.endObject();
    }
    @Override
    public AchievementScore read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Starting from the defaults lets a missing key keep its default; e.g. {"king_count":3}
      // yields win_count 0, king_count 3 and level null with the initial defaults.
      int win_count = defaultWin_count;
      int king_count = defaultKing_count;
      String level = defaultLevel;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "win_count": {
            // The Integer result is unboxed into an int, so each count must be a JSON number, not
            // null.
            win_count = win_countAdapter.read(jsonReader);
            break;
          }
          case "king_count": {
            king_count = king_countAdapter.read(jsonReader);
            break;
          }
          case "level": {
            level = levelAdapter.read(jsonReader);
            break;
          }
          default: {
            // The whole value of an unknown key is skipped, which keeps the reader positioned on
            // the next name.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_AchievementScore(win_count, king_count, level);
    }
  }

}
