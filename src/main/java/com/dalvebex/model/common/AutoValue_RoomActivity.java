/*
 * Maps the RoomActivity value type to and from a JSON object with Gson, using five string keys
 * that match its accessors. The concrete subclass only forwards the five strings to
 * $AutoValue_RoomActivity. The nested adapter writes them in constructor order. When reading, it
 * starts from the adapter's defaults, replaces a field whenever its key appears in any order, and
 * skips all other keys. Because every field is a String, a key that is absent or set to JSON null
 * can leave the field null.
 */
package com.dalvebex.model.common;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_RoomActivity extends $AutoValue_RoomActivity {
  AutoValue_RoomActivity(
      String id,
      String type,
      String url,
      String url2,
      final String icon_big) {
    super(id, type, url, url2, icon_big);
  }

  static public final class GsonTypeAdapter extends TypeAdapter<RoomActivity> {
    private final TypeAdapter<String> idAdapter;
    private final TypeAdapter<String> typeAdapter;
    private final TypeAdapter<String> urlAdapter;
    private final TypeAdapter<String> url2Adapter;
    private final TypeAdapter<String> icon_bigAdapter;
    /**
     * All defaults start as null, so an object that lacks a key yields null for that field until a
     * setter supplies a value.
     */
    private String defaultId = null;
    private String defaultType = null;
    private String defaultUrl = null;
    private String defaultUrl2 = null;
    private String defaultIcon_big = null;

    /**
     * Five separate references are kept even though each comes from the same String lookup.
     */
    public GsonTypeAdapter(Gson gson) {
      this.idAdapter = gson.getAdapter(String.class);
      this.typeAdapter = gson.getAdapter(String.class);
      this.urlAdapter = gson.getAdapter(String.class);
      this.url2Adapter = gson.getAdapter(String.class);
      this.icon_bigAdapter = gson.getAdapter(String.class);
    }

    /**
     * Each default setter returns this so that calls can be chained before the adapter is used.
     */
    public GsonTypeAdapter setDefaultId(String defaultId) {
      this.defaultId = defaultId;
      return this;
    }

    public GsonTypeAdapter setDefaultType(String defaultType) {
      this.defaultType = defaultType;
      return this;
    }

    public GsonTypeAdapter setDefaultUrl(String defaultUrl) {
      this.defaultUrl = defaultUrl;
      return this;
    }

    public GsonTypeAdapter setDefaultUrl2(String defaultUrl2) {
      this.defaultUrl2 = defaultUrl2;
      return this;
    }

    public GsonTypeAdapter setDefaultIcon_big(String defaultIcon_big) {
      this.defaultIcon_big = defaultIcon_big;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, RoomActivity object) throws IOException {
      // A null RoomActivity is written as a JSON null, and read turns that back into null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("id");
      // Each value is passed to the String adapter as it is, so how a null field appears in the
      // output is left to that adapter and writer.
      idAdapter.write(jsonWriter, object.id());
      jsonWriter.name("type");
      typeAdapter.write(jsonWriter, object.type());
      jsonWriter.name("url");
      urlAdapter.write(jsonWriter, object.url());
      jsonWriter.name("url2");
      url2Adapter.write(jsonWriter, object.url2());
      jsonWriter.name("icon_big");
      icon_bigAdapter.write(jsonWriter, object.icon_big());
      jsonWriter.endObject();
    }

    @Override
    public RoomActivity read(JsonReader jsonReader) throws IOException {
      // Consumes the JSON null so that beginObject is not attempted on a null token.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String id = defaultId;
      String type = defaultType;
      String url = defaultUrl;
      String url2 = defaultUrl2;
      String icon_big = defaultIcon_big;
      while (jsonReader.hasNext()) {
        // The switch matches the name string directly; break ends the switch, and the loop then
        // goes on to the next name.
        switch (jsonReader.nextName()) {
          case "id": {
            // A later duplicate id key replaces this value, and an explicit JSON null can replace
            // a non-null default.
            id = idAdapter.read(jsonReader);
            break;
          }
          case "type": {
            type = typeAdapter.read(jsonReader);
            break;
          }
          case "url": {
            url = urlAdapter.read(jsonReader);
            break;
          }
          case "url2": {
            url2 = url2Adapter.read(jsonReader);
            break;
          }
          case "icon_big": {
            icon_big = icon_bigAdapter.read(jsonReader);
            break;
          }
          default: {
            // The value of an unknown key is skipped so that the reader stays on the next name.
            jsonReader.skipValue();
            break;
          }
        }
      }
      // Consumes the closing brace before the instance is built, leaving the reader after this
      // object.
      jsonReader.endObject();
      return new AutoValue_RoomActivity(id, type, url, url2, icon_big);
    }
  }
}
