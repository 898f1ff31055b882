/*
 * Reads and writes a single integer status as a JSON object with Gson through the nested
 * GsonTypeAdapter, which takes its Integer delegate from the Gson instance passed in. Read starts
 * from a configurable default that only a "status" key overrides, and write always emits that key.
 */
package com.dalvebex.model.user_info.types;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_UserVerifyStatus extends $AutoValue_UserVerifyStatus {

  AutoValue_UserVerifyStatus(
      int status) {
    super(status);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<UserVerifyStatus> {

    private final TypeAdapter<Integer> statusAdapter;
    /**
     * Fallback for a missing "status" key; it stays 0 unless setDefaultStatus is called first, so
     * {} reads as status 0.
     */
    private int defaultStatus = 0;

    public GsonTypeAdapter(Gson gson) {
      this.statusAdapter = gson.getAdapter(Integer.class);
    }

    public GsonTypeAdapter setDefaultStatus(int defaultStatus) {
      this.defaultStatus = defaultStatus;
      return this;
    }

    @Override
    public UserVerifyStatus read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        // A JSON null maps to a null record, not to a status of 0.
        return null;
      }
      jsonReader.beginObject();
      int status = this.defaultStatus;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "status": {
            status = this.statusAdapter.read(jsonReader);
            break;
          }
          default: {
            // Unrecognised keys are consumed and ignored.
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_UserVerifyStatus(status);
    }

    @Override
    public void write(JsonWriter jsonWriter, UserVerifyStatus object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("status");
      this.statusAdapter.write(jsonWriter, object.status());
      jsonWriter.endObject();
    }

  }

}
