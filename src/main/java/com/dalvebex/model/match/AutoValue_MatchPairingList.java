/*
 * Converts MatchPairingList values to and from a JSON object whose single key, data, holds a list
 * of MatchUser entries. The nested adapter writes that key and reads it back. When the key is
 * absent it uses a default list, and it skips any other key.
 */
package com.dalvebex.model.match;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

final class AutoValue_MatchPairingList extends $AutoValue_MatchPairingList {

  AutoValue_MatchPairingList(
      List<MatchUser> data) {
    super(data);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<MatchPairingList> {
    private final TypeAdapter<List<MatchUser>> dataAdapter;
    /**
     * Starts as the immutable Collections.emptyList(), so an object without a data key reads as an
     * empty list unless setDefaultData replaced it.
     */
    private List<MatchUser> defaultData = Collections.emptyList();

    public GsonTypeAdapter(Gson gson) {
      // The anonymous TypeToken subclass keeps the generic element type at runtime, so Gson
      // supplies an adapter for List<MatchUser> rather than for a raw List.
      this.dataAdapter = gson.getAdapter(new TypeToken<List<MatchUser>>() {});
    }

    public GsonTypeAdapter setDefaultData(List<MatchUser> defaultData) {
      this.defaultData = defaultData;
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, MatchPairingList object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("data");
      dataAdapter.write(jsonWriter, object.data());
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public MatchPairingList read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      List<MatchUser> data = defaultData;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "data": {
            data = dataAdapter.read(jsonReader);
            break;
          }
          default: {
            // Any key other than data is skipped with its full value; {"page":2,"data":[]} yields
            // an empty list.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_MatchPairingList(
          data);
    }
  }

}
