/*
 * Provides the Gson TypeAdapter for PayDanmuLeftCount, writing {"left_count": n} and reading it
 * back into a new instance. read begins with a configurable default count, replaces it only for a
 * non-null left_count member, and ignores every other member.
 */
package com.dalvebex.model.privilege.types;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

final class AutoValue_PayDanmuLeftCount extends $AutoValue_PayDanmuLeftCount {
  AutoValue_PayDanmuLeftCount(
      final int left_count) {
    super(left_count);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<PayDanmuLeftCount> {
    private final TypeAdapter<Integer> left_countAdapter;
    /**
     * Default applied when left_count is missing; 0 unless setDefaultLeft_count is called.
     */
    private int defaultLeft_count = 0;
    public GsonTypeAdapter(Gson gson) {
      this.left_countAdapter = gson.getAdapter(Integer.class);
    }
    public GsonTypeAdapter setDefaultLeft_count(int defaultLeft_count) {
      this.defaultLeft_count = defaultLeft_count;
      return this;
    }
    @Override
    public void write(JsonWriter jsonWriter, PayDanmuLeftCount object) throws IOException {
      // A null object becomes a JSON null instead of an object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("left_count");
      left_countAdapter.write(jsonWriter, object.left_count());
      jsonWriter.endObject();
    }
    @Override
    public PayDanmuLeftCount read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Holds the default until a left_count member is read; a repeated member overwrites it
      // again.
      int left_count = this.defaultLeft_count;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Null member values are dropped here, so {"left_count": null} reads as the default.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "left_count": {
            left_count = left_countAdapter.read(jsonReader);
            break;
          }
          default: {
            // Skips the value of any member other than left_count, including nested structures.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_PayDanmuLeftCount(left_count);
    }
  }
}
