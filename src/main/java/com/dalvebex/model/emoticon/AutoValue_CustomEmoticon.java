/*
 * Concrete CustomEmoticon plus a Gson adapter that writes url and file_path as one JSON object and
 * reads them back into a new instance. Reading starts from defaults settable on the adapter,
 * overwrites them with whatever keys appear, and hands the result to a constructor that rejects a
 * null url or file_path.
 */
package com.dalvebex.model.emoticon;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

final class AutoValue_CustomEmoticon extends $AutoValue_CustomEmoticon {

  AutoValue_CustomEmoticon(
      String url,
      String file_path) {
    super(url, file_path);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<CustomEmoticon> {
    private final TypeAdapter<String> urlAdapter;
    private final TypeAdapter<String> file_pathAdapter;
    /**
     * Both defaults start as null, so unless they are set, input lacking either key makes read
     * throw NullPointerException from the constructor.
     */
    private String defaultUrl = null;
    private String defaultFile_path = null;
    public GsonTypeAdapter(Gson gson) {
      this.urlAdapter = gson.getAdapter(String.class);
      this.file_pathAdapter = gson.getAdapter(String.class);
    }
    public GsonTypeAdapter setDefaultUrl(String defaultUrl) {
      this.defaultUrl = defaultUrl;
      return this;
    }
    public GsonTypeAdapter setDefaultFile_path(String defaultFile_path) {
      this.defaultFile_path = defaultFile_path;
      return this;
    }
    @Override
    public void write(JsonWriter jsonWriter, CustomEmoticon object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("url");
      urlAdapter.write(jsonWriter, object.url());
      jsonWriter.name("file_path");
      file_pathAdapter.write(jsonWriter, object.file_path());
      jsonWriter.endObject();
    }
    @Override
    public CustomEmoticon read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String url = this.defaultUrl;
      String file_path = this.defaultFile_path;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // JSON null values are not skipped here as they are in GiveDollInfo's reader; they go to
        // the string adapter, so a null value replaces the default rather than keeping it.
        switch (_name) {
          case "url": {
            url = urlAdapter.read(jsonReader);
            break;
          }
          case "file_path": {
            file_path = file_pathAdapter.read(jsonReader);
            break;
          }
          // Unknown keys are consumed with skipValue, which also steps over nested objects or
          // arrays.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_CustomEmoticon(url, file_path);
    }
  }
}
