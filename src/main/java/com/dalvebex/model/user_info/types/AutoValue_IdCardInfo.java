/*
 * Maps IdCardInfo to and from a JSON object with keys "id", "name" and "id_card", and constructs
 * AutoValue_IdCardInfo values on read. The Gson adapter fetches one delegate adapter per property
 * in its constructor. The setDefault methods change per-adapter fallbacks that every read starts
 * from, so they are meant to be called before the adapter is used.
 */
package com.dalvebex.model.user_info.types;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

final class AutoValue_IdCardInfo extends $AutoValue_IdCardInfo {
  AutoValue_IdCardInfo(
      final long id,
      final String name,
      final String id_card) {
    super(id, name, id_card);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<IdCardInfo> {
    private final TypeAdapter<Long> idAdapter;
    private final TypeAdapter<String> nameAdapter;
    private final TypeAdapter<String> id_cardAdapter;
    /**
     * Fallbacks used when a key is missing or null. id falls back to 0 and both strings to null
     * unless the setters below change them.
     */
    private long defaultId = 0L;
    private String defaultName = null;
    private String defaultId_card = null;
    public GsonTypeAdapter(Gson gson) {
      this.idAdapter = gson.getAdapter(Long.class);
      this.nameAdapter = gson.getAdapter(String.class);
      this.id_cardAdapter = gson.getAdapter(String.class);
    }
    public GsonTypeAdapter setDefaultId(long defaultId) {
      this.defaultId = defaultId;
      return this;
    }
    public GsonTypeAdapter setDefaultId_card(String defaultId_card) {
      this.defaultId_card = defaultId_card;
      return this;
    }
    public GsonTypeAdapter setDefaultName(String defaultName) {
      this.defaultName = defaultName;
      return this;
    }
    @Override
    public void write(JsonWriter jsonWriter, IdCardInfo object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // All three keys are written every time, in the fixed order id, name, id_card.
      jsonWriter.beginObject();
      jsonWriter.name("id");
      idAdapter.write(jsonWriter, object.id());
      jsonWriter.name("name");
      nameAdapter.write(jsonWriter, object.name());
      jsonWriter.name("id_card");
      id_cardAdapter.write(jsonWriter, object.id_card());
      jsonWriter.endObject();
    }
    @Override
    public IdCardInfo read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Locals start from the defaults, so a field absent from the input keeps its fallback. For
      // example, {"name":"A"} with no setters called reads as id 0, name "A" and id_card null.
      long id = this.defaultId;
      String name = this.defaultName;
      String id_card = this.defaultId_card;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Consuming a null here keeps the default and never hands a null result to the primitive
        // id.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "id": {
            id = idAdapter.read(jsonReader);
            break;
          }
          case "name": {
            name = nameAdapter.read(jsonReader);
            break;
          }
          case "id_card": {
            id_card = id_cardAdapter.read(jsonReader);
            break;
          }
          default: {
            // Unknown keys have their whole value skipped, nested objects included, so extra
            // fields do not break parsing.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_IdCardInfo(id, name, id_card);
    }
  }
}
