/*
 * Gives FeedCountInfo a Gson adapter for a one-key JSON object holding an int free_times count.
 * The class body only forwards that int to its superclass.
 */
package com.dalvebex.model.feed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

final class AutoValue_FeedCountInfo extends $AutoValue_FeedCountInfo {

  AutoValue_FeedCountInfo(
      int free_times) {
    super(free_times);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<FeedCountInfo> {
    private final TypeAdapter<Integer> free_timesAdapter;
    /**
     * Used when the key is absent, so {} reads as free_times 0 unless setDefaultFree_times
     * supplied another value.
     */
    private int defaultFree_times = 0;
    public GsonTypeAdapter(Gson gson) {
      this.free_timesAdapter = gson.getAdapter(Integer.class);
    }
    public GsonTypeAdapter setDefaultFree_times(int defaultFree_times) {
      this.defaultFree_times = defaultFree_times;
      return this;
    }
    @Override
    public void write(JsonWriter jsonWriter, FeedCountInfo object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("free_times");
      // The int is boxed to Integer, so a count of 0 is written as 0 and never dropped.
      free_timesAdapter.write(jsonWriter, object.free_times());
      jsonWriter.endObject();
    }
    @Override
    public FeedCountInfo read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      int free_times = this.defaultFree_times;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "free_times": {
            // The value must be one the Integer delegate accepts. A JSON null unboxes into a
            // NullPointerException.
            free_times = free_timesAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      // Each read returns a new instance. Nothing from earlier reads is kept apart from the
      // defaults.
      jsonReader.endObject();
      return new AutoValue_FeedCountInfo(free_times);
    }
  }
}
