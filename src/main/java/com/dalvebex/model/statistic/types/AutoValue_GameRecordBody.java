/*
 * Serializes GameRecordBody values as JSON objects with three nullable string keys, "exit_from",
 * "score" and "result", and rebuilds them on read. Each key has its own String adapter taken from
 * the given Gson. read seeds each field from a per-adapter default, which is null unless a setter
 * changed it, and overwrites only the keys that appear. For example, a body carrying only "result"
 * decodes with exit_from and score at their defaults.
 */
package com.dalvebex.model.statistic.types;

import androidx.annotation.Nullable;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

final class AutoValue_GameRecordBody extends $AutoValue_GameRecordBody {

  AutoValue_GameRecordBody(
      @Nullable String exit_from,
      @Nullable String score,
      @Nullable String result) {
    super(exit_from, score, result);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<GameRecordBody> {
    private final TypeAdapter<String> exit_fromAdapter;
    private final TypeAdapter<String> scoreAdapter;
    private final TypeAdapter<String> resultAdapter;
    /**
     * Defaults start null, matching the nullable accessors; each setter changes one default for
     * later reads and returns the adapter so calls can be chained.
     */
    private String defaultExit_from = null;
    private String defaultScore = null;
    private String defaultResult = null;
    public GsonTypeAdapter(Gson gson) {
      this.exit_fromAdapter = gson.getAdapter(String.class);
      this.scoreAdapter = gson.getAdapter(String.class);
      this.resultAdapter = gson.getAdapter(String.class);
    }
    public GsonTypeAdapter setDefaultExit_from(String defaultExit_from) {
      this.defaultExit_from = defaultExit_from;
      return this;
    }
    public GsonTypeAdapter setDefaultScore(String defaultScore) {
      this.defaultScore = defaultScore;
      return this;
    }
    public GsonTypeAdapter setDefaultResult(String defaultResult) {
      this.defaultResult = defaultResult;
      return this;
    }
    @Override
    public void write(JsonWriter jsonWriter, GameRecordBody object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("exit_from");
      // A null field goes through the String adapter as a JSON null; the JsonWriter drops the
      // whole name/value pair when its serializeNulls setting is off.
      exit_fromAdapter.write(jsonWriter, object.exit_from());
      jsonWriter.name("score");
      scoreAdapter.write(jsonWriter, object.score());
      jsonWriter.name("result");
      resultAdapter.write(jsonWriter, object.result());
      jsonWriter.endObject();
    }
    @Override
    public GameRecordBody read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String exit_from = this.defaultExit_from;
      String score = this.defaultScore;
      String result = this.defaultResult;
      // A repeated key overwrites the earlier value, since each case only reassigns its local.
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "exit_from": {
            exit_from = exit_fromAdapter.read(jsonReader);
            break;
          }
          case "score": {
            score = scoreAdapter.read(jsonReader);
            break;
          }
          case "result": {
            result = resultAdapter.read(jsonReader);
            break;
          }
          default: {
            // Unrecognised keys, nested objects and arrays included, are consumed by skipValue so
            // the reader lands on the next name.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_GameRecordBody(exit_from, score, result);
    }
  }
}
