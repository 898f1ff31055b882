/*
 * Gson reads and writes HashResult as a JSON object holding one "hash" string. The adapter fetches
 * Gson's own String adapter once in its constructor and hands the hash value to it. Each read
 * builds an AutoValue_HashResult from what it finds.
 */
package com.dalvebex.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_HashResult extends $AutoValue_HashResult {


    AutoValue_HashResult(
            String hash) {
        super(hash);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<HashResult> {
        private final TypeAdapter<String> hashAdapter;
        /**
         * Used when the JSON object has no "hash" member; it stays null unless setDefaultHash is
         * called before read.
         */
        private String defaultHash = null;

        public GsonTypeAdapter(Gson gson) {
            this.hashAdapter = gson.getAdapter(String.class);
        }

        public GsonTypeAdapter setDefaultHash(String defaultHash) {
            this.defaultHash = defaultHash;
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        public HashResult read(JsonReader jsonReader) throws IOException {
            // A JSON null yields a null HashResult, not an instance with a null hash.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            String hash = defaultHash;
            // Unknown members are skipped. If "hash" appears twice the last one wins, so
            // {"hash":"a","hash":"b"} reads as "b", and {} reads as the default.
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                switch (_name) {
                    case "hash": {
                        hash = this.hashAdapter.read(jsonReader);
                        break;
                    }
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_HashResult(hash);
        }

        @Override
        @SuppressWarnings("unchecked")
        public void write(JsonWriter jsonWriter, HashResult object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("hash");
            // A null hash is passed to the String adapter as is.
            this.hashAdapter.write(jsonWriter, object.hash());
            jsonWriter.endObject();
        }


    }

}
