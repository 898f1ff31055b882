/*
 * Holds an envelope id, an optional description and an int status, and provides a Gson TypeAdapter
 * that maps them to and from a JSON object with the keys red_envelope_id, description and status.
 * The adapter takes its field adapters from the Gson instance at construction and reuses them.
 * Reading starts each field at its adapter default and overwrites it only for keys that are
 * present, so an empty object {} yields id 0, a null description and status 0.
 */
package com.dalvebex.model.red_envelopes;

import androidx.annotation.Nullable;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

final class AutoValue_RedEnvelopeIMInfo extends $AutoValue_RedEnvelopeIMInfo {

  AutoValue_RedEnvelopeIMInfo(
      long red_envelope_id,
      @Nullable String description,
      int status) {
    super(red_envelope_id, description, status);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<RedEnvelopeIMInfo> {
    private final TypeAdapter<Long> red_envelope_idAdapter;
    private final TypeAdapter<String> descriptionAdapter;
    private final TypeAdapter<Integer> statusAdapter;
    private long defaultRed_envelope_id = 0L;
    private String defaultDescription = null;
    private int defaultStatus = 0;
    public GsonTypeAdapter(Gson gson) {
      this.red_envelope_idAdapter = gson.getAdapter(Long.class);
      this.descriptionAdapter = gson.getAdapter(String.class);
      this.statusAdapter = gson.getAdapter(Integer.class);
    }
    public GsonTypeAdapter setDefaultRed_envelope_id(long defaultRed_envelope_id) {
      this.defaultRed_envelope_id = defaultRed_envelope_id;
      return this;
    }
    public GsonTypeAdapter setDefaultDescription(String defaultDescription) {
      this.defaultDescription = defaultDescription;
      return this;
    }
    public GsonTypeAdapter setDefaultStatus(int defaultStatus) {
      this.defaultStatus = defaultStatus;
      return this;
    }
    @Override
    public void write(JsonWriter jsonWriter, RedEnvelopeIMInfo object) throws IOException {
      // Writes JSON null for a null object; read returns null when it peeks JSON null, so the two
      // agree.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("red_envelope_id");
      red_envelope_idAdapter.write(jsonWriter, object.red_envelope_id());
      jsonWriter.name("description");
      descriptionAdapter.write(jsonWriter, object.description());
      jsonWriter.name("status");
      statusAdapter.write(jsonWriter, object.status());
      jsonWriter.endObject();
    }
    @Override
    public RedEnvelopeIMInfo read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      long red_envelope_id = this.defaultRed_envelope_id;
      String description = this.defaultDescription;
      int status = this.defaultStatus;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "red_envelope_id": {
            red_envelope_id = red_envelope_idAdapter.read(jsonReader);
            break;
          }
          case "description": {
            // A JSON null is accepted here because description is a reference type.
            description = descriptionAdapter.read(jsonReader);
            break;
          }
          case "status": {
            // Unlike description, a JSON null for status or red_envelope_id fails once the Integer
            // or Long result is unboxed into the primitive local.
            status = statusAdapter.read(jsonReader);
            break;
          }
          default: {
            // Skips the whole value of any other key, including nested objects or arrays.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_RedEnvelopeIMInfo(red_envelope_id, description, status);
    }
  }
}
