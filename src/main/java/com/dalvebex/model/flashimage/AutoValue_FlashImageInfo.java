/*
 * Concrete FlashImageInfo plus the Gson adapter that reads and writes it. write emits an object
 * holding image_url and hasExpired through Gson's own String and Boolean adapters. read walks an
 * object's keys, keeps the last value seen for each known key, skips the others, then builds the
 * instance. The defaults set through the chained setters seed every later read on the same
 * adapter, so they must be set before reading.
 */
package com.dalvebex.model.flashimage;

import androidx.annotation.Nullable;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

final class AutoValue_FlashImageInfo extends $AutoValue_FlashImageInfo {

  AutoValue_FlashImageInfo(
      @Nullable String image_url,
      @Nullable Boolean hasExpired) {
    super(image_url, hasExpired);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<FlashImageInfo> {
    private final TypeAdapter<String> image_urlAdapter;
    private final TypeAdapter<Boolean> hasExpiredAdapter;
    /**
     * Used when a key is missing from the JSON; both start null, so an absent field reads as null.
     */
    private String defaultImage_url = null;
    private Boolean defaultHasExpired = null;
    public GsonTypeAdapter(Gson gson) {
      this.image_urlAdapter = gson.getAdapter(String.class);
      this.hasExpiredAdapter = gson.getAdapter(Boolean.class);
    }
    public GsonTypeAdapter setDefaultImage_url(String defaultImage_url) {
      this.defaultImage_url = defaultImage_url;
      return this;
    }
    public GsonTypeAdapter setDefaultHasExpired(Boolean defaultHasExpired) {
      this.defaultHasExpired = defaultHasExpired;
      return this;
    }
    @Override
    public void write(JsonWriter jsonWriter, FlashImageInfo object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("image_url");
      image_urlAdapter.write(jsonWriter, object.image_url());
      jsonWriter.name("hasExpired");
      hasExpiredAdapter.write(jsonWriter, object.hasExpired());
      jsonWriter.endObject();
    }
    @Override
    public FlashImageInfo read(JsonReader jsonReader) throws IOException {
      // A JSON null yields a null FlashImageInfo, not an instance with null fields.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String image_url = this.defaultImage_url;
      Boolean hasExpired = this.defaultHasExpired;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A repeated key overwrites, so {"image_url":"a","image_url":"b"} reads as "b"; key order
        // in the object doesn't matter.
        switch (_name) {
          case "image_url": {
            image_url = image_urlAdapter.read(jsonReader);
            break;
          }
          case "hasExpired": {
            hasExpired = hasExpiredAdapter.read(jsonReader);
            break;
          }
          default: {
            // Unknown keys are consumed together with any nested value, which leaves the reader at
            // the next name.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_FlashImageInfo(image_url, hasExpired);
    }
  }
}
