/*
 * Converts ImKeyword values, a key string and a resource string, to and from JSON objects. The
 * nested GsonTypeAdapter writes key then resource. On read it walks the members in whatever order
 * they arrive, keeping the last value for each known name and skipping the others. Members missing
 * from the input take defaults that start null and are changed through setDefaultKey and
 * setDefaultResource.
 */
package com.dalvebex.model.common;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

final class AutoValue_ImKeyword extends $AutoValue_ImKeyword {

  AutoValue_ImKeyword(
      String key,
      String resource) {
    super(key, resource);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<ImKeyword> {
    private final TypeAdapter<String> keyAdapter;
    private final TypeAdapter<String> resourceAdapter;
    /**
     * A reader built without calling the setters produces a null key or resource whenever that
     * member is absent.
     */
    private String defaultKey = null;
    private String defaultResource = null;
    public GsonTypeAdapter(Gson gson) {
      this.keyAdapter = gson.getAdapter(String.class);
      this.resourceAdapter = gson.getAdapter(String.class);
    }
    public GsonTypeAdapter setDefaultKey(String defaultKey) {
      this.defaultKey = defaultKey;
      return this;
    }
    public GsonTypeAdapter setDefaultResource(String defaultResource) {
      this.defaultResource = defaultResource;
      return this;
    }
    @Override
    public void write(JsonWriter jsonWriter, ImKeyword object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("key");
      keyAdapter.write(jsonWriter, object.key());
      jsonWriter.name("resource");
      resourceAdapter.write(jsonWriter, object.resource());
      jsonWriter.endObject();
    }
    @Override
    public ImKeyword read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      // beginObject throws if the next token is neither null, which is handled above, nor an
      // object, for example a JSON array.
      jsonReader.beginObject();
      String key = this.defaultKey;
      String resource = this.defaultResource;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "key": {
            key = keyAdapter.read(jsonReader);
            break;
          }
          case "resource": {
            resource = resourceAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // key and resource reach the constructor in that order.
      return new AutoValue_ImKeyword(key, resource);
    }
  }
}
