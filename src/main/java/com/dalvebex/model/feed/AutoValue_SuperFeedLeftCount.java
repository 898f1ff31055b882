/*
 * Reads and writes SuperFeedLeftCount as a JSON object whose only recognised field is
 * "left_count". Parsing starts from a default count, 0 unless setDefaultLeft_count changed it, and
 * overwrites that default when the key appears. Unknown keys are skipped. Writing always emits the
 * one field, boxing the int through Gson's Integer adapter.
 */
package com.dalvebex.model.feed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_SuperFeedLeftCount extends $AutoValue_SuperFeedLeftCount {
  AutoValue_SuperFeedLeftCount(int left_count) {
    super(left_count);
  }
  public static final class GsonTypeAdapter extends TypeAdapter<SuperFeedLeftCount> {
    private final TypeAdapter<Integer> left_countAdapter;
    /**
     * Used whenever the object lacks "left_count", e.g. {} parses to a count of 0 with the initial
     * setting.
     */
    private int defaultLeft_count;
    public GsonTypeAdapter(Gson gson) {
      this.left_countAdapter = gson.getAdapter(Integer.class);
      this.defaultLeft_count = 0;
    }
    public GsonTypeAdapter setDefaultLeft_count(int defaultLeft_count) {
      this.defaultLeft_count = defaultLeft_count;
      return this;
    }
    @Override
    @SuppressWarnings("unchecked")
    public SuperFeedLeftCount read(JsonReader jsonReader) throws IOException {
      // JSON null maps to a null object, not to a zero count.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      int left_count = defaultLeft_count;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "left_count": {
            // intValue() unboxes the adapter result, so if the Integer adapter returns null for a
            // JSON null the unboxing throws NullPointerException.
            left_count = left_countAdapter.read(jsonReader).intValue();
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_SuperFeedLeftCount(left_count);
    }
    @Override
    public void write(JsonWriter jsonWriter, SuperFeedLeftCount object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("left_count");
      left_countAdapter.write(jsonWriter, object.left_count());
      jsonWriter.endObject();
    }
  }
}
