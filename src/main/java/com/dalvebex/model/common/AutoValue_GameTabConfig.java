/*
 * Converts GameTabConfig values to and from JSON objects with a single icon string. The nested
 * GsonTypeAdapter writes icon, reads it when present and skips other members. When icon is absent
 * it uses a default that starts null and is set through setDefaultIcon.
 */
package com.dalvebex.model.common;

import androidx.annotation.Nullable;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

final class AutoValue_GameTabConfig extends $AutoValue_GameTabConfig {

  AutoValue_GameTabConfig(
      @Nullable String icon) {
    super(icon);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<GameTabConfig> {
    private final TypeAdapter<String> iconAdapter;
    private String defaultIcon = null;
    public GsonTypeAdapter(Gson gson) {
      this.iconAdapter = gson.getAdapter(String.class);
    }
    public GsonTypeAdapter setDefaultIcon(String defaultIcon) {
      this.defaultIcon = defaultIcon;
      return this;
    }
    @Override
    public void write(JsonWriter jsonWriter, GameTabConfig object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("icon");
      iconAdapter.write(jsonWriter, object.icon());
      jsonWriter.endObject();
    }
    @Override
    public GameTabConfig read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String icon = this.defaultIcon;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "icon": {
            // An explicit JSON null for icon replaces a non-null default with whatever the String
            // adapter returns for null.
            icon = iconAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_GameTabConfig(icon);
    }
  }
}
