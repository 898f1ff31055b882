/*
 * Reads and writes a VoteInfo, made of a long id and a String content, as a JSON object through
 * Gson, and forwards both values to the parent constructor. Each field starts from a configurable
 * default, so a missing or null field leaves the default in place: with no setup, an object
 * holding only content yields id 0.
 */
package com.dalvebex.model.discussion_group;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

abstract class $AutoValue_VoteInfo extends $$AutoValue_VoteInfo {
  $AutoValue_VoteInfo(
      long id,
      String content) {
    super(id, content);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<VoteInfo> {
    /**
     * Boxed Long adapter; the value it reads is unboxed into the long id, and a JSON null never
     * reaches it because null tokens are skipped first.
     */
    private final TypeAdapter<Long> idAdapter;
    private final TypeAdapter<String> contentAdapter;
    private long defaultId = 0L;
    private String defaultContent = null;
    public GsonTypeAdapter(Gson gson) {
      this.idAdapter = gson.getAdapter(Long.class);
      this.contentAdapter = gson.getAdapter(String.class);
    }
    public GsonTypeAdapter setDefaultContent(String defaultContent) {
      this.defaultContent = defaultContent;
      return this;
    }
    public GsonTypeAdapter setDefaultId(long defaultId) {
      this.defaultId = defaultId;
      return this;
    }
    @Override
    public void write(JsonWriter jsonWriter, VoteInfo object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("id");
      // The primitive id is boxed for the Long adapter, while a null content is handed to the
      // String adapter as null.
      idAdapter.write(jsonWriter, object.id());
      jsonWriter.name("content");
      contentAdapter.write(jsonWriter, object.content());
      jsonWriter.endObject();
    }
    @Override
    public VoteInfo read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      long id = this.defaultId;
      String content = this.defaultContent;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "id": {
            id = idAdapter.read(jsonReader);
            break;
          }
          case "content": {
            content = contentAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_VoteInfo(id, content);
    }
  }
}
