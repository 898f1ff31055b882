/*
 * Converts GroupApplyInnerGroupInfo values to and from a JSON object with the keys "name" and
 * "icon_url" through Gson's streaming reader and writer. Writing always emits both keys in a fixed
 * order. Reading starts from the adapter's default values and replaces one only when its key
 * arrives with a non-null value.
 */
package com.dalvebex.model.group;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

final class AutoValue_GroupApplyInnerGroupInfo extends $AutoValue_GroupApplyInnerGroupInfo {
  AutoValue_GroupApplyInnerGroupInfo(
      final String name,
      final String icon_url) {
    super(name, icon_url);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<GroupApplyInnerGroupInfo> {
    private final TypeAdapter<String> nameAdapter;
    private final TypeAdapter<String> icon_urlAdapter;
    /**
     * Defaults start as null and change only through the chained setters below, so one adapter
     * instance applies the same defaults to every later read.
     */
    private String defaultName = null;
    private String defaultIcon_url = null;
    public GsonTypeAdapter(Gson gson) {
      this.nameAdapter = gson.getAdapter(String.class);
      this.icon_urlAdapter = gson.getAdapter(String.class);
    }
    public GsonTypeAdapter setDefaultIcon_url(String defaultIcon_url) {
      this.defaultIcon_url = defaultIcon_url;
      return this;
    }
    public GsonTypeAdapter setDefaultName(String defaultName) {
      this.defaultName = defaultName;
      return this;
    }
    @Override
    public void write(JsonWriter jsonWriter, GroupApplyInnerGroupInfo object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("name");
      nameAdapter.write(jsonWriter, object.name());
      jsonWriter.name("icon_url");
      icon_urlAdapter.write(jsonWriter, object.icon_url());
      jsonWriter.endObject();
    }
    @Override
    public GroupApplyInnerGroupInfo read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String name = this.defaultName;
      String icon_url = this.defaultIcon_url;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null is consumed and skipped, so {"name": null} keeps the default name instead of
        // overwriting it.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "name": {
            name = nameAdapter.read(jsonReader);
            break;
          }
          case "icon_url": {
            icon_url = icon_urlAdapter.read(jsonReader);
            break;
          }
          default: {
            // Unknown keys have their whole value skipped, nested objects included, so extra
            // fields do not break parsing. A repeated key is read again and its last value wins.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_GroupApplyInnerGroupInfo(name, icon_url);
    }
  }
}
