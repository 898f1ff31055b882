/*
 * Final AreasInfo type plus the Gson TypeAdapter that maps it to a JSON object with the string
 * keys area_code and country_code. read fills each field from the matching key, skips other keys,
 * and falls back to configurable defaults for missing keys before building the value. Because the
 * superclass constructor rejects nulls, both fields must end up non-null.
 */
package com.dalvebex.model.areas;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_AreasInfo extends $AutoValue_AreasInfo {

  AutoValue_AreasInfo(
      String area_code,
      String country_code) {
    super(
        area_code,
        country_code);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<AreasInfo> {
    private final TypeAdapter<String> area_codeAdapter;
    private final TypeAdapter<String> country_codeAdapter;
    /**
     * Both defaults start as null, so an object lacking either key throws NullPointerException on
     * construction unless a default is set.
     */
    private String defaultArea_code = null;
    private String defaultCountry_code = null;
    public GsonTypeAdapter(Gson gson) {
      this.area_codeAdapter = gson.getAdapter(String.class);
      this.country_codeAdapter = gson.getAdapter(String.class);
    }
    public GsonTypeAdapter setDefaultArea_code(String defaultArea_code) {
      this.defaultArea_code = defaultArea_code;
      return this;
    }
    public GsonTypeAdapter setDefaultCountry_code(String defaultCountry_code) {
      this.defaultCountry_code = defaultCountry_code;
      return this;
    }
    @Override
    public void write(JsonWriter jsonWriter, AreasInfo object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("area_code");
      area_codeAdapter.write(jsonWriter, object.area_code());
      jsonWriter.name("country_code");
      country_codeAdapter.write(jsonWriter, object.country_code());
      jsonWriter.endObject();
    }
    @Override
    public AreasInfo read(JsonReader jsonReader) throws IOException {
      // A JSON null maps to a null AreasInfo instead of an exception.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String area_code = defaultArea_code;
      String country_code = defaultCountry_code;
      // Keys may come in any order, and a repeated key keeps the last value read, e.g.
      // {"area_code":"x","area_code":"y"} gives y.
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "area_code": {
            area_code = area_codeAdapter.read(jsonReader);
            break;
          }
          case "country_code": {
            // An explicit JSON null here also reaches the constructor as null and fails there.
            country_code = country_codeAdapter.read(jsonReader);
            break;
          }
          default: {
            // Skipping the value of an unknown key keeps the reader aligned for the next name.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_AreasInfo(area_code, country_code);
    }
  }

}
