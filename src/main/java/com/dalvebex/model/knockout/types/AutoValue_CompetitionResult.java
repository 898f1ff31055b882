/*
 * Concrete CompetitionResult plus its Gson adapter. The adapter emits {} for any non-null object
 * and reads any JSON object into a fresh instance after skipping every member; a JSON null reads
 * as null, and null writes as JSON null.
 */
package com.dalvebex.model.knockout.types;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

final class AutoValue_CompetitionResult extends $AutoValue_CompetitionResult {
  AutoValue_CompetitionResult() {
    super();
  }

  public static final class GsonTypeAdapter extends TypeAdapter<CompetitionResult> {
    /**
     * The Gson argument is unused, since there are no member adapters to look up.
     */
    public GsonTypeAdapter(Gson gson) {
    }
    @Override
    public void write(JsonWriter jsonWriter, CompetitionResult object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.endObject();
    }
    @Override
    public CompetitionResult read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Null member values are consumed here so skipValue only handles non-null ones; both paths
        // drop the member, so unknown keys of any shape are tolerated.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_CompetitionResult();
    }
  }
}
