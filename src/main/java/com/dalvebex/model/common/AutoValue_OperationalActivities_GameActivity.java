/*
 * Represents a three-string record (id, icon, url) and maps it to and from a JSON object with
 * those keys through the nested Gson adapter. Keys missing from the input fall back to defaults
 * that the setters can change.
 */
package com.dalvebex.model.common;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * The constructor only forwards the three values, in order, to the superclass.
 */
final class AutoValue_OperationalActivities_GameActivity extends $AutoValue_OperationalActivities_GameActivity {
  AutoValue_OperationalActivities_GameActivity(
    String id,
    String icon,
    String url) {
    super(id, icon, url);
  }

  /**
   * Adapter for the game_activity property of OperationalActivities. Its write and read follow the
   * same pattern as the outer adapter, on three string keys.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<OperationalActivities.GameActivity> {
    private final TypeAdapter<String> idAdapter;
    private final TypeAdapter<String> iconAdapter;
    private final TypeAdapter<String> urlAdapter;
    /**
     * Defaults are null until a setter changes them, so {} reads as a record with all three
     * properties null.
     */
    private String defaultId = null;
    private String defaultIcon = null;
    private String defaultUrl = null;

    public GsonTypeAdapter(Gson gson) {
      this.idAdapter = gson.getAdapter(String.class);
      this.iconAdapter = gson.getAdapter(String.class);
      this.urlAdapter = gson.getAdapter(String.class);
    }

    public GsonTypeAdapter setDefaultId(String defaultId) {
      this.defaultId = defaultId;
      return this;
    }

    public GsonTypeAdapter setDefaultIcon(String defaultIcon) {
      this.defaultIcon = defaultIcon;
      return this;
    }

    public GsonTypeAdapter setDefaultUrl(String defaultUrl) {
      this.defaultUrl = defaultUrl;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, OperationalActivities.GameActivity object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("id");
      idAdapter.write(jsonWriter, object.id());
      jsonWriter.name("icon");
      iconAdapter.write(jsonWriter, object.icon());
      jsonWriter.name("url");
      urlAdapter.write(jsonWriter, object.url());
      jsonWriter.endObject();
    }

    @Override
    public OperationalActivities.GameActivity read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // The defaults are copied into locals, so a read never alters the adapter's own settings.
      String defaultId = this.defaultId;
      String defaultIcon = this.defaultIcon;
      String defaultUrl = this.defaultUrl;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Exact key match; a repeated key lets the later value win. {"id":"7","x":[1]} gives id
        // "7", skips x, and leaves icon and url at their defaults.
        switch (_name) {
          case "id": {
            defaultId = idAdapter.read(jsonReader);
            break;
          }
          case "icon": {
            defaultIcon = iconAdapter.read(jsonReader);
            break;
          }
          case "url": {
            defaultUrl = urlAdapter.read(jsonReader);
            break;
          }
          default: {
            // Skipping the value of an unknown key keeps the reader aligned on the next name.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_OperationalActivities_GameActivity(defaultId, defaultIcon, defaultUrl);
    }
  }
}
