/*
 * Concrete FightResult class and its Gson TypeAdapter, which writes the four fields as one JSON
 * object and reads them back. Reading starts each field from a per-adapter default, which is 0 or
 * null unless a setter changed it. It then replaces the default with the value of each matching
 * key, ignores keys that hold null and skips unknown keys.
 */
package com.dalvebex.model.fights;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

final class AutoValue_FightResult extends $AutoValue_FightResult {
  AutoValue_FightResult(
      final long id,
      final String result_type,
      final long result_winner_uid,
      final int win_point_change) {
    super(id, result_type, result_winner_uid, win_point_change);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<FightResult> {
    private final TypeAdapter<Long> idAdapter;
    private final TypeAdapter<String> result_typeAdapter;
    private final TypeAdapter<Long> result_winner_uidAdapter;
    private final TypeAdapter<Integer> win_point_changeAdapter;
    /**
     * Defaults apply when a key is missing or null. For example, the input {"id":7} yields id 7,
     * result_type null, result_winner_uid 0 and win_point_change 0.
     */
    private long defaultId = 0L;
    private String defaultResult_type = null;
    private long defaultResult_winner_uid = 0L;
    private int defaultWin_point_change = 0;
    /**
     * win_point_change uses Gson's Integer adapter, so a JSON number too large for an int fails
     * inside that delegate rather than being silently truncated.
     */
    public GsonTypeAdapter(Gson gson) {
      this.idAdapter = gson.getAdapter(Long.class);
      this.result_typeAdapter = gson.getAdapter(String.class);
      this.result_winner_uidAdapter = gson.getAdapter(Long.class);
      this.win_point_changeAdapter = gson.getAdapter(Integer.class);
    }
    public GsonTypeAdapter setDefaultId(long defaultId) {
      this.defaultId = defaultId;
      return this;
    }
    public GsonTypeAdapter setDefaultResult_type(String defaultResult_type) {
      this.defaultResult_type = defaultResult_type;
      return this;
    }
    public GsonTypeAdapter setDefaultResult_winner_uid(long defaultResult_winner_uid) {
      this.defaultResult_winner_uid = defaultResult_winner_uid;
      return this;
    }
    public GsonTypeAdapter setDefaultWin_point_change(int defaultWin_point_change) {
      this.defaultWin_point_change = defaultWin_point_change;
      return this;
    }
    @Override
    public void write(JsonWriter jsonWriter, FightResult object) throws IOException {
      // Every key is written each time. The long and int values are boxed for their delegates and
      // are never null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("id");
      idAdapter.write(jsonWriter, object.id());
      jsonWriter.name("result_type");
      result_typeAdapter.write(jsonWriter, object.result_type());
      jsonWriter.name("result_winner_uid");
      result_winner_uidAdapter.write(jsonWriter, object.result_winner_uid());
      jsonWriter.name("win_point_change");
      win_point_changeAdapter.write(jsonWriter, object.win_point_change());
      jsonWriter.endObject();
    }
    @Override
    public FightResult read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      long id = this.defaultId;
      String result_type = this.defaultResult_type;
      long result_winner_uid = this.defaultResult_winner_uid;
      int win_point_change = this.defaultWin_point_change;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Null values are consumed and skipped, so the primitive fields keep their defaults
        // instead of unboxing null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "id": {
            id = idAdapter.read(jsonReader);
            break;
          }
          case "result_type": {
            result_type = result_typeAdapter.read(jsonReader);
            break;
          }
          case "result_winner_uid": {
            result_winner_uid = result_winner_uidAdapter.read(jsonReader);
            break;
          }
          case "win_point_change": {
            win_point_change = win_point_changeAdapter.read(jsonReader);
            break;
          }
          // Unknown keys are skipped together with their entire value.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Built only after the closing brace has been read, so a partial object is never returned.
      return new AutoValue_FightResult(id, result_type, result_winner_uid, win_point_change);
    }
  }
}
