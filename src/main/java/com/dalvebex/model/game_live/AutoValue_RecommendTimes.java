/*
 * Converts a single remaining_times count to and from a JSON object through a Gson TypeAdapter
 * nested in the concrete value class. An absent key falls back to a default that can be set, 0
 * unless changed.
 */
package com.dalvebex.model.game_live;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/** AutoValue generated AutoValue_RecommendTimes */
final class AutoValue_RecommendTimes extends $AutoValue_RecommendTimes {

  AutoValue_RecommendTimes(int remaining_times) {
    super(remaining_times);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<RecommendTimes> {

    private final TypeAdapter<Integer> remaining_timesAdapter;
    private int defaultRemaining_times = 0;

    public GsonTypeAdapter(Gson gson) {
      this.remaining_timesAdapter = gson.getAdapter(Integer.class);
    }

    /**
     * Returns this for chaining and affects every later read on this adapter instance.
     */
    public GsonTypeAdapter setDefaultRemaining_times(int defaultRemaining_times) {
      this.defaultRemaining_times = defaultRemaining_times;
      return this;
    }

    @Override
    public RecommendTimes read(JsonReader jsonReader) throws IOException {
      // A JSON null yields a null RecommendTimes, not a count of 0.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Example: {"remaining_times":3} yields 3, and {} yields defaultRemaining_times.
      int remaining_times = defaultRemaining_times;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "remaining_times":
            // The Integer is unboxed into an int here, so a null result would throw
            // NullPointerException.
            remaining_times = remaining_timesAdapter.read(jsonReader);
            break;
          default:
            jsonReader.skipValue();
            break;
        }
      }
      jsonReader.endObject();
      return new AutoValue_RecommendTimes(remaining_times);
    }

    @Override
    public void write(JsonWriter jsonWriter, RecommendTimes object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // Always writes a number, because the field is a primitive int.
      jsonWriter.beginObject();
      jsonWriter.name("remaining_times");
      remaining_timesAdapter.write(jsonWriter, object.remaining_times());
      jsonWriter.endObject();
    }
  }
}
