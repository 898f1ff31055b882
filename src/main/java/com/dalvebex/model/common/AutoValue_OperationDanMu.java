/*
 * Maps OperationDanMu to and from a JSON object with the keys type, content_v3, display_size and
 * ext. GsonTypeAdapter gets three String adapters and one OperationExt adapter from the Gson it
 * receives. The nested ext object is handed to whichever adapter Gson supplies for OperationExt.
 * read starts every field from its default, overwrites the ones present in the input and builds
 * the value at the end, skipping unknown keys.
 */
package com.dalvebex.model.common;

import com.dalvebex.model.common.OperationDanMu.OperationExt;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import org.threeten.bp.ZonedDateTime;

final class AutoValue_OperationDanMu extends $AutoValue_OperationDanMu {

  AutoValue_OperationDanMu(
      String type,
      String content_v3,
      String display_size,
      OperationExt ext) {
    super(type, content_v3, display_size, ext);
  }

  /**
   * Key names in write and read are exact strings, so the JSON uses content_v3 and display_size
   * with underscores, the same spelling as the accessors.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<OperationDanMu> {
    private final TypeAdapter<String> typeAdapter;
    private final TypeAdapter<String> content_v3Adapter;
    private final TypeAdapter<String> display_sizeAdapter;
    private final TypeAdapter<OperationExt> extAdapter;
    private String defaultType = null;
    private String defaultContent_v3 = null;
    private String defaultDisplay_size = null;
    /**
     * All four defaults start as null, so an empty object {} reads as an OperationDanMu whose
     * properties are all null.
     */
    private OperationExt defaultExt = null;
    public GsonTypeAdapter(Gson gson) {
      this.typeAdapter = gson.getAdapter(String.class);
      this.content_v3Adapter = gson.getAdapter(String.class);
      this.display_sizeAdapter = gson.getAdapter(String.class);
      // Because ext is resolved through Gson, changing how OperationExt is registered changes how
      // the nested object is read and written here.
      this.extAdapter = gson.getAdapter(OperationExt.class);
    }
    public GsonTypeAdapter setDefaultType(String defaultType) {
      this.defaultType = defaultType;
      return this;
    }
    public GsonTypeAdapter setDefaultContent_v3(String defaultContent_v3) {
      this.defaultContent_v3 = defaultContent_v3;
      return this;
    }
    public GsonTypeAdapter setDefaultDisplay_size(String defaultDisplay_size) {
      this.defaultDisplay_size = defaultDisplay_size;
      return this;
    }
    public GsonTypeAdapter setDefaultExt(OperationExt defaultExt) {
      this.defaultExt = defaultExt;
      return this;
    }
    @Override
    public void write(JsonWriter jsonWriter, OperationDanMu object) throws IOException {
      // Writing null emits JSON null, which read maps back to null, so a null value makes the
      // round trip.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // Keys are named in the fixed order type, content_v3, display_size, ext; a null value is
      // written as JSON null, and the writer drops it with its name when serializeNulls is off.
      jsonWriter.beginObject();
      jsonWriter.name("type");
      typeAdapter.write(jsonWriter, object.type());
      jsonWriter.name("content_v3");
      content_v3Adapter.write(jsonWriter, object.content_v3());
      jsonWriter.name("display_size");
      display_sizeAdapter.write(jsonWriter, object.display_size());
      jsonWriter.name("ext");
      extAdapter.write(jsonWriter, object.ext());
      jsonWriter.endObject();
    }
    @Override
    public OperationDanMu read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      // beginObject throws if the next token is not an object, so a bare string or array here
      // makes the whole read fail.
      jsonReader.beginObject();
      // The defaults are read into locals once, before the loop, so a setter called during a read
      // does not change its result.
      String type = this.defaultType;
      String content_v3 = this.defaultContent_v3;
      String display_size = this.defaultDisplay_size;
      OperationExt ext = this.defaultExt;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "type": {
            type = typeAdapter.read(jsonReader);
            break;
          }
          case "content_v3": {
            content_v3 = content_v3Adapter.read(jsonReader);
            break;
          }
          case "display_size": {
            display_size = display_sizeAdapter.read(jsonReader);
            break;
          }
          case "ext": {
            // The ext adapter consumes the entire nested object, leaving the reader at the next
            // key of this object.
            ext = extAdapter.read(jsonReader);
            break;
          }
          default: {
            // Unknown keys are skipped together with their whole value, so new fields in the input
            // are ignored rather than rejected.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // The value is built only after endObject succeeds, so a failure partway through never
      // yields a partly read object.
      return new AutoValue_OperationDanMu(type, content_v3, display_size, ext);
    }
  }
}
