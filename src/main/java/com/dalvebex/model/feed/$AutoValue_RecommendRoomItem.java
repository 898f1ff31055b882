/*
 * Links the RecommendRoomItem value type to Gson. The constructor passes its source string and
 * room list up to the superclass. The nested adapter turns that pair into and out of a JSON object
 * with the keys "source" and "data". It fetches the adapters for both fields once from the Gson
 * instance and reuses them for every read and write. The default fields seed each read, so a
 * setDefault call only affects reads that start after it.
 */
package com.dalvebex.model.feed;

import com.dalvebex.model.game_live.types.RoomItem;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.util.List;

abstract class $AutoValue_RecommendRoomItem extends $$AutoValue_RecommendRoomItem {

  $AutoValue_RecommendRoomItem(
      String source,
      List<RoomItem> data) {
    super(source, data);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<RecommendRoomItem> {
    private final TypeAdapter<String> sourceAdapter;
    private final TypeAdapter<List<RoomItem>> dataAdapter;
    /**
     * Seed values for keys absent from the JSON. Both stay null unless a setter replaces them.
     */
    private String defaultSource = null;
    private List<RoomItem> defaultData = null;
    public GsonTypeAdapter(Gson gson) {
      this.sourceAdapter = gson.getAdapter(String.class);
      // The anonymous TypeToken subclass keeps RoomItem as the element type, so Gson hands back an
      // adapter that builds RoomItem elements.
      this.dataAdapter = gson.getAdapter(new TypeToken<List<RoomItem>>() {});
    }
    public GsonTypeAdapter setDefaultSource(String defaultSource) {
      this.defaultSource = defaultSource;
      return this;
    }
    public GsonTypeAdapter setDefaultData(List<RoomItem> defaultData) {
      this.defaultData = defaultData;
      return this;
    }
    @Override
    public void write(JsonWriter jsonWriter, RecommendRoomItem object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("source");
      sourceAdapter.write(jsonWriter, object.source());
      jsonWriter.name("data");
      dataAdapter.write(jsonWriter, object.data());
      jsonWriter.endObject();
    }
    @Override
    public RecommendRoomItem read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Each matched key overwrites its local. A missing key keeps the default, a repeated key
      // keeps its last value, and unknown keys are skipped whole.
      String source = this.defaultSource;
      List<RoomItem> data = this.defaultData;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "source": {
            source = sourceAdapter.read(jsonReader);
            break;
          }
          case "data": {
            data = dataAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_RecommendRoomItem(source, data);
    }
  }
}
