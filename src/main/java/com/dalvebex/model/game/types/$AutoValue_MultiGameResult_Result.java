/*
 * Reads and writes MultiGameResult.Result as a JSON object with the keys uid and value through a
 * Gson TypeAdapter. The constructor only forwards both values to its superclass. The adapter
 * fetches Long and String delegates from Gson once and reuses them for every call.
 */
package com.dalvebex.model.game.types;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_MultiGameResult_Result extends $$AutoValue_MultiGameResult_Result {

  $AutoValue_MultiGameResult_Result(
      long uid,
      String value) {
    super(uid, value);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<MultiGameResult.Result> {
    private final TypeAdapter<Long> uidAdapter;
    private final TypeAdapter<String> valueAdapter;
    /**
     * Fallbacks for keys missing from the JSON: for example, the input {"value":"x"} reads as uid
     * 0 and value x unless setDefaultUid has changed the default.
     */
    private long defaultUid = 0L;
    private String defaultValue = null;
    public GsonTypeAdapter(Gson gson) {
      this.uidAdapter = gson.getAdapter(Long.class);
      this.valueAdapter = gson.getAdapter(String.class);
    }
    public GsonTypeAdapter setDefaultUid(long defaultUid) {
      this.defaultUid = defaultUid;
      return this;
    }
    public GsonTypeAdapter setDefaultValue(String defaultValue) {
      this.defaultValue = defaultValue;
      return this;
    }
    @Override
    public void write(JsonWriter jsonWriter, MultiGameResult.Result object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("uid");
      uidAdapter.write(jsonWriter, object.uid());
      jsonWriter.name("value");
      valueAdapter.write(jsonWriter, object.value());
      jsonWriter.endObject();
    }
    @Override
    public MultiGameResult.Result read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      long uid = defaultUid;
      String value = defaultValue;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "uid": {
            // Unboxing the delegate's Long means a JSON null uid throws NullPointerException. A
            // key repeated in the input keeps its last value.
            uid = uidAdapter.read(jsonReader);
            break;
          }
          case "value": {
            value = valueAdapter.read(jsonReader);
            break;
          }
          default: {
            // Skips the value of any other key so the loop can move on to the next name.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_MultiGameResult_Result(uid, value);
    }
  }

}
