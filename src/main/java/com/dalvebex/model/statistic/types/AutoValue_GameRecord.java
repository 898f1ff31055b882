/*
 * Converts GameRecord values to and from JSON objects that hold a single "id" key, and provides
 * the concrete GameRecord built from a decoded id. GsonTypeAdapter gets its Long adapter from the
 * Gson it is given and writes the id under "id". On reading, it starts from a configurable default
 * id, which a present "id" key overrides.
 */
package com.dalvebex.model.statistic.types;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

final class AutoValue_GameRecord extends $AutoValue_GameRecord {

  AutoValue_GameRecord(
      long id) {
    super(id);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<GameRecord> {
    private final TypeAdapter<Long> idAdapter;
    /**
     * Used as the id whenever the object has no "id" key; it stays 0 unless setDefaultId runs
     * before read.
     */
    private long defaultId = 0L;
    public GsonTypeAdapter(Gson gson) {
      this.idAdapter = gson.getAdapter(Long.class);
    }
    public GsonTypeAdapter setDefaultId(long defaultId) {
      this.defaultId = defaultId;
      return this;
    }
    @Override
    public void write(JsonWriter jsonWriter, GameRecord object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("id");
      idAdapter.write(jsonWriter, object.id());
      jsonWriter.endObject();
    }
    @Override
    public GameRecord read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      long id = this.defaultId;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "id": {
            // The Long result is unboxed into a long, so an explicit "id": null throws
            // NullPointerException instead of falling back to the default.
            id = idAdapter.read(jsonReader);
            break;
          }
          default: {
            // Keys other than "id" are consumed whole, so objects with extra keys still decode.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_GameRecord(id);
    }
  }
}
