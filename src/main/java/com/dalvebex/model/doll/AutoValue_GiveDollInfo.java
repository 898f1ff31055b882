/*
 * Concrete GiveDollInfo plus a Gson TypeAdapter: write emits both fields as one JSON object, and
 * read builds a new instance from one, starting from per-adapter defaults set through chained
 * setters. Those defaults are mutable state on the adapter, so they apply to every later read by
 * that adapter.
 */
package com.dalvebex.model.doll;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

final class AutoValue_GiveDollInfo extends $AutoValue_GiveDollInfo {
  AutoValue_GiveDollInfo(
      final String doll_name,
      final String doll_icon_url) {
    super(doll_name, doll_icon_url);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<GiveDollInfo> {
    private final TypeAdapter<String> doll_nameAdapter;
    private final TypeAdapter<String> doll_icon_urlAdapter;
    /**
     * Used when a key is absent or null in the input; both start as null.
     */
    private String defaultDoll_name = null;
    private String defaultDoll_icon_url = null;
    public GsonTypeAdapter(Gson gson) {
      this.doll_nameAdapter = gson.getAdapter(String.class);
      this.doll_icon_urlAdapter = gson.getAdapter(String.class);
    }
    /**
     * Returns this so setters can be chained before the adapter is used.
     */
    public GsonTypeAdapter setDefaultDoll_icon_url(String defaultDoll_icon_url) {
      this.defaultDoll_icon_url = defaultDoll_icon_url;
      return this;
    }
    public GsonTypeAdapter setDefaultDoll_name(String defaultDoll_name) {
      this.defaultDoll_name = defaultDoll_name;
      return this;
    }
    @Override
    public void write(JsonWriter jsonWriter, GiveDollInfo object) throws IOException {
      // A null object becomes JSON null rather than an empty object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("doll_name");
      doll_nameAdapter.write(jsonWriter, object.doll_name());
      jsonWriter.name("doll_icon_url");
      doll_icon_urlAdapter.write(jsonWriter, object.doll_icon_url());
      jsonWriter.endObject();
    }
    @Override
    public GiveDollInfo read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String doll_name = this.defaultDoll_name;
      String doll_icon_url = this.defaultDoll_icon_url;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null for any key is consumed and ignored, so the default stays: after
        // setDefaultDoll_name("a"), the input {"doll_name":null} yields doll_name "a".
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "doll_name": {
            doll_name = doll_nameAdapter.read(jsonReader);
            break;
          }
          case "doll_icon_url": {
            doll_icon_url = doll_icon_urlAdapter.read(jsonReader);
            break;
          }
          // Unknown keys are skipped so extra fields in the input don't break parsing.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_GiveDollInfo(doll_name, doll_icon_url);
    }
  }
}
