/*
 * Represents a four-string record (id, background_url, to_url, to_button_text) and serializes it
 * as a JSON object with those keys. Reading starts from configurable defaults, overwrites each one
 * whose key appears, and ignores any other key.
 */
package com.dalvebex.model.common;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * The constructor passes the four strings to the superclass in the order the adapter supplies
 * them.
 */
final class AutoValue_OperationalActivities_Window extends $AutoValue_OperationalActivities_Window {
  AutoValue_OperationalActivities_Window(
    String id,
    String background_url,
    String to_url,
    String to_button_text) {
    super(id, background_url, to_url, to_button_text);
  }

  /**
   * Adapter for the window property of OperationalActivities. Each of the four properties has its
   * own delegate, looked up from Gson even though all four are String.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<OperationalActivities.Window> {
    private final TypeAdapter<String> idAdapter;
    private final TypeAdapter<String> background_urlAdapter;
    private final TypeAdapter<String> to_urlAdapter;
    private final TypeAdapter<String> to_button_textAdapter;
    /**
     * Defaults for absent keys, null until a setter changes them.
     */
    private String defaultId = null;
    private String defaultBackground_url = null;
    private String defaultTo_url = null;
    private String defaultTo_button_text = null;

    /**
     * Each delegate is looked up once here, not per call, so write and read reuse it.
     */
    public GsonTypeAdapter(Gson gson) {
      this.idAdapter = gson.getAdapter(String.class);
      this.background_urlAdapter = gson.getAdapter(String.class);
      this.to_urlAdapter = gson.getAdapter(String.class);
      this.to_button_textAdapter = gson.getAdapter(String.class);
    }

    /**
     * Returns this so that default setters can be chained; this must happen before a read to take
     * effect on it.
     */
    public GsonTypeAdapter setDefaultId(String defaultId) {
      this.defaultId = defaultId;
      return this;
    }

    public GsonTypeAdapter setDefaultBackground_url(String defaultBackground_url) {
      this.defaultBackground_url = defaultBackground_url;
      return this;
    }

    public GsonTypeAdapter setDefaultTo_url(String defaultTo_url) {
      this.defaultTo_url = defaultTo_url;
      return this;
    }

    public GsonTypeAdapter setDefaultTo_button_text(String defaultTo_button_text) {
      this.defaultTo_button_text = defaultTo_button_text;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, OperationalActivities.Window object) throws IOException {
      // A null record becomes a JSON null; otherwise all four keys are written in a fixed order.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("id");
      idAdapter.write(jsonWriter, object.id());
      jsonWriter.name("background_url");
      background_urlAdapter.write(jsonWriter, object.background_url());
      jsonWriter.name("to_url");
      to_urlAdapter.write(jsonWriter, object.to_url());
      jsonWriter.name("to_button_text");
      to_button_textAdapter.write(jsonWriter, object.to_button_text());
      jsonWriter.endObject();
    }

    @Override
    public OperationalActivities.Window read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // The defaults are snapshotted into locals, so a read leaves the fields unchanged and later
      // reads see the same defaults.
      String defaultId = this.defaultId;
      String defaultBackground_url = this.defaultBackground_url;
      String defaultTo_url = this.defaultTo_url;
      String defaultTo_button_text = this.defaultTo_button_text;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Case-sensitive match on the key. For example, {"to_url":"u","To_url":"v"} sets to_url to
        // "u", skips "To_url", and leaves the other three at their defaults.
        switch (_name) {
          case "id": {
            defaultId = idAdapter.read(jsonReader);
            break;
          }
          case "background_url": {
            defaultBackground_url = background_urlAdapter.read(jsonReader);
            break;
          }
          case "to_url": {
            defaultTo_url = to_urlAdapter.read(jsonReader);
            break;
          }
          case "to_button_text": {
            defaultTo_button_text = to_button_textAdapter.read(jsonReader);
            break;
          }
          default: {
            // Unknown keys are skipped along with their whole value, nested or not.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // The four Strings must stay in constructor order; a swap would compile and silently move
      // values between properties.
      return new AutoValue_OperationalActivities_Window(defaultId, defaultBackground_url, defaultTo_url, defaultTo_button_text);
    }
  }
}
