/*
 * Gson adapter for PatchGroupInfo that reads and writes four optional string keys. It works like
 * the GroupData adapter: one String delegate per field taken from the given Gson, write emitting
 * all four keys, and read starting from settable defaults while skipping nulls and unknown keys.
 * With no required field, a missing key never makes reading fail; an empty object {} yields a
 * patch with all four fields null, or with whatever defaults were set.
 */
package com.dalvebex.model.group.types;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

final class AutoValue_PatchGroupInfo extends $AutoValue_PatchGroupInfo {
  AutoValue_PatchGroupInfo(
      final String name,
      final String icon_url,
      final String notice,
      final String describe) {
    // No field is checked for null on the way through; all four are optional.
    super(name, icon_url, notice, describe);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<PatchGroupInfo> {
    private final TypeAdapter<String> nameAdapter;
    private final TypeAdapter<String> icon_urlAdapter;
    private final TypeAdapter<String> noticeAdapter;
    private final TypeAdapter<String> describeAdapter;
    private String defaultName = null;
    private String defaultIcon_url = null;
    private String defaultNotice = null;
    private String defaultDescribe = null;
    /**
     * All four fields are strings, so each delegate is the adapter the given Gson resolves for
     * String.
     */
    public GsonTypeAdapter(Gson gson) {
      this.nameAdapter = gson.getAdapter(String.class);
      this.icon_urlAdapter = gson.getAdapter(String.class);
      this.noticeAdapter = gson.getAdapter(String.class);
      this.describeAdapter = gson.getAdapter(String.class);
    }
    public GsonTypeAdapter setDefaultDescribe(String defaultDescribe) {
      this.defaultDescribe = defaultDescribe;
      return this;
    }
    public GsonTypeAdapter setDefaultIcon_url(String defaultIcon_url) {
      this.defaultIcon_url = defaultIcon_url;
      return this;
    }
    public GsonTypeAdapter setDefaultName(String defaultName) {
      this.defaultName = defaultName;
      return this;
    }
    public GsonTypeAdapter setDefaultNotice(String defaultNotice) {
      this.defaultNotice = defaultNotice;
      return this;
    }
    @Override
    public void write(JsonWriter jsonWriter, PatchGroupInfo object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // A patch from the factories has three null fields; with Gson's default configuration, where
      // serializeNulls is off, those keys are left out and only the changed field is sent, while
      // with serializeNulls on the other three go out as null.
      jsonWriter.name("name");
      nameAdapter.write(jsonWriter, object.name());
      jsonWriter.name("icon_url");
      icon_urlAdapter.write(jsonWriter, object.icon_url());
      jsonWriter.name("notice");
      noticeAdapter.write(jsonWriter, object.notice());
      jsonWriter.name("describe");
      describeAdapter.write(jsonWriter, object.describe());
      jsonWriter.endObject();
    }
    @Override
    public PatchGroupInfo read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String name = this.defaultName;
      String icon_url = this.defaultIcon_url;
      String notice = this.defaultNotice;
      String describe = this.defaultDescribe;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null leaves the field at its default, so {"name":null} reads the same as {}.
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
          case "notice": {
            notice = noticeAdapter.read(jsonReader);
            break;
          }
          case "describe": {
            describe = describeAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_PatchGroupInfo(name, icon_url, notice, describe);
    }
  }
}
