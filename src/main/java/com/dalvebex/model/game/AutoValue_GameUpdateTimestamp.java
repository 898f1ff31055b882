/*
 * Converts a GameUpdateTimestamp, a string id paired with a long update timestamp, to and from a
 * JSON object with the keys "id" and "update_timestamp". The adapter takes its String and Long
 * adapters from Gson once, at construction. write emits both keys in a fixed order, or a bare
 * null. read starts from defaults that can be set, overwrites the fields whose keys appear and
 * skips all others.
 */
package com.dalvebex.model.game;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_GameUpdateTimestamp extends $AutoValue_GameUpdateTimestamp {

    AutoValue_GameUpdateTimestamp(final String id, final long update_timestamp) {
        super(id, update_timestamp);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<GameUpdateTimestamp> {
        private final TypeAdapter<String> idAdapter;
        private final TypeAdapter<Long> update_timestampAdapter;
        private String defaultId = null;
        /**
         * A timestamp key missing from the input reads as 0 unless setDefaultUpdate_timestamp
         * changes it.
         */
        private long defaultUpdate_timestamp = 0;

        public GsonTypeAdapter(Gson gson) {
            this.idAdapter = gson.getAdapter(String.class);
            this.update_timestampAdapter = gson.getAdapter(Long.class);
        }

        public GsonTypeAdapter setDefaultId(String defaultId) {
            this.defaultId = defaultId;
            return this;
        }

        /**
         * Returns this for chaining, and affects only reads made after the call.
         */
        public GsonTypeAdapter setDefaultUpdate_timestamp(long defaultUpdate_timestamp) {
            this.defaultUpdate_timestamp = defaultUpdate_timestamp;
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void write(JsonWriter jsonWriter, GameUpdateTimestamp object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("id");
            this.idAdapter.write(jsonWriter, object.id());
            jsonWriter.name("update_timestamp");
            // The long is boxed to Long and written as a JSON number, so its full 64-bit value is
            // kept.
            this.update_timestampAdapter.write(jsonWriter, object.update_timestamp());
            jsonWriter.endObject();
        }

        @Override
        @SuppressWarnings("unchecked")
        public GameUpdateTimestamp read(JsonReader jsonReader) throws IOException {
            JsonToken token = jsonReader.peek();
            if (token == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            String id_ = this.defaultId;
            long update_timestamp_ = this.defaultUpdate_timestamp;
            // Keys are handled in whatever order they arrive; if a key repeats, its last value
            // wins.
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                switch (_name) {
                    case "id": {
                        id_ = this.idAdapter.read(jsonReader);
                        break;
                    }
                    case "update_timestamp": {
                        // The Long adapter reads through nextLong, which accepts a whole number
                        // given as a JSON number or as a numeric string. A fractional value such
                        // as 1.5 fails with an exception instead of being truncated.
                        update_timestamp_ = this.update_timestampAdapter.read(jsonReader).longValue();
                        break;
                    }
                    default: {
                        // Unknown keys and their values, nested ones included, are consumed so the
                        // loop continues at the next key.
                        jsonReader.skipValue();
                        break;
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_GameUpdateTimestamp(id_, update_timestamp_);
        }
    }
}
