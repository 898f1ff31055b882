/*
 * Reads and writes LogConfig as a JSON object with the single boolean key upload, through the
 * nested GsonTypeAdapter. The outer class only forwards that flag to its superclass.
 */
package com.dalvebex.model.common;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

final class AutoValue_LogConfig extends $AutoValue_LogConfig {

  AutoValue_LogConfig(
      boolean upload) {
    super(upload);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<LogConfig> {
    private final TypeAdapter<Boolean> uploadAdapter;
    /**
     * Used when upload is absent from the input; it starts false and setDefaultUpload can change
     * it, as long as that happens before read is called.
     */
    private boolean defaultUpload = false;
    public GsonTypeAdapter(Gson gson) {
      this.uploadAdapter = gson.getAdapter(Boolean.class);
    }
    public GsonTypeAdapter setDefaultUpload(boolean defaultUpload) {
      this.defaultUpload = defaultUpload;
      return this;
    }
    @Override
    public void write(JsonWriter jsonWriter, LogConfig object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("upload");
      // The primitive flag is boxed to Boolean here so the adapter can write it as a JSON true or
      // false.
      uploadAdapter.write(jsonWriter, object.upload());
      jsonWriter.endObject();
    }
    @Override
    public LogConfig read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // The default is copied into a local before the loop, so a later setDefaultUpload call does
      // not affect a read that is already in progress.
      boolean upload = this.defaultUpload;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          // A repeated upload key overwrites the earlier value, so the last one in the object
          // wins.
          case "upload": {
            upload = uploadAdapter.read(jsonReader);
            break;
          }
          default: {
            // Any other key has its value skipped whole, so {"upload":true,"extra":[1,2]} still
            // reads as upload true.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_LogConfig(upload);
    }
  }
}
