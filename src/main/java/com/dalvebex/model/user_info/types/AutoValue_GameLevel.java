/*
 * Converts GameLevel values to and from JSON objects with the keys level, experience_point and
 * level_experience_point_line using Gson. The nested GsonTypeAdapter takes one Integer adapter per
 * key from the supplied Gson and writes all three keys on output. On input, each field starts at a
 * configurable default and is overwritten only by a key present with a non-null value. The result
 * is then built as an AutoValue_GameLevel.
 */
package com.dalvebex.model.user_info.types;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

final class AutoValue_GameLevel extends $AutoValue_GameLevel {
  AutoValue_GameLevel(
      final int level,
      final int experience_point,
      final int level_experience_point_line) {
    super(level, experience_point, level_experience_point_line);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<GameLevel> {
    private final TypeAdapter<Integer> levelAdapter;
    private final TypeAdapter<Integer> experience_pointAdapter;
    private final TypeAdapter<Integer> level_experience_point_lineAdapter;
    /**
     * Defaults start at 0. The setters change them for later read calls, and each returns this so
     * calls can be chained.
     */
    private int defaultLevel = 0;
    private int defaultExperience_point = 0;
    private int defaultLevel_experience_point_line = 0;
    public GsonTypeAdapter(Gson gson) {
      this.levelAdapter = gson.getAdapter(Integer.class);
      this.experience_pointAdapter = gson.getAdapter(Integer.class);
      this.level_experience_point_lineAdapter = gson.getAdapter(Integer.class);
    }
    public GsonTypeAdapter setDefaultExperience_point(int defaultExperience_point) {
      this.defaultExperience_point = defaultExperience_point;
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
    @Override
    public void write(JsonWriter jsonWriter, GameLevel object) throws IOException {
      // A null GameLevel becomes JSON null rather than an empty object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("level");
      // The int values are boxed to Integer to pass through the Integer adapters.
      levelAdapter.write(jsonWriter, object.level());
      jsonWriter.name("experience_point");
      experience_pointAdapter.write(jsonWriter, object.experience_point());
      jsonWriter.name("level_experience_point_line");
      level_experience_point_lineAdapter.write(jsonWriter, object.level_experience_point_line());
      jsonWriter.endObject();
    }
    @Override
    public GameLevel read(JsonReader jsonReader) throws IOException {
      // A JSON null for the whole object returns null without building a GameLevel.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      int level = this.defaultLevel;
      int experience_point = this.defaultExperience_point;
      int level_experience_point_line = this.defaultLevel_experience_point_line;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A key with a JSON null value is consumed and ignored, leaving that field at its default.
        // This also keeps a null Integer from being unboxed into an int. For example, {"level":
        // null, "experience_point": 40} with zero defaults gives level 0, experience_point 40 and
        // level_experience_point_line 0.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "level": {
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
          default: {
            // Unknown keys are skipped whole, nested values included, so extra fields do not break
            // parsing.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Keys absent from the object keep whatever defaults were set before this read.
      return new AutoValue_GameLevel(level, experience_point, level_experience_point_line);
    }
  }
}
