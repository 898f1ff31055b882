/*
 * Concrete CollaborationResult plus its Gson type adapter. The adapter writes score then level. On
 * reading it begins from defaults of 0 and null, replaces them with any present non-null score or
 * level, ignores other keys and returns a new value. The constructor just passes both fields to
 * the superclass, which holds them.
 */
package com.dalvebex.model.collaboration;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

final class AutoValue_CollaborationResult extends $AutoValue_CollaborationResult {
  AutoValue_CollaborationResult(
      final float score,
      final String level) {
    super(score, level);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<CollaborationResult> {
    private final TypeAdapter<Float> scoreAdapter;
    private final TypeAdapter<String> levelAdapter;
    /**
     * These defaults apply per adapter instance and change only through the chaining setters
     * below.
     */
    private float defaultScore = 0f;
    private String defaultLevel = null;
    public GsonTypeAdapter(Gson gson) {
      this.scoreAdapter = gson.getAdapter(Float.class);
      this.levelAdapter = gson.getAdapter(String.class);
    }
    public GsonTypeAdapter setDefaultLevel(String defaultLevel) {
      this.defaultLevel = defaultLevel;
      return this;
    }
    public GsonTypeAdapter setDefaultScore(float defaultScore) {
      this.defaultScore = defaultScore;
      return this;
    }
    @Override
    public void write(JsonWriter jsonWriter, CollaborationResult object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("score");
      scoreAdapter.write(jsonWriter, object.score());
      jsonWriter.name("level");
      levelAdapter.write(jsonWriter, object.level());
      jsonWriter.endObject();
    }
    @Override
    public CollaborationResult read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      float score = this.defaultScore;
      String level = this.defaultLevel;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Skipping null here keeps the default and avoids unboxing a null Float into the primitive
        // score.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "score": {
            score = scoreAdapter.read(jsonReader);
            break;
          }
          case "level": {
            level = levelAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Example: {"score":87.5,"extra":1} yields score 87.5 with level null, because extra is
      // skipped and level falls back to its default. If a key repeats, the last value wins.
      return new AutoValue_CollaborationResult(score, level);
    }
  }
}
