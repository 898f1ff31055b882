/*
 * A concrete CountryBean with a Gson TypeAdapter that writes the bean as a JSON object keyed name,
 * country_code and phone_code, and reads that object back. When reading, each field starts at a
 * configurable default, is overwritten by a matching key, and unknown keys are skipped; the
 * finished strings then go through the superclass constructor, which rejects null.
 */
package com.dalvebex.model.utils;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_CountryBean extends $AutoValue_CountryBean {

  AutoValue_CountryBean(
      String name,
      String country_code,
      String phone_code) {
    super(name, country_code, phone_code);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<CountryBean> {
    private final TypeAdapter<String> nameAdapter;
    private final TypeAdapter<String> country_codeAdapter;
    private final TypeAdapter<String> phone_codeAdapter;
    /**
     * Defaults stay null unless a setter is called, so a JSON object that lacks any of the three
     * keys makes read fail.
     */
    private String defaultName = null;
    private String defaultCountry_code = null;
    private String defaultPhone_code = null;

    public GsonTypeAdapter(Gson gson) {
      this.nameAdapter = gson.getAdapter(String.class);
      this.country_codeAdapter = gson.getAdapter(String.class);
      this.phone_codeAdapter = gson.getAdapter(String.class);
    }

    /**
     * Each setter returns this so calls can be chained; a default only affects read calls made
     * after it is set.
     */
    public GsonTypeAdapter setDefaultName(String defaultName) {
      this.defaultName = defaultName;
      return this;
    }

    public GsonTypeAdapter setDefaultCountry_code(String defaultCountry_code) {
      this.defaultCountry_code = defaultCountry_code;
      return this;
    }

    public GsonTypeAdapter setDefaultPhone_code(String defaultPhone_code) {
      this.defaultPhone_code = defaultPhone_code;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, CountryBean object) throws IOException {
      // A null bean becomes JSON null, which read turns back into null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("name");
      nameAdapter.write(jsonWriter, object.name());
      jsonWriter.name("country_code");
      country_codeAdapter.write(jsonWriter, object.country_code());
      jsonWriter.name("phone_code");
      phone_codeAdapter.write(jsonWriter, object.phone_code());
      jsonWriter.endObject();
    }

    @Override
    public CountryBean read(JsonReader jsonReader) throws IOException {
      // JSON null is consumed and gives a null bean without entering an object.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Example: with no defaults set, {"name":"X","phone_code":"+1"} leaves country_code null,
      // and the constructor throws NullPointerException("Null country_code").
      String name = this.defaultName;
      String country_code = this.defaultCountry_code;
      String phone_code = this.defaultPhone_code;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // If a key appears twice, the later value overwrites the earlier one.
        switch (_name) {
          case "name": {
            name = nameAdapter.read(jsonReader);
            break;
          }
          case "country_code": {
            country_code = country_codeAdapter.read(jsonReader);
            break;
          }
          case "phone_code": {
            phone_code = phone_codeAdapter.read(jsonReader);
            break;
          }
          default: {
            // Skips the whole value of an unknown key, nested objects and arrays included, so
            // extra fields don't break parsing.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_CountryBean(name, country_code, phone_code);
    }
  }
}
