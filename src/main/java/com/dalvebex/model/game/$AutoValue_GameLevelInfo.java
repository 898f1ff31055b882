/*
 * Reads and writes GameLevelInfo as a flat JSON object through a Gson TypeAdapter, and passes six
 * level and experience values up to the parent constructor. The adapter takes one Integer or
 * Boolean adapter per field from the Gson instance and keeps per-field fallbacks that chained
 * setters can change. It writes all six keys in a fixed order. On reading, each field starts at
 * its fallback and is overwritten only by a key that is present and non-null, and a non-null
 * object becomes an AutoValue_GameLevelInfo.
 */
package com.dalvebex.model.game;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

abstract class $AutoValue_GameLevelInfo extends $$AutoValue_GameLevelInfo {
  $AutoValue_GameLevelInfo(
      int level,
      int experience_point,
      int level_experience_point_line,
      int prev_level_experience_point_line,
      int incr_experience_point,
      boolean can_incr_game_experience_point) {
    super(level, experience_point, level_experience_point_line, prev_level_experience_point_line, incr_experience_point, can_incr_game_experience_point);
  }

  /**
   * The fallbacks are the adapter's only mutable state, so changing one affects every later read
   * made with this instance.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<GameLevelInfo> {
    private final TypeAdapter<Integer> levelAdapter;
    private final TypeAdapter<Integer> experience_pointAdapter;
    private final TypeAdapter<Integer> level_experience_point_lineAdapter;
    private final TypeAdapter<Integer> prev_level_experience_point_lineAdapter;
    private final TypeAdapter<Integer> incr_experience_pointAdapter;
    private final TypeAdapter<Boolean> can_incr_game_experience_pointAdapter;
    /**
     * Fallbacks are used when a key is absent or null; they start at 0 and false. With these
     * initial values, an empty object {} reads as level 0, every experience value 0 and
     * can_incr_game_experience_point false.
     */
    private int defaultLevel = 0;
    private int defaultExperience_point = 0;
    private int defaultLevel_experience_point_line = 0;
    private int defaultPrev_level_experience_point_line = 0;
    private int defaultIncr_experience_point = 0;
    private boolean defaultCan_incr_game_experience_point = false;
    public GsonTypeAdapter(Gson gson) {
      this.levelAdapter = gson.getAdapter(Integer.class);
      this.experience_pointAdapter = gson.getAdapter(Integer.class);
      this.level_experience_point_lineAdapter = gson.getAdapter(Integer.class);
      this.prev_level_experience_point_lineAdapter = gson.getAdapter(Integer.class);
      this.incr_experience_pointAdapter = gson.getAdapter(Integer.class);
      this.can_incr_game_experience_pointAdapter = gson.getAdapter(Boolean.class);
    }
    /**
     * Each setDefault method returns this so calls can be chained, such as new
     * GsonTypeAdapter(gson).setDefaultLevel(1).setDefaultExperience_point(0). A setter only takes
     * effect for reads made after it.
     */
    public GsonTypeAdapter setDefaultCan_incr_game_experience_point(boolean defaultCan_incr_game_experience_point) {
      this.defaultCan_incr_game_experience_point = defaultCan_incr_game_experience_point;
      return this;
    }
    public GsonTypeAdapter setDefaultExperience_point(int defaultExperience_point) {
      this.defaultExperience_point = defaultExperience_point;
      return this;
    }
    public GsonTypeAdapter setDefaultIncr_experience_point(int defaultIncr_experience_point) {
      this.defaultIncr_experience_point = defaultIncr_experience_point;
      return this;
    }
    public GsonTypeAdapter setDefaultLevel(int defaultLevel) {
      this.defaultLevel = defaultLevel;
      return this;
    }
    public GsonTypeAdapter setDefaultLevel_experience_point_line(int defaultLevel_experience_point_line) {
      this.defaultLevel_experience_point_line = defaultLevel_experience_point_line;
      return this;
    }
    public GsonTypeAdapter setDefaultPrev_level_experience_point_line(int defaultPrev_level_experience_point_line) {
      this.defaultPrev_level_experience_point_line = defaultPrev_level_experience_point_line;
      return this;
    }
    @Override
    public void write(JsonWriter jsonWriter, GameLevelInfo object) throws IOException {
      // A null object is written as JSON null rather than an empty object, which mirrors the null
      // check at the start of read.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // All six fields are primitives, so every key is written, including zeros and false. An
      // object written here carries all six keys and reads back to the same values whatever the
      // fallbacks are.
      jsonWriter.beginObject();
      jsonWriter.name("level");
      levelAdapter.write(jsonWriter, object.level());
      jsonWriter.name("experience_point");
      experience_pointAdapter.write(jsonWriter, object.experience_point());
      jsonWriter.name("level_experience_point_line");
      level_experience_point_lineAdapter.write(jsonWriter, object.level_experience_point_line());
      jsonWriter.name("prev_level_experience_point_line");
      prev_level_experience_point_lineAdapter.write(jsonWriter, object.prev_level_experience_point_line());
      jsonWriter.name("incr_experience_point");
      incr_experience_pointAdapter.write(jsonWriter, object.incr_experience_point());
      jsonWriter.name("can_incr_game_experience_point");
      can_incr_game_experience_pointAdapter.write(jsonWriter, object.can_incr_game_experience_point());
      jsonWriter.endObject();
    }
    @Override
    public GameLevelInfo read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      int level = this.defaultLevel;
      int experience_point = this.defaultExperience_point;
      int level_experience_point_line = this.defaultLevel_experience_point_line;
      int prev_level_experience_point_line = this.defaultPrev_level_experience_point_line;
      int incr_experience_point = this.defaultIncr_experience_point;
      boolean can_incr_game_experience_point = this.defaultCan_incr_game_experience_point;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // An explicit JSON null for any key is consumed and ignored. Without this, "level": null
        // would hand a null Integer to an int assignment, and unboxing it would throw a
        // NullPointerException.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "level": {
            // The Integer is unboxed here. If a key repeats, the last occurrence wins:
            // {"level":2,"level":5} yields level 5.
            level = levelAdapter.read(jsonReader);
            break;
          }
          case "experience_point": {
            experience_point = experience_pointAdapter.read(jsonReader);
            break;
          }
          case "level_experience_point_line": {
            level_experience_point_line = level_experience_point_lineAdapter.read(jsonReader);
            break;
          }
          case "prev_level_experience_point_line": {
            prev_level_experience_point_line = prev_level_experience_point_lineAdapter.read(jsonReader);
            break;
          }
          case "incr_experience_point": {
            incr_experience_point = incr_experience_pointAdapter.read(jsonReader);
            break;
          }
          case "can_incr_game_experience_point": {
            can_incr_game_experience_point = can_incr_game_experience_pointAdapter.read(jsonReader);
            break;
          }
          // Unknown keys are skipped whole, including nested objects or arrays, so extra fields do
          // not break parsing.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      // Consumes the closing brace so the reader is left just after this object for any enclosing
      // parser.
      jsonReader.endObject();
      return new AutoValue_GameLevelInfo(level, experience_point, level_experience_point_line, prev_level_experience_point_line, incr_experience_point, can_incr_game_experience_point);
    }
  }
}
