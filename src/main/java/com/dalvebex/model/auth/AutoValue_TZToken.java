/*
 * Holds one token string as the concrete TZToken and pairs it with a Gson TypeAdapter. Writing
 * emits a one-field JSON object, or JSON null for a null value. Reading starts from a configurable
 * default and replaces it only when a "token" key is present.
 */
package com.dalvebex.model.auth;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_TZToken extends $AutoValue_TZToken {

  AutoValue_TZToken(
      String token) {
    super(token);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<TZToken> {
    private final TypeAdapter<String> tokenAdapter;
    /**
     * Stays null unless setDefaultToken is called, and read copies it once at the start, so it
     * must be set before parsing.
     */
    private String defaultToken = null;

    public GsonTypeAdapter(Gson gson) {
      this.tokenAdapter = gson.getAdapter(String.class);
    }

    public GsonTypeAdapter setDefaultToken(String defaultToken) {
      this.defaultToken = defaultToken;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, TZToken object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("token");
      tokenAdapter.write(jsonWriter, object.token());
      jsonWriter.endObject();
    }

    @Override
    public TZToken read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null is consumed and yields a null TZToken rather than an object with a
      // null token.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String defaultName = defaultToken;
      String token = defaultName;
      while (jsonReader.hasNext()) {
        // Unknown keys are skipped so extra response fields don't break parsing; if "token"
        // appears twice, the last value wins.
        String _name = jsonReader.nextName();
        switch (_name) {
          case "token": {
            token = tokenAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_TZToken(token);
    }
  }

}
