/*
 * Gson adapter for a game entry that holds just an id and an icon url. write emits both keys in
 * order, and read rebuilds an AutoValue_MiniCardGameInfo. Keys that are missing or null are filled
 * from defaults, which the setters can change beforehand.
 */
package com.dalvebex.model.game;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

final class AutoValue_MiniCardGameInfo extends $AutoValue_MiniCardGameInfo {
  AutoValue_MiniCardGameInfo(
      final String id,
      final String icon_url) {
    super(id, icon_url);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<MiniCardGameInfo> {
    private final TypeAdapter<String> idAdapter;
    private final TypeAdapter<String> icon_urlAdapter;
    private String defaultId = null;
    private String defaultIcon_url = null;
    /**
     * The delegates are looked up once here and reused by every read and write.
     */
    public GsonTypeAdapter(Gson gson) {
      this.idAdapter = gson.getAdapter(String.class);
      this.icon_urlAdapter = gson.getAdapter(String.class);
    }
    /**
     * Returns this for chaining; the new default applies to every later read of this adapter.
     */
    public GsonTypeAdapter setDefaultIcon_url(String defaultIcon_url) {
      this.defaultIcon_url = defaultIcon_url;
      return this;
    }
    public GsonTypeAdapter setDefaultId(String defaultId) {
      this.defaultId = defaultId;
      return this;
    }
    @Override
    public void write(JsonWriter jsonWriter, MiniCardGameInfo object) throws IOException {
      // A null entry is written as a JSON null, and read maps a top-level JSON null back to null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("id");
      idAdapter.write(jsonWriter, object.id());
      jsonWriter.name("icon_url");
      icon_urlAdapter.write(jsonWriter, object.icon_url());
      jsonWriter.endObject();
    }
    @Override
    public MiniCardGameInfo read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String id = this.defaultId;
      String icon_url = this.defaultIcon_url;
      // Keys may arrive in any order, a JSON null leaves the default in place, and unknown keys
      // are skipped. So {"id":"a","icon_url":null,"x":1} gives id "a" and icon_url equal to
      // defaultIcon_url.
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
          case "icon_url": {
            icon_url = icon_urlAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_MiniCardGameInfo(id, icon_url);
    }
  }
}
