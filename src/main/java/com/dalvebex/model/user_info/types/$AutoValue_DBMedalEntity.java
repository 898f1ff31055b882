/*
 * Reads and writes DBMedalEntity values as JSON objects keyed icon_url, name and desc through
 * Gson's streaming API. The abstract class just hands its three strings to
 * $$AutoValue_DBMedalEntity. The nested GsonTypeAdapter gets a String adapter per field from the
 * supplied Gson and keeps per-field fallbacks set through chainable setters. It writes the keys in
 * a fixed order, and on read it accepts them in any order before building an
 * AutoValue_DBMedalEntity.
 */
package com.dalvebex.model.user_info.types;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_DBMedalEntity extends $$AutoValue_DBMedalEntity {

  $AutoValue_DBMedalEntity(
      String icon_url,
      String name,
      String desc) {
    super(icon_url, name, desc);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<DBMedalEntity> {
    private final TypeAdapter<String> icon_urlAdapter;
    private final TypeAdapter<String> nameAdapter;
    private final TypeAdapter<String> descAdapter;
    /**
     * Fallbacks fill only keys absent from the input; a key present with JSON null still yields
     * null, since Gson's String adapter reads null as null.
     */
    private String defaultIcon_url = null;
    private String defaultName = null;
    private String defaultDesc = null;

    public GsonTypeAdapter(Gson gson) {
      this.icon_urlAdapter = gson.getAdapter(String.class);
      this.nameAdapter = gson.getAdapter(String.class);
      this.descAdapter = gson.getAdapter(String.class);
    }

    public GsonTypeAdapter setDefaultIcon_url(String defaultIcon_url) {
      this.defaultIcon_url = defaultIcon_url;
      return this;
    }

    public GsonTypeAdapter setDefaultName(String defaultName) {
      this.defaultName = defaultName;
      return this;
    }

    public GsonTypeAdapter setDefaultDesc(String defaultDesc) {
      this.defaultDesc = defaultDesc;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, DBMedalEntity object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("icon_url");
      icon_urlAdapter.write(jsonWriter, object.icon_url());
      jsonWriter.name("name");
      nameAdapter.write(jsonWriter, object.name());
      jsonWriter.name("desc");
      descAdapter.write(jsonWriter, object.desc());
      jsonWriter.endObject();
    }

    @Override
    public DBMedalEntity read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      // If the next token is neither null nor an object, such as a bare string, beginObject
      // throws, so malformed input fails here.
      jsonReader.beginObject();
      String icon_url = defaultIcon_url;
      String name = defaultName;
      String desc = defaultDesc;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Key matching is exact and case-sensitive, so "Name" falls to default and is skipped.
        switch (_name) {
          case "icon_url": {
            icon_url = icon_urlAdapter.read(jsonReader);
            break;
          }
          case "name": {
            name = nameAdapter.read(jsonReader);
            break;
          }
          case "desc": {
            desc = descAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_DBMedalEntity(
          icon_url,
          name,
          desc);
    }
  }

}
