/*
 * Concrete tool record plus its Gson adapter, which maps the keys type, name and res to the three
 * fields. The adapter takes its delegates from Gson once. On read it seeds each field from a
 * configurable default, overwrites it with any matching key, and skips all other keys before
 * building the record.
 */
package com.dalvebex.model.prop;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_ToolInfo extends $AutoValue_ToolInfo {

  AutoValue_ToolInfo(
      int type,
      String name,
      int res) {
    super(type, name, res);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<ToolInfo> {
    /**
     * Defaults are 0 for both ints and null for name, so a JSON object without a name key fails
     * construction unless setDefaultName was called first.
     */
    private int defaultType = 0;
    private String defaultName = null;
    private int defaultRes = 0;

    private final TypeAdapter<Integer> typeAdapter;
    private final TypeAdapter<String> nameAdapter;
    private final TypeAdapter<Integer> resAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.typeAdapter = gson.getAdapter(Integer.class);
      this.nameAdapter = gson.getAdapter(String.class);
      this.resAdapter = gson.getAdapter(Integer.class);
    }

    public GsonTypeAdapter setDefaultType(int defaultType) {
      this.defaultType = defaultType;
      return this;
    }

    public GsonTypeAdapter setDefaultName(String defaultName) {
      this.defaultName = defaultName;
      return this;
    }

    public GsonTypeAdapter setDefaultRes(int defaultRes) {
      this.defaultRes = defaultRes;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, ToolInfo object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("type");
      // The int values are boxed for the Integer delegates; name is non-null here because the
      // constructor refuses null.
      typeAdapter.write(jsonWriter, object.type());
      jsonWriter.name("name");
      nameAdapter.write(jsonWriter, object.name());
      jsonWriter.name("res");
      resAdapter.write(jsonWriter, object.res());
      jsonWriter.endObject();
    }

    @Override
    public ToolInfo read(JsonReader jsonReader) throws IOException {
      // A JSON null yields a null result, and the token is consumed so the reader stays positioned
      // at the next value.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      int type = defaultType;
      String name = defaultName;
      int res = defaultRes;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "type": {
            // An explicit JSON null for type or res is unboxed into an int and throws
            // NullPointerException.
            type = typeAdapter.read(jsonReader);
            break;
          }
          case "name": {
            name = nameAdapter.read(jsonReader);
            break;
          }
          case "res": {
            res = resAdapter.read(jsonReader);
            break;
          }
          // Every key except the three known ones is skipped along with its whole value.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_ToolInfo(
          type,
          name,
          res);
    }
  }

}
