/*
 * Concrete DigCreateData plus a Gson adapter that maps it to a JSON object whose single key is
 * game_dig_coins_url. write emits the key with its current value, even when that value is null.
 * read returns null for a JSON null; otherwise it starts from a settable fallback, takes the key's
 * value if present, skips all other keys, and builds a new instance.
 */
package com.dalvebex.model.game_live;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_DigCreateData extends $AutoValue_DigCreateData {

    AutoValue_DigCreateData(
            String game_dig_coins_url) {
        super(game_dig_coins_url);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<DigCreateData> {
        private final TypeAdapter<String> game_dig_coins_urlAdapter;
        private String defaultGame_dig_coins_url = null;

        public GsonTypeAdapter(Gson gson) {
            this.game_dig_coins_urlAdapter = gson.getAdapter(String.class);
        }

        /**
         * Sets the value that read uses when the key is absent, and returns this for chaining.
         */
        public GsonTypeAdapter setDefaultGame_dig_coins_url(String defaultGame_dig_coins_url) {
            this.defaultGame_dig_coins_url = defaultGame_dig_coins_url;
            return this;
        }

        @Override
        public void write(JsonWriter jsonWriter, DigCreateData object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("game_dig_coins_url");
            game_dig_coins_urlAdapter.write(jsonWriter, object.game_dig_coins_url());
            jsonWriter.endObject();
        }

        @Override
        public DigCreateData read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Kept in a local so parsing leaves the adapter's fallback unchanged; e.g. {} gives a
            // URL of null unless a fallback was set.
            String defaultGame_dig_coins_url = this.defaultGame_dig_coins_url;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                switch (_name) {
                    case "game_dig_coins_url": {
                        defaultGame_dig_coins_url = game_dig_coins_urlAdapter.read(jsonReader);
                        break;
                    }
                    // The value of any other key is skipped, nested content included, so extra
                    // fields are tolerated.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            // Consumes the closing brace, leaving the reader positioned after this object.
            jsonReader.endObject();
            return new AutoValue_DigCreateData(
                    defaultGame_dig_coins_url);
        }

    }

}
