/*
 * Converts MatchTimes values to and from JSON objects with two integer keys, left_count and total.
 * Writing always emits both keys in that order. Reading begins from two defaults, both 0
 * initially, and replaces them with any values found. It skips other keys and builds the result
 * through the concrete class constructor.
 */
package com.dalvebex.model.match;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_MatchTimes extends $AutoValue_MatchTimes {

  AutoValue_MatchTimes(
      int left_count,
      int total) {
    super(left_count, total);
  }

  /**
   * The default fields are mutable adapter state, so the chained setters affect every read that
   * follows on the same instance.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<MatchTimes> {
    private final TypeAdapter<Integer> left_countAdapter;
    private final TypeAdapter<Integer> totalAdapter;
    private int defaultLeft_count = 0;
    private int defaultTotal = 0;

    public GsonTypeAdapter(Gson gson) {
      this.left_countAdapter = gson.getAdapter(Integer.class);
      this.totalAdapter = gson.getAdapter(Integer.class);
    }

    public GsonTypeAdapter setDefaultLeft_count(int defaultLeft_count) {
      this.defaultLeft_count = defaultLeft_count;
      return this;
    }

    public GsonTypeAdapter setDefaultTotal(int defaultTotal) {
      this.defaultTotal = defaultTotal;
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, MatchTimes object) throws IOException {
      // A null MatchTimes becomes a JSON null, which read turns back into null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("left_count");
      left_countAdapter.write(jsonWriter, object.left_count());
      jsonWriter.name("total");
      totalAdapter.write(jsonWriter, object.total());
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public MatchTimes read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // With default settings {"total":5} yields left_count 0 and total 5, since only a key that
      // is present replaces its default.
      int left_count = defaultLeft_count;
      int total = defaultTotal;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "left_count": {
            left_count = left_countAdapter.read(jsonReader);
            break;
          }
          case "total": {
            total = totalAdapter.read(jsonReader);
            break;
          }
          default: {
            // Skipping consumes the unknown key's full value, leaving the reader on the next name
            // or on the closing brace.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_MatchTimes(
          left_count,
          total);
    }
  }

}
