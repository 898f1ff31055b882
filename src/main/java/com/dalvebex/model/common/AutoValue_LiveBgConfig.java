/*
 * Converts LiveBgConfig values to and from JSON objects with bg and preview string members. The
 * nested GsonTypeAdapter writes both members in that order. On read it fills each member from the
 * input or from a default set through the chained setters, skips unknown names, and then builds
 * the value through $AutoValue_LiveBgConfig's constructor.
 */
package com.dalvebex.model.common;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

final class AutoValue_LiveBgConfig extends $AutoValue_LiveBgConfig {

  AutoValue_LiveBgConfig(
      String bg,
      String preview) {
    super(bg, preview);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<LiveBgConfig> {
    private final TypeAdapter<String> bgAdapter;
    private final TypeAdapter<String> previewAdapter;
    /**
     * Both defaults start null, and the superclass constructor throws NullPointerException on a
     * null bg or preview. Reading an object that lacks either member therefore fails unless that
     * member's default has been set.
     */
    private String defaultBg = null;
    private String defaultPreview = null;
    public GsonTypeAdapter(Gson gson) {
      this.bgAdapter = gson.getAdapter(String.class);
      this.previewAdapter = gson.getAdapter(String.class);
    }
    public GsonTypeAdapter setDefaultBg(String defaultBg) {
      this.defaultBg = defaultBg;
      return this;
    }
    public GsonTypeAdapter setDefaultPreview(String defaultPreview) {
      this.defaultPreview = defaultPreview;
      return this;
    }
    @Override
    public void write(JsonWriter jsonWriter, LiveBgConfig object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("bg");
      bgAdapter.write(jsonWriter, object.bg());
      jsonWriter.name("preview");
      previewAdapter.write(jsonWriter, object.preview());
      jsonWriter.endObject();
    }
    @Override
    public LiveBgConfig read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String bg = this.defaultBg;
      String preview = this.defaultPreview;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "bg": {
            // A JSON null here also fails the same construction check if the String adapter
            // returns null for it.
            bg = bgAdapter.read(jsonReader);
            break;
          }
          case "preview": {
            preview = previewAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_LiveBgConfig(bg, preview);
    }
  }
}
