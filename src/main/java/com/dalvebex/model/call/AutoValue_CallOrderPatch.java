/*
 * Converts an object holding a single int status to and from JSON of the form {"status": n}
 * through a Gson type adapter. Reading starts from a default that can be set and takes the value
 * only when the key appears. Writing always emits the key.
 */
package com.dalvebex.model.call;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_CallOrderPatch extends $AutoValue_CallOrderPatch {

  AutoValue_CallOrderPatch(
      int status) {
    super(status);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<CallOrderPatch> {
    /**
     * Applies when the key is absent. With this starting value, {} reads as status 0, which is
     * neither STATUS_START nor STATUS_END.
     */
    private int defaultStatus = 0;
    private final TypeAdapter<Integer> statusAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.statusAdapter = gson.getAdapter(Integer.class);
    }

    public GsonTypeAdapter setDefaultStatus(int defaultStatus) {
      this.defaultStatus = defaultStatus;
      return this;
    }

    @Override
    public CallOrderPatch read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      int status = defaultStatus;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "status": {
            // The number is unboxed into an int, so "status": null cannot be read into this field.
            status = statusAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_CallOrderPatch(
          status);
    }

    @Override
    public void write(JsonWriter jsonWriter, CallOrderPatch object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("status");
      statusAdapter.write(jsonWriter, object.status());
      jsonWriter.endObject();
    }
  }

}
