/*
 * Builds and emits the single-field result of ShortUrlApi.shortenUrl as JSON through Gson. The
 * concrete class only forwards ae_url to its superclass. The nested adapter creates an instance
 * from a JSON object in read and writes the same object shape back in write, using a per-adapter
 * default for a missing key.
 */
package com.dalvebex.model.url;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_WeiboUrlShortenResult extends $AutoValue_WeiboUrlShortenResult {

    AutoValue_WeiboUrlShortenResult(String ae_url) {
        super(ae_url);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<WeiboUrlShortenResult> {
        private final TypeAdapter<String> ae_urlAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.ae_urlAdapter = gson.getAdapter(String.class);
        }

        /**
         * Starts as null; whatever setDefaultAe_url stores here is used by each later read that
         * finds no ae_url key.
         */
        private String defaultAe_url = null;

        /**
         * Returns this so the call can be chained right after construction.
         */
        public GsonTypeAdapter setDefaultAe_url(String defaultAe_url) {
            this.defaultAe_url = defaultAe_url;
            return this;
        }

        @Override
        public WeiboUrlShortenResult read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }

            jsonReader.beginObject();
            // Seeded before the loop so that a missing key leaves the default in place; a repeated
            // key keeps the last value read.
            String ae_url = defaultAe_url;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                switch (_name) {
                    case "ae_url":
                        ae_url = this.ae_urlAdapter.read(jsonReader);
                        break;
                    default:
                        // Unknown keys are skipped, so extra fields in the reply do not make
                        // parsing fail.
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            return new AutoValue_WeiboUrlShortenResult(ae_url);
        }

        @Override
        public void write(JsonWriter jsonWriter, WeiboUrlShortenResult object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("ae_url");
            this.ae_urlAdapter.write(jsonWriter, object.ae_url());
            jsonWriter.endObject();
        }
    }
}
