/*
 * Maps the TokenInfo value type to and from a JSON object with Gson, using the keys app_key, token
 * and is_sampling_rate_black. The concrete subclass passes two strings and a boolean up to
 * $AutoValue_TokenInfo. On a read, each field starts from a default held by the adapter, and keys
 * are dispatched by hash and then confirmed with equals. The value is replaced when its key is
 * found, and other keys are skipped. The defaults stay in place until their setters change them,
 * and every later read uses them.
 */
package com.dalvebex.model.common;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_TokenInfo extends $AutoValue_TokenInfo {
  AutoValue_TokenInfo(
      String app_key,
      String token,
      final boolean is_sampling_rate_black) {
    super(app_key, token, is_sampling_rate_black);
  }

  static public final class GsonTypeAdapter extends TypeAdapter<TokenInfo> {
    private final TypeAdapter<String> app_keyAdapter;
    private final TypeAdapter<String> tokenAdapter;
    private final TypeAdapter<Boolean> is_sampling_rate_blackAdapter;
    private String defaultApp_key = null;
    private String defaultToken = null;
    /**
     * The flag is false when its key is absent, unless setDefaultIs_sampling_rate_black was
     * called.
     */
    private boolean defaultIs_sampling_rate_black = false;

    public GsonTypeAdapter(Gson gson) {
      this.app_keyAdapter = gson.getAdapter(String.class);
      this.tokenAdapter = gson.getAdapter(String.class);
      this.is_sampling_rate_blackAdapter = gson.getAdapter(Boolean.class);
    }

    /**
     * Returns this so that the setters can be chained.
     */
    public GsonTypeAdapter setDefaultApp_key(String defaultApp_key) {
      this.defaultApp_key = defaultApp_key;
      return this;
    }

    public GsonTypeAdapter setDefaultToken(String defaultToken) {
      this.defaultToken = defaultToken;
      return this;
    }

    public GsonTypeAdapter setDefaultIs_sampling_rate_black(boolean defaultIs_sampling_rate_black) {
      this.defaultIs_sampling_rate_black = defaultIs_sampling_rate_black;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, TokenInfo object) throws IOException {
      // A null TokenInfo is written as a JSON null, which read turns back into null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("app_key");
      app_keyAdapter.write(jsonWriter, object.app_key());
      jsonWriter.name("token");
      tokenAdapter.write(jsonWriter, object.token());
      jsonWriter.name("is_sampling_rate_black");
      // The boolean accessor is boxed to Boolean for the adapter.
      is_sampling_rate_blackAdapter.write(jsonWriter, object.is_sampling_rate_black());
      jsonWriter.endObject();
    }

    @Override
    public TokenInfo read(JsonReader jsonReader) throws IOException {
      // Consumes the JSON null and returns null, so a null token never reaches beginObject.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String app_key = defaultApp_key;
      String token = defaultToken;
      boolean is_sampling_rate_black = defaultIs_sampling_rate_black;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        int fieldIndex = -1;
        // If the hash matches but equals fails, fieldIndex stays -1; an unlisted hash sets 3.
        // Either way the value is skipped below.
        switch (_name.hashCode()) {
          case 110541305: {
            if (_name.equals("token")) {
              fieldIndex = 1;
            }
            break;
          }
          case -793620671: {
            if (_name.equals("app_key")) {
              fieldIndex = 0;
            }
            break;
          }
          case -1561012061: {
            if (_name.equals("is_sampling_rate_black")) {
              fieldIndex = 2;
            }
            break;
          }
          default: {
            fieldIndex = 3;
          }
        }
        switch (fieldIndex) {
          case 0: {
            app_key = app_keyAdapter.read(jsonReader);
            continue;
          }
          case 1: {
            token = tokenAdapter.read(jsonReader);
            continue;
          }
          case 2: {
            // The result is unboxed into a boolean, so the Boolean adapter must return a value
            // here; a repeated key overwrites the earlier one.
            is_sampling_rate_black = is_sampling_rate_blackAdapter.read(jsonReader);
            // continue stops fall-through into the next case, which would otherwise run skipValue
            // on the next name.
            continue;
          }
          // This empty case falls into default, so the value of an unknown key is skipped.
          case 3: {
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      // Consumes the closing brace, which leaves the reader just after this object.
      jsonReader.endObject();
      return new AutoValue_TokenInfo(app_key, token, is_sampling_rate_black);
    }
  }
}
