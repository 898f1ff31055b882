/*
 * Adds a Gson TypeAdapter for TopUpInfo that writes a JSON object with keys id, product_id and
 * token and reads one back into the concrete AutoValue_TopUpInfo. Reading starts from per-field
 * defaults, overwrites each field whose key appears, skips unknown keys, and returns null for a
 * JSON null.
 */
package com.dalvebex.model.top_up;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@SuppressWarnings("all")
abstract class $AutoValue_TopUpInfo extends $$AutoValue_TopUpInfo {

    $AutoValue_TopUpInfo(
            String id,
            String product_id,
            String token) {
        super(id, product_id, token);
    }

    /**
     * All three adapters come from gson.getAdapter(String.class), so they follow that Gson
     * instance's String handling.
     */
    static public final class GsonTypeAdapter extends TypeAdapter<TopUpInfo> {

        private final TypeAdapter<String> idAdapter;
        private final TypeAdapter<String> product_idAdapter;
        private final TypeAdapter<String> tokenAdapter;
        /**
         * Defaults fill keys missing from the input; because defaultId starts null, a JSON object
         * without "id" makes the constructor throw NullPointerException "Null id" unless
         * setDefaultId was called.
         */
        private String defaultId = null;
        private String defaultProduct_id = null;
        private String defaultToken = null;

        public GsonTypeAdapter(Gson gson) {
            this.idAdapter = gson.getAdapter(String.class);
            this.product_idAdapter = gson.getAdapter(String.class);
            this.tokenAdapter = gson.getAdapter(String.class);
        }

        /**
         * The setters return this for chaining; they must run before read, since read copies the
         * defaults into its locals at its start.
         */
        public GsonTypeAdapter setDefaultId(String defaultId) {
            this.defaultId = defaultId;
            return this;
        }

        public GsonTypeAdapter setDefaultProduct_id(String defaultProduct_id) {
            this.defaultProduct_id = defaultProduct_id;
            return this;
        }

        public GsonTypeAdapter setDefaultToken(String defaultToken) {
            this.defaultToken = defaultToken;
            return this;
        }

        @Override
        public void write(JsonWriter jsonWriter, TopUpInfo object) throws IOException {
            // A null TopUpInfo is written as JSON null rather than as an empty object.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("id");
            idAdapter.write(jsonWriter, object.id());
            jsonWriter.name("product_id");
            product_idAdapter.write(jsonWriter, object.product_id());
            jsonWriter.name("token");
            tokenAdapter.write(jsonWriter, object.token());
            jsonWriter.endObject();
        }

        @Override
        public TopUpInfo read(JsonReader jsonReader) throws IOException {
            // The null token has to be consumed with nextNull so the reader moves past it before
            // returning.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Example: {"id":"a","extra":5} gives id "a", product_id and token from their defaults
            // (null unless set), and "extra" skipped.
            String id = defaultId;
            String product_id = defaultProduct_id;
            String token = defaultToken;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                switch (_name) {
                    case "id": {
                        id = idAdapter.read(jsonReader);
                        break;
                    }
                    case "product_id": {
                        product_id = product_idAdapter.read(jsonReader);
                        break;
                    }
                    case "token": {
                        token = tokenAdapter.read(jsonReader);
                        break;
                    }
                    default: {
                        // Skipping consumes the unknown key's value; without it the next nextName
                        // call would land on that value and fail.
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_TopUpInfo(id, product_id, token);
        }
    }
}
