/*
 * Converts a GamePlayCount, a playing count paired with a string id, to and from a JSON object
 * with the keys "playing_count" and "id". write emits both keys in that order, or a bare null for
 * a null object. read accepts the keys in any order, fills in defaults for missing ones and skips
 * unknown ones, then builds the value through the package-private constructor.
 */
package com.dalvebex.model.game;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_GamePlayCount extends $AutoValue_GamePlayCount {

    AutoValue_GamePlayCount(final int playing_count, final String id) {
        super(playing_count, id);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<GamePlayCount> {
        private final TypeAdapter<Integer> playing_countAdapter;
        private final TypeAdapter<String> idAdapter;
        /**
         * Reading starts from these values, so {} gives a count of 0 and a null id.
         */
        private int defaultPlaying_count = 0;
        private String defaultId = null;

        public GsonTypeAdapter(Gson gson) {
            this.playing_countAdapter = gson.getAdapter(Integer.class);
            this.idAdapter = gson.getAdapter(String.class);
        }

        /**
         * Setters change the adapter itself, so every later read through this same instance uses
         * the new default.
         */
        public GsonTypeAdapter setDefaultPlaying_count(int defaultPlaying_count) {
            this.defaultPlaying_count = defaultPlaying_count;
            return this;
        }

        public GsonTypeAdapter setDefaultId(String defaultId) {
            this.defaultId = defaultId;
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void write(JsonWriter jsonWriter, GamePlayCount object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("playing_count");
            this.playing_countAdapter.write(jsonWriter, object.playing_count());
            jsonWriter.name("id");
            this.idAdapter.write(jsonWriter, object.id());
            jsonWriter.endObject();
        }

        @Override
        @SuppressWarnings("unchecked")
        public GamePlayCount read(JsonReader jsonReader) throws IOException {
            JsonToken token = jsonReader.peek();
            // beginObject throws if the next token is neither null nor the start of an object, so
            // arrays or bare values are rejected here.
            if (token == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            int playing_count_ = this.defaultPlaying_count;
            String id_ = this.defaultId;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // Example: {"id":"a","x":true,"playing_count":4} sets id to "a", skips "x" and
                // then sets the count to 4, so the input order has no effect on the result.
                switch (_name) {
                    case "playing_count": {
                        // intValue unboxes the Integer from Gson's adapter into the int field.
                        playing_count_ = this.playing_countAdapter.read(jsonReader).intValue();
                        break;
                    }
                    case "id": {
                        id_ = this.idAdapter.read(jsonReader);
                        break;
                    }
                    default: {
                        jsonReader.skipValue();
                        break;
                    }
                }
            }
            jsonReader.endObject();
            // The value is built only after the closing brace has been consumed, so a malformed
            // object fails before any GamePlayCount is created.
            return new AutoValue_GamePlayCount(playing_count_, id_);
        }
    }
}
